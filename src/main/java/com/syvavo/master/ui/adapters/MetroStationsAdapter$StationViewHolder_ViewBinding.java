/*
 * Links a StationViewHolder to the three views of a station row and later releases them. The
 * constructor keeps the holder and fills tvTitle, ivIndicator and ivSelected by id and type.
 * unbind clears the holder reference first, then all three fields.
 */
package com.syvavo.master.ui.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavo.master.R;

public final class MetroStationsAdapter$StationViewHolder_ViewBinding implements Unbinder {
    private MetroStationsAdapter.StationViewHolder target;

    @UiThread
    public MetroStationsAdapter$StationViewHolder_ViewBinding(MetroStationsAdapter.StationViewHolder target, View view) {
        this.target = target;

        // Each lookup fails at once if its id is missing from the inflated layout or has another
        // view type, so a row must contain all three views.
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivIndicator = Utils.findRequiredViewAsType(view, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
        target.ivSelected = Utils.findRequiredViewAsType(view, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    }

    @Override
    public void unbind() {
        MetroStationsAdapter.StationViewHolder target = this.target;
        // A repeated unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvTitle = null;
        target.ivIndicator = null;
        target.ivSelected = null;
    }
}

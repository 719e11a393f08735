/*
 * Links a SectionViewHolder to the title TextView of its row and later releases that link. The
 * constructor keeps the holder and fills tvTitle from R.id.tv_title, failing if that id is absent
 * or is not a TextView.
 */
package com.syvavo.master.ui.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavo.master.R;

public final class MetroStationsAdapter$SectionViewHolder_ViewBinding implements Unbinder {
    private MetroStationsAdapter.SectionViewHolder target;

    @UiThread
    public MetroStationsAdapter$SectionViewHolder_ViewBinding(MetroStationsAdapter.SectionViewHolder target, View view) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MetroStationsAdapter.SectionViewHolder target = this.target;
        // unbind works once per binding; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvTitle = null;
    }
}

/*
 * Connects a WorkplacesViewHolder's three view fields to views inside its item layout, and
 * releases them later. The constructor looks up each view by id under the given root and stores it
 * on the target. unbind clears those fields and the stored target, so it can run only once per
 * instance.
 */
package com.syvavo.master.ui.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavo.master.R;

public final class WorkplacesAdapter$WorkplacesViewHolder_ViewBinding implements Unbinder {
    private WorkplacesAdapter.WorkplacesViewHolder target;

    @UiThread
    public WorkplacesAdapter$WorkplacesViewHolder_ViewBinding(WorkplacesAdapter.WorkplacesViewHolder target, View view) {
        this.target = target;

        // Each lookup is required, and the quoted field name is passed along for the error raised
        // when the id is missing or has the wrong view class.
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_workplace_title, "field 'tvTitle'", TextView.class);
        target.ivWorkplace = Utils.findRequiredViewAsType(view, R.id.iv_workplace, "field 'ivWorkplace'", ImageView.class);
        target.tvWorkplaceDescription = Utils.findRequiredViewAsType(view, R.id.tv_workplace_description, "field 'tvWorkplaceDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkplacesAdapter.WorkplacesViewHolder target = this.target;
        if (target == null) {
            // A second unbind fails here because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tvTitle = null;
        target.ivWorkplace = null;
        target.tvWorkplaceDescription = null;
    }
}

/*
 * Binds the workplaces list to the activity's rvWorkplaces field, and clears that field on unbind.
 */
package com.syvavo.master.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavo.master.R;

public final class WorkplacesActivity_ViewBinding implements Unbinder {
    private WorkplacesActivity target;

    @UiThread
    public WorkplacesActivity_ViewBinding(WorkplacesActivity target) {
        // Searches from the window's decor view, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkplacesActivity_ViewBinding(WorkplacesActivity target, View source) {
        this.target = target;

        // Throws if rv_workplaces is missing or is not a RecyclerView, rather than leaving the
        // field null.
        target.rvWorkplaces = Utils.findRequiredViewAsType(source, R.id.rv_workplaces, "field 'rvWorkplaces'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WorkplacesActivity target = this.target;
        // Unbinding a second time throws, because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvWorkplaces = null;
    }
}

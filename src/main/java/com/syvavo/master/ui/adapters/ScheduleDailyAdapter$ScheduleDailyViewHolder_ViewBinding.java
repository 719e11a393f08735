/*
 * Wires one schedule row holder to its layout for ButterKnife. The constructor finds the
 * ScheduleDailyItemView by id inside the row view and stores it on the holder. unbind drops both
 * the holder reference and that field, so it can succeed only once.
 */
package com.syvavo.master.ui.adapters;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavo.master.R;
import com.syvavo.master.ui.view.ScheduleDailyItemView;

public final class ScheduleDailyAdapter$ScheduleDailyViewHolder_ViewBinding implements Unbinder {
    private ScheduleDailyAdapter.ScheduleDailyViewHolder target;

    @UiThread
    public ScheduleDailyAdapter$ScheduleDailyViewHolder_ViewBinding(ScheduleDailyAdapter.ScheduleDailyViewHolder target,
            View view) {
        this.target = target;
        // A missing or wrongly typed view under this id throws here, when the holder is created.
        target.scheduleDailyItemView = Utils.findRequiredViewAsType(view, R.id.schedule_daily_item_view,
                "field 'scheduleDailyItemView'", ScheduleDailyItemView.class);
    }

    @Override
    public void unbind() {
        ScheduleDailyAdapter.ScheduleDailyViewHolder target = this.target;
        if (target == null) {
            // A second unbind call ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.scheduleDailyItemView = null;
    }
}

/*
 * Binds one order row of the schedule list. The constructor fills seven fields of the holder from
 * the row's root view, and unbind clears them once. Lookups are rooted at the row, not a window,
 * so each holder gets its own binding and searches only its own row.
 */
package com.syvavo.master.ui.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavo.master.R;

/**
 * Looks up the order row's views by id. Each lookup throws if the view is missing or has a
 * different type.
 */
public final class ScheduleListAdapter$OrderViewHolder_ViewBinding implements Unbinder {
    private ScheduleListAdapter.OrderViewHolder target;

    @UiThread
    public ScheduleListAdapter$OrderViewHolder_ViewBinding(ScheduleListAdapter.OrderViewHolder target, View view) {
        this.target = target;

        // Field names and ids differ in several places: tvClient reads tv_name, tvWorkplace reads
        // tv_workplace_name, and the day fields read tv_order_day_of_week and
        // tv_order_day_of_month.
        target.tvClient = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvClient'", TextView.class);
        target.tvWorkplace = Utils.findRequiredViewAsType(view, R.id.tv_workplace_name, "field 'tvWorkplace'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDayOfWeek = Utils.findRequiredViewAsType(view, R.id.tv_order_day_of_week, "field 'tvDayOfWeek'", TextView.class);
        target.tvDayOfMonth = Utils.findRequiredViewAsType(view, R.id.tv_order_day_of_month, "field 'tvDayOfMonth'", TextView.class);
        target.ivIndicator = Utils.findRequiredViewAsType(view, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
        target.tvCurrentOrderIndicator = Utils.findRequiredViewAsType(view, R.id.tv_schedule_current_order_indicator, "field 'tvCurrentOrderIndicator'", TextView.class);
    }

    @Override
    public void unbind() {
        ScheduleListAdapter.OrderViewHolder target = this.target;
        // The target is nulled before its fields, so a repeat call throws here rather than
        // clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvClient = null;
        target.tvWorkplace = null;
        target.tvTime = null;
        target.tvDayOfWeek = null;
        target.tvDayOfMonth = null;
        target.ivIndicator = null;
        target.tvCurrentOrderIndicator = null;
    }
}

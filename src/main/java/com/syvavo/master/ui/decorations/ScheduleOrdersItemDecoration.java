/*
 * Gives every schedule row a divider from the inherited vertical-list decoration. The left-padding
 * hook turns padding off for section rows, footer rows, and order rows whose day-of-week label is
 * visible. All other rows return true and are padded, including order rows whose label is hidden.
 */
package com.syvavo.master.ui.decorations;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.priravel.android.ui.dividers.VerticalListDividerItemDecoration;
import com.syvavo.master.ui.adapters.ScheduleListAdapter;

public class ScheduleOrdersItemDecoration extends VerticalListDividerItemDecoration {

    public ScheduleOrdersItemDecoration(@NonNull Context context, int dividerSizeId,
                                        int dividerOffsetId,
                                        int dividerColorId) {
        super(context, dividerSizeId, dividerOffsetId, dividerColorId);
    }

    @Override
    protected boolean requiresLeftPadding(int position, RecyclerView.ViewHolder holder, @Nullable RecyclerView.ViewHolder nextHolder,
                                          @Nullable RecyclerView.ViewHolder prevHolder) {
        // The checks test this adapter's concrete holder classes, so a holder of any other class
        // falls through to true.
        if (holder instanceof ScheduleListAdapter.SectionViewHolder) {
            return false;
        } else if (holder instanceof ScheduleListAdapter.OrderViewHolder && ((ScheduleListAdapter.OrderViewHolder) holder).getTvDayOfWeek().getVisibility() == View.VISIBLE) {
            return false;
        } else if (holder instanceof ScheduleListAdapter.FooterViewHolder) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean requiresDivider(int position, RecyclerView.ViewHolder holder, @Nullable RecyclerView.ViewHolder nextHolder,
                                      @Nullable RecyclerView.ViewHolder prevHolder) {
        return true;
    }
}

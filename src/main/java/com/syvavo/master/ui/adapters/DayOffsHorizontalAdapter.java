/*
 * Lays out the days of a DayOffsVO as one row of equal square cells, whose width is fixed at
 * construction from the screen width. Each label's text color and background drawable switch
 * between a selected style for a work day and an unselected one otherwise. Tapping a cell flips
 * that day in the DayOffsVO and rebinds it, so the VO is the only store of the state. swapData
 * replaces the VO, and getData returns it with the user's changes.
 */
package com.syvavo.master.ui.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.priravel.android.model.DayOffsVO;
import com.priravel.android.utils.ScreenUtils;
import com.syvavo.master.R;

public class DayOffsHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private DayOffsVO dayOffsVO;
    private String[] daysOfWeekLabels;
    private int cellWidth;

    public DayOffsHorizontalAdapter(Context context, DayOffsVO dayOffsVO, int parentMarginDp,
                                    @NonNull String[] daysOfWeekLabels) {
        this.context = context;
        this.dayOffsVO = dayOffsVO;
        this.daysOfWeekLabels = daysOfWeekLabels;
        // Example: a 1080 px screen whose margins convert to 96 px in total gives (1080 - 96) / 7
        // = 140 px per cell, with integer division dropping the remainder. The count is taken only
        // here, so swapData with a different length keeps the old width. A length of zero throws
        // ArithmeticException.
        this.cellWidth = (ScreenUtils.getScreenWidth(context) -
                ScreenUtils.dpToPx(parentMarginDp * 2)) / dayOffsVO.length();
    }

    public void swapData(DayOffsVO dayOffsVO) {
        this.dayOffsVO = dayOffsVO;

        notifyDataSetChanged();
    }

    public DayOffsVO getData() {
        return dayOffsVO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayOfWeekViewHolder(inflate(R.layout.day_off_horizontal_item, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DayOfWeekViewHolder) holder).bind(daysOfWeekLabels[position],
                dayOffsVO.isWorkDay(position));
    }

    @Override
    public int getItemCount() {
        return dayOffsVO.length();
    }

    protected View inflate(int layoutResId, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);

        // Make every cell a square of the precomputed width
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The params are present because inflate was given the parent, which supplies layout
        // params even without attaching.
        params.width = cellWidth;
        params.height = cellWidth;

        view.requestLayout();

        return view;
    }

    private class DayOfWeekViewHolder extends RecyclerView.ViewHolder {
        private TextView tvLabel;
        private CheckBox cbIsSelected;

        public DayOfWeekViewHolder(View itemView) {
            super(itemView);

            tvLabel = (TextView) itemView.findViewById(R.id.tv_day_of_week_title);


            itemView.setOnClickListener(v -> {
                // The state is read from the VO rather than from the view, and notifyItemChanged
                // then rebinds the cell to show the flipped value.
                boolean isToggled = dayOffsVO.isWorkDay(getAdapterPosition());
                dayOffsVO.setIsWorkday(!isToggled, getAdapterPosition());

                notifyItemChanged(getAdapterPosition());
            });
        }

        public void bind(String label, boolean isWorkDay) {
            tvLabel.setText(label);

            if (isWorkDay) {
                tvLabel.setTextColor(context.getResources().getColor(R.color.white));
                tvLabel.setBackground(context.getResources().getDrawable(R.drawable.work_days_circle_selected));
            } else {
                tvLabel.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                tvLabel.setBackground(context.getResources().getDrawable(R.drawable.work_days_circle));
            }
        }
    }
}

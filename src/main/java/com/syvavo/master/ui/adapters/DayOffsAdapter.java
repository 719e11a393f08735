/*
 * Lists the days held by a DayOffsVO vertically, each row a label plus a checkbox that is checked
 * for a work day. Tapping a row flips the checkbox and writes the new state straight into the same
 * DayOffsVO instance. The caller's object therefore reflects the edits without any copy step.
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
import com.syvavo.master.R;

public class DayOffsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private DayOffsVO dayOffsVO;
    private String[] daysOfWeekLabels;

    /**
     * daysOfWeekLabels is indexed by position up to dayOffsVO.length() - 1, so it needs at least
     * that many entries.
     */
    public DayOffsAdapter(Context context, DayOffsVO dayOffsVO, @NonNull String[] daysOfWeekLabels) {
        this.context = context;
        this.dayOffsVO = dayOffsVO;
        this.daysOfWeekLabels = daysOfWeekLabels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayOfWeekViewHolder(inflate(R.layout.day_off_item, parent));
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
        return LayoutInflater.from(context).inflate(layoutResId, parent, false);
    }

    private class DayOfWeekViewHolder extends RecyclerView.ViewHolder {
        private TextView tvLabel;
        private CheckBox cbIsSelected;

        public DayOfWeekViewHolder(View itemView) {
            super(itemView);

            tvLabel = (TextView) itemView.findViewById(R.id.tv_day_of_week_title);
            cbIsSelected = (CheckBox) itemView.findViewById(R.id.cbSelected);

            // The listener is attached once per holder and reads getAdapterPosition at tap time,
            // so a recycled holder updates the day it currently shows.
            itemView.setOnClickListener(v -> {
                cbIsSelected.setChecked(!cbIsSelected.isChecked());
                dayOffsVO.setIsWorkday(cbIsSelected.isChecked(), getAdapterPosition());
            });
        }

        public void bind(String label, boolean isWorkDay) {
            tvLabel.setText(label);
            cbIsSelected.setChecked(isWorkDay);
        }
    }
}

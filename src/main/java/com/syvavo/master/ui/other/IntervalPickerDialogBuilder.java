/*
 * Builds a themed single-choice dialog listing the interval values from a resource array, each
 * labelled with a minutes suffix. Picking a row dismisses the dialog and hands the matching
 * integer to the caller's listener.
 */
package com.syvavo.master.ui.other;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.syvavo.master.R;

public class IntervalPickerDialogBuilder extends AlertDialog.Builder{

    private int[] values;
    private String[] descriptions;

    public IntervalPickerDialogBuilder(@NonNull Context context) {
        super(context, R.style.AppTheme_AppCompatAlertDialogStyle);
        values = context.getResources().getIntArray(R.array.events_intervals);
        // Must run after values is loaded, because descriptions is sized and filled from it.
        setUpDescriptions();
        setTitle(context.getString(R.string.choose_interval));
    }

    public IntervalPickerDialogBuilder setSelectedListener(final OnIntervalSelectedListener listener){
        // Row index which maps straight into values, since descriptions was filled in the same
        // order, and the first row starts checked. The cast holds because the builder's setters
        // return this same object.
        return (IntervalPickerDialogBuilder) setSingleChoiceItems(descriptions, 0, (dialog, which) -> {
            dialog.dismiss();
            listener.onIntervalSelected(values[which]);
        });
    }

    private void setUpDescriptions() {
        descriptions = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            descriptions[i] = values[i] + " " + getContext().getString(R.string.min);
        }
    }

    public interface OnIntervalSelectedListener{

        void onIntervalSelected(int interval);

    }
}

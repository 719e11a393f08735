/*
 * Builds the choices for how many days ahead a preliminary appointment may be set: the numbers 7
 * to 90, each with a label that uses the matching day-word ending.
 */
package com.syvavo.master.vo.schedule;

import com.priravel.android.utils.StringUtils;

public class PreliminaryAppointmentVO {

    private int[] values;
    private CharSequence[] entries;

    public static final int MAX_DAYS = 90;
    public static final int MIN_DAYS = 7;

    public PreliminaryAppointmentVO(String[] daysArr) {

        // Both arrays hold 90 - 7 + 1 = 84 slots. Index i stands for i + 7 days, so index 0 is 7
        // and index 83 is 90.
        values = new int[MAX_DAYS - MIN_DAYS +1];
        entries = new CharSequence[MAX_DAYS - MIN_DAYS + 1];

        for(int i = 0; i < values.length; i++) {

            values[i] = i+MIN_DAYS;

            // Each label is the number, a space, and the word form that StringUtils.getNumEnding
            // picks from daysArr for that number.
            entries[i] = values[i] + " " + StringUtils.getNumEnding(values[i], daysArr);
        }
    }

    public int[] getValues() {
        return values;
    }

    public CharSequence[] getEntries() {
        return entries;
    }

    public int getDefaultValue() {
        // The default is the first value, MIN_DAYS, which is 7.
        return values[0];
    }
}

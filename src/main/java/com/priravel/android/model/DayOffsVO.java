/*
 * Stores seven day-off flags, one per weekday position, decoded from and encoded back to a byte
 * bit mask. A set bit i means position i is a day off, and position 0 is Monday, as the Calendar
 * overload shows.
 */
package com.priravel.android.model;

import java.io.Serializable;
import java.util.Calendar;

public class DayOffsVO implements Serializable {

    private boolean[] daysOfWeekSelected = new boolean[7];

    public DayOffsVO(byte maskValue) {
        for (int i = 0; i < daysOfWeekSelected.length; i++) {
            daysOfWeekSelected[i] = getBitAt(i, maskValue) == 1;
        }
    }

    /**
     * Positions of 7 or more throw IllegalArgumentException.
     */
    public boolean isWorkDay(int position) {
        if (position >= daysOfWeekSelected.length) {
            throw new IllegalArgumentException("Position is bigger than a length");
        }

        return !daysOfWeekSelected[position];
    }

    public boolean isWorkDay(Calendar date) {
        // Shifts Calendar's Sunday=1 through Saturday=7 numbering so that Monday maps to 0. Monday
        // gives (1+6)%7=0, and Sunday gives (0+6)%7=6.
        return isWorkDay(((date.get(Calendar.DAY_OF_WEEK) - 1) + 6) % length());
    }

    public byte length() {
        return (byte) daysOfWeekSelected.length;
    }

    public void setIsWorkday(boolean isWorkDay, int position) {
        daysOfWeekSelected[position] = !isWorkDay;
    }

    public byte getCurrentMaskValue() {
        byte resultValue = 0;

        for (int i = 0; i < daysOfWeekSelected.length; i++) {
            if (daysOfWeekSelected[i]) {
                // The sum is at most 1+2+4+8+16+32+64=127, so it fits in a byte. For example, day
                // offs at positions 0 and 2 give 1+4=5.
                resultValue += 1 << i;
            }
        }
        return resultValue;
    }

    public String getWorkDaysStr(String[] daysOfWeek) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < daysOfWeekSelected.length; i++) {
            if (isWorkDay(i)) {
                builder.append(daysOfWeek[i]);
                builder.append(", ");
            }
        }
        // Drops the trailing ", " separator. With no work days the builder stays empty, and the
        // result is an empty string.
        if (builder.length() > 1) {
            builder.delete(builder.length() - 2, builder.length());
        }
        return builder.toString();
    }

    private int getBitAt(int position, byte value) {
        return ((value >> position) & 1);
    }
}

package com.priravel.android.model;

public class DayOffsGenerator {

    private static final byte DEFAULT_DAY_OFF_MASK = 96; // '1100000': Saturday and Sunday are days off

    /**
     * 96 = 32 + 64, which sets bits 5 and 6, the last two positions.
     */
    public static DayOffsVO newDefaultInstance() {
        return new DayOffsVO(DEFAULT_DAY_OFF_MASK);
    }
}

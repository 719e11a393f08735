/*
 * Computes the pixel width of one schedule column from the ScreenUtils screen width, padding,
 * margin and schedule count.
 */
package com.syvavo.library.calendardayview.utils;

import android.content.Context;

public class CalendarDimensionsCalculatorUtils {
    private static final float EVENT_WEIGHT_IN_SCROLL_MODE = 0.8f;

    // Возможно нужно заменить на onMeasure?
    public static int calcColumnWidth(Context context, int padding, int eventMargin, int scheduleCount, boolean scrollMode) {
        return calcColumnWidth(context, padding, eventMargin, scheduleCount, EVENT_WEIGHT_IN_SCROLL_MODE, scrollMode);
    }

    public static int calcColumnWidth(Context context, int padding, int eventMargin, int scheduleCount,
                                      float eventWeight, boolean scrollMode) {
        int screenWidth = ScreenUtils.getScreenWidth(context) - padding;
        // Zero or one schedule takes the whole width less one margin.
        if (scheduleCount <= 1) {
            return screenWidth - eventMargin;
        }
        // Scroll mode gives each column a weighted share with no margin taken; otherwise the width
        // is split evenly. With 1040 after padding, weight 0.8 gives 832; four schedules, margin
        // 10 give 250.
        return scrollMode
                ? (int) (screenWidth * eventWeight)
                : screenWidth / scheduleCount - eventMargin;
    }
}

/*
 * A calendar event with a start and end time, a DayEventType category and a name resolved through
 * a Context.
 */
package com.syvavo.library.calendardayview.data;

import android.content.Context;

public interface DayViewCalendarEvent extends DayTimeDuration {
    enum DayEventType {
        PAST_ORDER,
        PAST_ORDER_INCOMPLETE,
        CURRENT_ORDER,
        NEXT_ORDER,
        BREAK,
        NOT_DISPLAY
    }

    DayEventType getDayEventType();

    String getName(Context context);
}

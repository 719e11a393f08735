/*
 * Pairs one calendar event with the Rect where it is drawn; both references are kept as given, so
 * later edits to that Rect show through getRect.
 */
package com.syvavo.library.calendardayview.data;

import android.graphics.Rect;
import android.support.annotation.NonNull;

/**
 * Куда и как рисовать элемент
 */
public class EventRect {
    @NonNull
    private Rect rect;
    @NonNull
    private DayViewCalendarEvent event;

    public EventRect(@NonNull DayViewCalendarEvent event, @NonNull Rect rect) {
        this.event = event;
        this.rect = rect;
    }

    @NonNull
    public Rect getRect() {
        return rect;
    }

    @NonNull
    public DayViewCalendarEvent getEvent() {
        return event;
    }
}

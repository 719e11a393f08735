/*
 * Keeps a drawing Rect together with the index of the schedule it belongs to. The object owns its
 * Rect: both setRect overloads copy coordinates into it, so a caller's Rect is never kept and
 * later edits to it have no effect here.
 */
package com.syvavo.library.calendardayview.data;

import android.graphics.Rect;
import android.support.annotation.NonNull;

/**
 * Куда и как рисовать элемент
 */
public class ScheduleRect {
    @NonNull
    private Rect rect;
    /**
     * Stays 0 until setScheduleIndex is called.
     */
    private int scheduleIndex;

    public ScheduleRect() {
        rect = new Rect();
    }

    @NonNull
    public Rect getRect() {
        return rect;
    }

    public int getScheduleIndex() {
        return scheduleIndex;
    }

    public void setScheduleIndex(int scheduleIndex) {
        this.scheduleIndex = scheduleIndex;
    }

    public void setRect(@NonNull Rect rect) {
        this.rect.set(rect.left, rect.top, rect.right, rect.bottom);
    }

    public void setRect(int left, int top, int right, int bottom) {
        rect.set(left, top, right, bottom);
    }
}

package com.syvavo.library.calendardayview;

import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * Static counterparts of GestureListener's methods that take the listener as _this. Their bodies
 * match the interface defaults, and they give isEventInsideRect a body that the interface leaves
 * abstract.
 */
public abstract class GestureListener$$CC {
    public static void onCurrentOriginChanged(GestureListener _this) {
    }

    public static boolean isEventInsideRect(GestureListener _this, MotionEvent event, Rect eventRect, int offset) {
        // All four comparisons are strict, so a point exactly on the widened edge counts as
        // outside. With left = 100 and offset = 10, x must be above 90. A negative offset shrinks
        // the rect.
        return event.getX() > eventRect.left - offset && event.getX() < eventRect.right + offset && event.getY() > eventRect.top - offset && event.getY() < eventRect.bottom + offset;
    }

    public static void onOverScrolled(GestureListener _this, TimelineDayView.Direction direction) {
    }

    public static boolean onContextClick(GestureListener _this, MotionEvent e) {
        return false;
    }

    public static boolean onSingleTapConfirmed(GestureListener _this, MotionEvent e) {
        return false;
    }

    public static boolean onDoubleTap(GestureListener _this, MotionEvent e) {
        return false;
    }

    public static boolean onDoubleTapEvent(GestureListener _this, MotionEvent e) {
        return false;
    }

    public static void onShowPress(GestureListener _this, MotionEvent e) {
    }

    public static boolean onScroll(GestureListener _this, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    public static void onLongPress(GestureListener _this, MotionEvent e) {
    }

    public static boolean onFling(GestureListener _this, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}

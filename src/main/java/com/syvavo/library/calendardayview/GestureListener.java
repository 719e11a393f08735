package com.syvavo.library.calendardayview;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Adds the calendar's own callbacks to OnGestureListener. Only onDown and onSingleTapUp lack a
 * body, so an implementer must write those; every default below that returns a value returns
 * false, meaning the event is not consumed.
 */
public interface GestureListener extends GestureDetector.OnGestureListener {

    default void onCurrentOriginChanged() {
    }

    /**
     * Widens eventRect by offset on every side. All four comparisons are strict, so a point
     * exactly on the widened edge counts as outside. With left = 100 and offset = 10, x must be
     * above 90. A negative offset shrinks the rect.
     */
    default boolean isEventInsideRect(MotionEvent event, Rect eventRect, int offset) {
        return event.getX() > eventRect.left - offset && event.getX() < eventRect.right + offset && event.getY() > eventRect.top - offset && event.getY() < eventRect.bottom + offset;
    }

    /**
     * Hook for a scroll that runs past the view's range in the given direction.
     */
    default void onOverScrolled(TimelineDayView.Direction direction) {
    }

    /**
     * Not part of OnGestureListener, and this interface does not extend OnContextClickListener, so
     * a GestureDetector reaches this only if an implementer also implements that interface.
     */
    default boolean onContextClick(MotionEvent e) {
        return false;
    }

    /**
     * Notified when a single tap occurs that is not followed by a second tap.
     *
     * @param e The down motion event of the single-tap.
     * @return true if the event is consumed, else false
     */
    default boolean onSingleTapConfirmed(MotionEvent e) {
        // Like onDoubleTap and onDoubleTapEvent, this comes from OnDoubleTapListener, which is not
        // extended here; a GestureDetector calls it only if the implementing class also implements
        // that interface.
        return false;
    }

    /**
     * Notified when a double-tap occurs.
     *
     * @param e The down motion event of the first tap of the double-tap.
     * @return true if the event is consumed, else false
     */
    default boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    /**
     * Notified when an event within a double-tap gesture occurs, including
     * the down, move, and up events.
     *
     * @param e The motion event that occurred during the double-tap gesture.
     * @return true if the event is consumed, else false
     */
    default boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }


    /**
     * A user has touched the screen, but it hasn't been long enough to know
     * if they've tapped or scrolled. Useful for providing immediate visual
     * feedback. For instance, a button could change its color.
     *
     * @param e The down {@link MotionEvent}.
     */
    default void onShowPress(MotionEvent e) {
    }

    /**
     * User still holds finger down.
     * (hasn't lifted)
     *
     * @param e1 The first down motion event that started the scrolling.
     * @param e2 The move motion event that triggered the current onScroll.
     * @param distanceX The distance along the X axis that has been scrolled since the last
     *              call to onScroll. This is NOT the distance between {@code e1}
     *              and {@code e2}.
     * @param distanceY The distance along the Y axis that has been scrolled since the last
     *              call to onScroll. This is NOT the distance between {@code e1}
     *              and {@code e2}.
     * @return Returns true if the event is consumed, else false
     */
    default boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    /**
     * Notified when a long press occurs with the initial on down {@link MotionEvent}
     * that trigged it.
     *
     * @param e The initial on down motion event that started the longpress.
     */
    default void onLongPress(MotionEvent e) {
    }


    /**
     * Notified of a fling event when it occurs with the initial on down {@link MotionEvent}
     * and the matching up {@link MotionEvent}. The calculated velocity is supplied along
     * the x and y axis in pixels per second.
     *
     * @param e1 The first down motion event that started the fling.
     * @param e2 The move motion event that triggered the current onFling.
     * @param velocityX The velocity of this fling measured in pixels per second
     *              along the x axis.
     * @param velocityY The velocity of this fling measured in pixels per second
     *              along the y axis.
     * @return true if the event is consumed, else false
     */
    default boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}

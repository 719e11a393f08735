/*
 * Calendar view that switches between week and month display from vertical swipes and from an
 * explicit toggle, and can animate the switch through a parent's layout transition.
 * onInterceptTouchEvent records the touch-down point and measures each move from it; a mostly
 * vertical drag commits week or month mode. Each commit also updates calendarMode, which
 * toogleCalendar reads to cycle through hidden, week and month.
 */
package com.syvavo.master.ui.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.syvavo.master.R;

public class ScheduleCalendarView extends MaterialCalendarView {

    private boolean mIsScrolling = true;
    private float startMoveY;
    private float startMoveX;

    private ViewGroup parent;

    /**
     * The display mode last committed (the library keeps its own private): mcv_calendarMode at
     * creation, month unless set, then each mode this class commits.
     */
    private CalendarMode calendarMode = CalendarMode.MONTHS;

    public ScheduleCalendarView(Context context) {
        super(context);
        init();
    }

    public ScheduleCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialCalendarView);
        // Any value other than 1 maps to month mode, including an absent attribute, which reads as
        // 0.
        calendarMode = a.getInteger(R.styleable.MaterialCalendarView_mcv_calendarMode, 0) == 1 ? CalendarMode.WEEKS : CalendarMode.MONTHS;
        a.recycle();
        init();
    }

    /**
     * Stored only for setWeekMode and setMonthMode; while it is null they switch without starting
     * a transition.
     */
    public void setParentForAnimation(ViewGroup parent){
        this.parent = parent;
    }

    public void init() {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        final int actionMasked = MotionEventCompat.getActionMasked(ev);
        switch (actionMasked) {

            // Keeps the start point for later moves. On this event the distances below come out as
            // zero, so nothing is intercepted.
            case MotionEvent.ACTION_DOWN: {
                startMoveY = ev.getY();
                startMoveX = ev.getX();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                mIsScrolling = false;
                startMoveY = 0;
                startMoveX = 0;
                return false;
            }
            default:
                return false;

        }

        float divX = getDistanceX(startMoveX, ev);
        float divY = getDistanceY(startMoveY, ev);

        // Vertical swipe up collapses to week mode, swipe down expands to month mode
        if(divY < -20 && Math.abs(divX) < 30) {
            mIsScrolling = true;
            setWeekMode();
            // Returning true takes the rest of the gesture from the children, which then receive a
            // cancel.
            return true;
        }
        else if(divY > 20 && Math.abs(divX) < 30) {
            mIsScrolling = true;
            setMonthMode();
            return true;
        }
        return false;
    }

    public void setWeekMode(){

        if(parent != null){
            startTransition(parent);
        }

        // The edit takes effect on commit, and calendarMode is then set to mirror it.
        this.state()
                .edit()
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .commit();
        calendarMode = CalendarMode.WEEKS;
    }

    public void setMonthMode(){

        if(parent != null){
            startTransition(parent);
        }

        this.state()
                .edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        calendarMode = CalendarMode.MONTHS;
    }

    /**
     * Cycles through three states per call: hidden becomes visible in week mode, week becomes
     * month, and month hides the view. The transition starts before the change so that each step
     * animates.
     */
    public void toogleCalendar(ViewGroup parent){
        startTransition(parent);

        if(getVisibility() == View.GONE){
            setVisibility(View.VISIBLE);

            this.state()
                    .edit()
                    .setCalendarDisplayMode(CalendarMode.WEEKS)
                    .commit();
            calendarMode = CalendarMode.WEEKS;
        } else {
            // Visibility is checked first, so a hidden calendar always returns in week mode
            // whatever calendarMode held.
            if(calendarMode == CalendarMode.WEEKS) {
                this.state()
                        .edit()
                        .setCalendarDisplayMode(CalendarMode.MONTHS)
                        .commit();
                calendarMode = CalendarMode.MONTHS;
            } else if (calendarMode == CalendarMode.MONTHS){
                setVisibility(View.GONE);
            }
        }
    }

    private void startTransition(ViewGroup parent){

        // Turns CHANGING animations on; the listener below turns them off again when a transition
        // ends.
        LayoutTransition layoutTransition = parent.getLayoutTransition();

        if (layoutTransition == null) {
            layoutTransition = new LayoutTransition();
        }

        layoutTransition.enableTransitionType(LayoutTransition.CHANGING);

        layoutTransition.addTransitionListener(new LayoutTransition.TransitionListener() {
            @Override
            public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
            }

            @Override
            public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                transition.disableTransitionType(LayoutTransition.CHANGING);
            }
        });
    }

    /**
     * Starting from the down point, adds the step to each historical sample of pointer 0 and then
     * to the current position, so the sum equals current y minus start y. E.g. start 100, history
     * 90 and 85, current 70: steps of -10, -5 and -15 give -30.
     */
    private float getDistanceY(float startMoveY, MotionEvent ev) {

        float divY = 0;
        final int historySize = ev.getHistorySize();
        float pastY = startMoveY;

        for (int i = 0; i < historySize; i++) {
            final float nextY = ev.getHistoricalY(0, i);
            final float dy = nextY - pastY;
            divY += dy;
            pastY = nextY;
        }

        final float nextY = ev.getY(0);
        final float dy = nextY - pastY;
        divY += dy;

        return divY;
    }

    /**
     * The same walk as getDistanceY on the x axis; a positive result means the finger is right of
     * where it went down.
     */
    private float getDistanceX(float startMoveX, MotionEvent ev) {

        float divX = 0;
        final int historySize = ev.getHistorySize();
        float pastX = startMoveX;

        for (int i = 0; i < historySize; i++) {
            final float nextX = ev.getHistoricalX(0, i);
            final float dx = nextX - pastX;
            divX += dx;
            pastX = nextX;
        }

        final float nextX = ev.getX(0);
        final float dx = nextX - pastX;
        divX += dx;

        return divX;
    }
}

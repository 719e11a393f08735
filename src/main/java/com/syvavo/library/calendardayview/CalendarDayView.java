/*
 * A scrolling day timeline with one column per ScheduleViewData beside the inherited time gutter.
 * Each column is drawn by its own WorkplaceDayViewDrawer, with a CalendarDayHeaderViewDrawer
 * painted over them. setData stores the columns, recomputes the column width with a short
 * animation and finds the earliest schedule start hour. refresh then feeds the header, rebuilds
 * the column drawers, redraws and scrolls to that hour. The inherited origin object is shared with
 * every drawer and re-sent on each origin change, so all move together; taps reach the header
 * first and the columns only if it declines.
 */
package com.syvavo.library.calendardayview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.syvavo.library.calendardayview.data.DayTime;
import com.syvavo.library.calendardayview.data.DayTimeImpl;
import com.syvavo.library.calendardayview.data.DayViewCalendarEvent;
import com.syvavo.library.calendardayview.data.ScheduleViewData;
import com.syvavo.library.calendardayview.utils.CalendarDimensionsCalculatorUtils;
import com.syvavo.library.calendardayview.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CalendarDayView extends TimelineDayView {
    /**
     * Hour scrolled to on the first refresh; calcInitialScrollValue replaces it with the earliest
     * schedule start.
     */
    private int initialStartHour = 9;
    private int columnWidth;
    private float columnWeightInScrollMode = 0.8f;
    private boolean isScrollMode;

    private int workplaceDayStartColor = Color.rgb(230, 230, 230);
    private int workplaceDayRangeBackgroundColor = Color.argb(128, 245, 244, 243);
    /**
     * Default in raw pixels; the attribute, when given, is read as a dimension.
     */
    private int workplaceDayStartHeight = 9;
    private int workplaceDayStartTextColor = Color.rgb(230, 230, 230);

    @ColorInt
    private int headerBackgroundColor = Color.rgb(230, 230, 230);
    private int workplaceDayStartTextSize = 0;
    /**
     * Gap after each column; it is added to the column width both for positioning and for the
     * header's stride.
     */
    private int columnMarginRight = ScreenUtils.dpToPx(3);

    /**
     * Reused across refreshes and resized to the column count, so index i always draws columnsData
     * entry i after updateColumnDrawers.
     */
    private List<WorkplaceDayViewDrawer> workplacesDrawers = new ArrayList<>();
    private CalendarDayHeaderViewDrawer calendarDayHeaderViewDrawer;
    private List<? extends ScheduleViewData> columnsData = Collections.emptyList();
    private List<int[]> colorPresetsList = new ArrayList<>();

    public CalendarDayView(Context context) {
        this(context, null);
    }

    public CalendarDayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes override the field defaults before init runs, so the header receives the
     * configured background color.
     */
    public CalendarDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Get the attributes.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarDayView);

        try {
            mDayHeight = a.getDimensionPixelSize(R.styleable.CalendarDayView_dayHeight, mDayHeight);
            columnWeightInScrollMode = a.getFloat(R.styleable.CalendarDayView_event_weight_in_scroll_mode, columnWeightInScrollMode);
            workplaceDayStartHeight = a.getDimensionPixelSize(R.styleable.CalendarDayView_workplaceDayStartHeight, workplaceDayStartHeight);
            workplaceDayStartColor = a.getColor(R.styleable.CalendarDayView_workplaceDayStartColor, workplaceDayStartColor);
            workplaceDayStartTextColor = a.getColor(R.styleable.CalendarDayView_workplaceDayStartTextColor, workplaceDayStartTextColor);
            workplaceDayStartTextSize = a.getDimensionPixelSize(R.styleable.CalendarDayView_workplaceDayStartTextSize, workplaceDayStartTextSize);
            workplaceDayRangeBackgroundColor = a.getColor(R.styleable.CalendarDayView_workplaceDayRangeBackgroundColor, workplaceDayRangeBackgroundColor);
            headerBackgroundColor = a.getColor(R.styleable.CalendarDayView_headerBackgroundColor, headerBackgroundColor);
        } finally {
            a.recycle();
        }

        TypedArray arrays = getResources().obtainTypedArray(R.array.workplaces_color_presets);
        try {
            for (int i = 0; i < arrays.length(); i++) {
                int resourceId = arrays.getResourceId(i, 0);
                int[] colors = getResources().getIntArray(resourceId);
                colorPresetsList.add(colors);
            }
        } finally {
            arrays.recycle();
        }
        init();
    }

    @Override
    public void init() {
        super.init();
        calendarDayHeaderViewDrawer = new CalendarDayHeaderViewDrawer(getContext());
        calendarDayHeaderViewDrawer.setHeight(headerRowHeight);
        calendarDayHeaderViewDrawer.setBackgroundColor(headerBackgroundColor);
    }

    /**
     * Only stores and measures; nothing is pushed to the drawers or redrawn until refresh, unless
     * the width animation runs.
     */
    public void setData(List<? extends ScheduleViewData> events) {
        this.columnsData = events;
        calcColumnWidth();
        calcInitialScrollValue();
    }

    /**
     * The header gets data before the column drawers are rebuilt, and the scroll comes last, once
     * drawer positions are current.
     */
    public void refresh() {
        calendarDayHeaderViewDrawer.setData(columnsData, true);
        calendarDayHeaderViewDrawer.setScrollMode(isScrollMode);
        updateColumnDrawers();
        invalidate();
        scrollToInitialDayStart();
    }

    /**
     * Zero until the first scrollToInitialDayStart, and the jump happens only while it is zero, so
     * later refreshes keep the user's position.
     */
    private int lastInitialScrollValue;

    @Nullable
    private Rect mainRect;

    private void updateColumnDrawers() {
        calendarDayHeaderViewDrawer.setColumnWidth(columnWidth + columnMarginRight);
        updateWorkplaceDrawersCount(columnsData.size());
        for (int i = 0; i < columnsData.size(); i++) {
            // With a 72 px gutter, width 100 and margin 3, column 1 spans 175..275; every column
            // starts below the header and the time text.
            int leftPadding = (int) mHeaderColumnWidth + i * (columnWidth + columnMarginRight);
            int rightPadding = leftPadding + columnWidth;

            List events = columnsData.get(i).getEvents();
            WorkplaceDayViewDrawer viewDrawer = workplacesDrawers.get(i);
            viewDrawer.setEdges(leftPadding, rightPadding, headerRowHeight + (int) mTimeTextHeight);
            viewDrawer.setCurrentOrigin(mCurrentOrigin);
            viewDrawer.setScrollMode(isScrollMode);
            viewDrawer.setClickListener(clickListener);
            // An empty preset array would divide by zero here. Any index wraps, negatives included.
            int presetIndex = columnsData.get(i).getColorPresetIndex() % colorPresetsList.size();
            viewDrawer.setPalette(colorPresetsList.get((presetIndex + colorPresetsList.size()) % colorPresetsList.size()));
            viewDrawer.setEvents(events, i);
            viewDrawer.setDayTime(columnsData.get(i).getScheduleDuration());
        }
    }

    private void scrollToInitialDayStart() {
        // Offset that brings the start hour's position to half a day height from the top, e.g.
        // position 900 and day height 600 give -600.
        int offSet = -getPositionOfTime(new DayTimeImpl(initialStartHour, 0)) + mDayHeight / 2;

        if (lastInitialScrollValue == 0) {
            // Zero duration makes this a jump rather than an animation; only y moves.
            mScroller.startScroll((int) mCurrentOrigin.x, (int) mCurrentOrigin.y, 0, offSet - (int) mCurrentOrigin.y, 0);

            // Trigger the scroll.
            ViewCompat.postInvalidateOnAnimation(this);
        }

        lastInitialScrollValue = offSet;
    }

    public void setInitialStartHour(int initialStartHour) {
        this.initialStartHour = initialStartHour;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Claims touch events from the parent so drags scroll this view; onOverScrolled hands them
        // back.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    public interface CalendarClickListener {
        void onEventClicked(DayViewCalendarEvent event, int index);

        void onScheduleStartTimeChangeClicked(int index);

        void onScheduleEndTimeChangeClicked(int index);

        void onSettingsClicked();

        void onScheduleDayRangeClicked(int index, DayTime dayTime);
    }

    private CalendarClickListener clickListener;

    public void setClickListener(CalendarClickListener clickListener) {
        this.clickListener = clickListener;
        calendarDayHeaderViewDrawer.setClickListener(clickListener);
    }

    public void setScrollMode(boolean scrollMode) {
        this.isScrollMode = scrollMode;
        // Animates the horizontal origin back to zero while keeping y, then remeasures columns for
        // the new mode.
        this.mScroller.startScroll((int) mCurrentOrigin.x, (int) mCurrentOrigin.y, (int) -mCurrentOrigin.x, 0);
        calcColumnWidth();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Column drawers are clipped to the right of the time gutter; the header is drawn last so
        // it covers them.
        if (mainRect == null) {
            // The rect is built from the size at the first draw after each size change.
            mainRect = new Rect((int) mHeaderColumnWidth, 0, getWidth(), getHeight());
        }
        canvas.save();
        canvas.clipRect(mainRect);
        for (WorkplaceDayViewDrawer eventsDrawer : workplacesDrawers) {
            eventsDrawer.draw(canvas);
        }
        canvas.restore();
        calendarDayHeaderViewDrawer.draw(canvas);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        super.onSingleTapUp(event);
        // Taps the header consumes stop here; otherwise every column drawer gets the tap and their
        // results are ignored, so this returns false.
        if (calendarDayHeaderViewDrawer.getGestureListener().onSingleTapUp(event)) {
            return true;
        }
        for (WorkplaceDayViewDrawer workplaceDayViewDrawer : workplacesDrawers) {
            workplaceDayViewDrawer.getGestureListener().onSingleTapUp(event);
        }
        return false;
    }

    @Override
    public void onOverScrolled(Direction direction) {
        // Once scrolling hits an edge, the parent may intercept again and scroll itself.
        getParent().requestDisallowInterceptTouchEvent(false);
    }

    @Override
    public void onCurrentOriginChanged() {
        super.onCurrentOriginChanged();
        for (WorkplaceDayViewDrawer drawer : workplacesDrawers) {
            drawer.setCurrentOrigin(mCurrentOrigin);
        }
        calendarDayHeaderViewDrawer.setCurrentOrigin(mCurrentOrigin);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calendarDayHeaderViewDrawer.setWidth(w);
        // The rect is dropped so the next draw rebuilds it from the new size.
        mainRect = null;
    }

    /**
     * Skips work when the width is unchanged; otherwise animates for 100 ms from the old width,
     * starting from 0 on first use. Each frame resets columnWidth and the total content width,
     * then repositions the drawers and redraws; three columns of 200 with margin 3 give 609.
     */
    private void calcColumnWidth() {
        int newColumnWidth = CalendarDimensionsCalculatorUtils.calcColumnWidth(getContext(), (int) mHeaderColumnWidth, columnMarginRight, columnsData.size(), columnWeightInScrollMode, isScrollMode);

        if (newColumnWidth == columnWidth) {
            return;
        }

        ValueAnimator valueAnimator = ValueAnimator.ofInt(columnWidth, newColumnWidth);
        valueAnimator.setDuration(100);
        valueAnimator.addUpdateListener(animation -> {
            columnWidth = (int) animation.getAnimatedValue();
            width = ((columnWidth + columnMarginRight) * columnsData.size());
            updateColumnDrawers();
            invalidate();
        });
        valueAnimator.start();
    }

    private void calcInitialScrollValue() {
        // 24 marks "none found", since no start hour can reach it; columns without a schedule are
        // skipped, e.g. starts 10 and 8 give 8.
        int initialStart = 24;
        for (ScheduleViewData data : columnsData) {
            if (data.getScheduleDuration() == null) {
                continue;
            }
            if (data.getScheduleDuration().getStartTime().getHour() < initialStart) {
                initialStart = data.getScheduleDuration().getStartTime().getHour();
            }
        }
        if (initialStart != 24) {
            setInitialStartHour(initialStart);
        }
    }

    /**
     * Keeps existing drawers and trims or appends at the end only; new drawers are set up with the
     * attribute colors, sizes and day height.
     */
    private void updateWorkplaceDrawersCount(int workplacesListCount) {
        int workplacesListDrawingCount = workplacesDrawers.size();
        if (workplacesListCount == workplacesListDrawingCount) {
            return;
        }
        if (workplacesListDrawingCount > workplacesListCount) {
            for (int i = workplacesListDrawingCount - 1; i >= workplacesListCount; i--) {
                workplacesDrawers.remove(i);
            }
        } else {
            for (int i = workplacesListDrawingCount; i < workplacesListCount; i++) {
                WorkplaceDayViewDrawer viewDrawer = new WorkplaceDayViewDrawer(getContext());
                viewDrawer.init(0, workplaceDayStartHeight, workplaceDayStartColor, workplaceDayStartTextColor, workplaceDayStartTextSize, workplaceDayRangeBackgroundColor, mDayHeight);
                workplacesDrawers.add(viewDrawer);
            }
        }
    }
}

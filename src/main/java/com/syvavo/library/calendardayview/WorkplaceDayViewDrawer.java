/*
 * Paints one day column, made of a shaded working-day range with start and end boundary lines and
 * "change" labels, plus event blocks with title, time range and an optional corner icon, and maps
 * taps back to listener callbacks. Vertical positions come from getPositionOfTime, which scales
 * hours past mStartHour by the hour-row height and shifts by top and the scroll origin; horizontal
 * extent is left to right shifted by the origin. The setters for day time, events and origin only
 * mark the cached rects stale, and draw() rebuilds them before painting. init() must run before
 * draw(), since it creates the paints. The change-label hit areas are filled only while drawing
 * the bounds, so the tap listener tests against whatever the last draw stored.
 */
package com.syvavo.library.calendardayview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syvavo.library.calendardayview.data.DayTime;
import com.syvavo.library.calendardayview.data.DayTimeDuration;
import com.syvavo.library.calendardayview.data.DayTimeImpl;
import com.syvavo.library.calendardayview.data.DayViewCalendarEvent;
import com.syvavo.library.calendardayview.data.EventRect;
import com.syvavo.library.calendardayview.data.EventViewDrawResources;
import com.syvavo.library.calendardayview.data.ScheduleRect;
import com.syvavo.library.calendardayview.utils.ColorPaletteDrawResourcesCache;
import com.syvavo.library.calendardayview.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WorkplaceDayViewDrawer {

    /**
     * Snapping step used by getTimeFromPosition: a computed minute of 37 becomes 30.
     */
    private static final int MINUTES = 15;
    @NonNull
    private Context context;
    /**
     * Pixel height of one hour, as getPositionOfTime multiplies it by whole hours; init replaces
     * this default.
     */
    private int mDayHeight = 192;
    private int mStartHour;
    /**
     * Serves both as the stroke width of the boundary lines and as the gap between a line and its
     * label text.
     */
    private int workplaceDayStartHeight;
    private int workplaceDayStartPaddingRight = 0;
    private int workplaceDayStartChangeTextSize = ScreenUtils.dpToPx(12);
    private int eventTextPaddingLeft = ScreenUtils.dpToPx(12);
    private int eventSubTextPaddingLeft = ScreenUtils.dpToPx(8);
    private int eventTitleTextPaddingTop = ScreenUtils.dpToPx(8);
    private int eventSubtitleTextPaddingTop = ScreenUtils.dpToPx(8);
    private int topRightDrawablePadding = ScreenUtils.dpToPx(8);
    private Paint workplaceDayBoundPaint;
    private Paint workplaceDayRangeBackgroundPaint;
    private Paint workplaceDayBoundTextPaint;
    private Paint workplaceDayBoundChangeTextPaint;
    private ColorPalette colorPalette = new ColorPalette(0, 0, 0);
    private ColorPaletteDrawResourcesCache colorPaletteDrawResourcesCache = new ColorPaletteDrawResourcesCache();
    /**
     * Starts true so the first draw builds the rects.
     */
    private boolean rectsInvalidated = true;
    @NonNull
    private Rect commonRect = new Rect();
    @Nullable
    private DayTimeDuration initialDayTime;
    @NonNull
    private List<EventRect> eventRects = Collections.emptyList();
    @NonNull
    private ScheduleRect scheduleDayStartChangeRect = new ScheduleRect();
    @NonNull
    private ScheduleRect scheduleDayEndChangeRect = new ScheduleRect();
    @NonNull
    private ScheduleRect scheduleRectDayRangeRect = new ScheduleRect();
    /**
     * Column edges and top offset in view pixels before the scroll origin is added; set by
     * setEdges.
     */
    private int left;
    private int right;
    private int top;
    private List<? extends DayViewCalendarEvent> events = new ArrayList<>();
    /**
     * Scroll offset added to every x and y position; setCurrentOrigin swaps in the caller's
     * PointF.
     */
    private PointF mCurrentOrigin = new PointF(0, 0);
    private boolean isScrollMode;
    private CalendarDayView.CalendarClickListener clickListener;
    /**
     * Passed back with every listener callback so the receiver knows which column was tapped.
     */
    private int scheduleIndex;

    public WorkplaceDayViewDrawer(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Builds all four paints, so it must precede draw. The bound paint is a stroke whose width
     * equals workplaceDayStartHeight, while the "change" paint is right-aligned with a fixed 12dp
     * size so its text ends at the x passed to drawText.
     */
    public void init(int startHour, int workplaceDayStartHeight, int workplaceDayBoundColor, int workplaceDayBoundTextColor, int workplaceDayBoundTextSize, int workplaceDayRangeBackgroundColor, int dayHeight) {

        mStartHour = startHour;
        mDayHeight = dayHeight;
        this.workplaceDayStartHeight = workplaceDayStartHeight;

        workplaceDayBoundPaint = new Paint();
        workplaceDayBoundPaint.setStyle(Paint.Style.STROKE);
        workplaceDayBoundPaint.setStrokeWidth(workplaceDayStartHeight);
        workplaceDayBoundPaint.setColor(workplaceDayBoundColor);

        workplaceDayRangeBackgroundPaint = new Paint();
        workplaceDayRangeBackgroundPaint.setColor(workplaceDayRangeBackgroundColor);
        workplaceDayRangeBackgroundPaint.setStyle(Paint.Style.FILL);

        workplaceDayBoundTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        workplaceDayBoundTextPaint.setTextAlign(Paint.Align.LEFT);
        workplaceDayBoundTextPaint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        workplaceDayBoundTextPaint.setTextSize(workplaceDayBoundTextSize);
        workplaceDayBoundTextPaint.setColor(workplaceDayBoundTextColor);

        workplaceDayBoundChangeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        workplaceDayBoundChangeTextPaint.setTextAlign(Paint.Align.RIGHT);
        workplaceDayBoundChangeTextPaint.setTextSize(workplaceDayStartChangeTextSize);
        workplaceDayBoundChangeTextPaint.setColor(workplaceDayBoundTextColor);
    }

    /**
     * Stored edges are read whenever rects are rebuilt and on every draw of lines and text.
     */
    void setEdges(int left, int right, int top) {
        this.left = left;
        this.right = right;
        this.top = top;
    }

    void setClickListener(CalendarDayView.CalendarClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Reads palette[0..2], so the array needs at least three entries. An identical palette returns
     * early; otherwise the draw-resource cache that drawEvent reads is rebuilt for the new colors.
     */
    void setPalette(int[] palette) {
        if (colorPalette != null && colorPalette.isSamePalette(palette[0], palette[1], palette[2])) {
            return;
        }

        this.colorPalette = new ColorPalette(palette[0], palette[1], palette[2]);

        colorPaletteDrawResourcesCache.setUpCache(colorPalette, getContext());
    }

    void setDayTime(@Nullable DayTimeDuration dayTime) {
        this.initialDayTime = dayTime;

        invalidateRects();
    }

    /**
     * Keeps the given list itself; its contents are read again on the next rect rebuild.
     */
    void setEvents(List<? extends DayViewCalendarEvent> events, int scheduleIndex) {
        this.events = events;
        this.scheduleIndex = scheduleIndex;
        invalidateRects();
    }

    private void invalidateRects() {
        rectsInvalidated = true;
    }

    /**
     * Runs only when stale. It creates one EventRect per event in list order, skipping NOT_DISPLAY
     * events, so tap hit-testing follows that order. The day range rect spans the full width from
     * the start-time to end-time position.
     */
    private void calcRects() {
        if (!rectsInvalidated)
            return;

        eventRects = new ArrayList<>();
        for (DayViewCalendarEvent event : events) {
            if (event.getDayEventType() == DayViewCalendarEvent.DayEventType.NOT_DISPLAY)
                continue;
            eventRects.add(new EventRect(event, getEventRect(event)));
        }

        if (initialDayTime != null) {
            scheduleRectDayRangeRect.setRect(getLeftEdge(), getPositionOfTime(initialDayTime.getStartTime()), getRightEdge(), getPositionOfTime(initialDayTime.getEndTime()));
        } else {
            // With no day time, all three schedule rects become fresh instances, dropping the
            // previous change-label hit areas.
            scheduleRectDayRangeRect = new ScheduleRect();
            scheduleDayStartChangeRect = new ScheduleRect();
            scheduleDayEndChangeRect = new ScheduleRect();
        }

        rectsInvalidated = false;
    }

    /**
     * Order sets the stacking: range background first, events over it, then boundary lines and
     * labels on top. Drawing the bounds also refreshes the change-label hit rects.
     */
    public void draw(Canvas canvas) {
        calcRects();
        if (initialDayTime != null) {
            drawDayRange(canvas, workplaceDayRangeBackgroundPaint);
        }
        drawEvents(canvas);
        if (initialDayTime != null) {
            drawStartBound(canvas);
            drawEndBound(canvas);
        }
        rectsInvalidated = false;
    }

    private void drawDayRange(Canvas canvas, Paint workplaceDayRangePaint) {
        canvas.drawRect(scheduleRectDayRangeRect.getRect(), workplaceDayRangePaint);
    }

    private void drawEvents(Canvas canvas) {

        for (EventRect eventRect : eventRects) {
            drawEvent(canvas, eventRect.getEvent());
        }
    }

    /**
     * Recomputes the event rect from the current origin instead of reading eventRects. Nothing is
     * drawn when the palette cache has no resources for the event type.
     */
    private void drawEvent(Canvas canvas, DayViewCalendarEvent dayViewCalendarEvent) {
        if (dayViewCalendarEvent.getDayEventType() == DayViewCalendarEvent.DayEventType.NOT_DISPLAY)
            return;

        Rect rect = getEventRect(dayViewCalendarEvent);

        EventViewDrawResources eventViewDrawResources = colorPaletteDrawResourcesCache.getPaints(dayViewCalendarEvent.getDayEventType());
        if (eventViewDrawResources == null)
            return;

        if (eventViewDrawResources.getBackgroundDrawable() != null) {
            drawDrawable(canvas, rect, eventViewDrawResources.getBackgroundDrawable());
        } else {
            canvas.drawRect(rect, eventViewDrawResources.getBackgroundPaint());
        }

        if (eventViewDrawResources.getTopRightDrawable() != null) {
            drawTopRightDrawable(canvas, rect, eventViewDrawResources.getTopRightDrawable());
        }

        // Stays empty when the title is null, so the subtitle layout below treats the title as
        // zero-sized.
        Rect textTitleBounds = new Rect();
        // The title baseline starts at the event's start-time position plus top padding; the title
        // height is added once it is measured.
        int textTitlePosition = getPositionOfTime(dayViewCalendarEvent.getStartTime()) + eventTitleTextPaddingTop;

        String title = dayViewCalendarEvent.getName(getContext());
        if (title != null) {
            // Truncated with an ellipsis to the column width minus the left padding.
            title = TextUtils.ellipsize(title,
                    eventViewDrawResources.getTitleTextPaint(), getWidth() - eventTextPaddingLeft,
                    TextUtils.TruncateAt.END).toString();
            eventViewDrawResources.getTitleTextPaint().getTextBounds(title, 0, title.length(), textTitleBounds);
            textTitlePosition += textTitleBounds.height();
            canvas.drawText(title, getLeftEdge() + eventTextPaddingLeft, textTitlePosition,
                    eventViewDrawResources.getTitleTextPaint());
        }

        String textSubtitle = dayViewCalendarEvent.getStartTime().format()
                + " - "
                + dayViewCalendarEvent.getEndTime().format();

        Rect textSubtitleBounds = new Rect();
        eventViewDrawResources.getSubtitleTextPaint().getTextBounds(textSubtitle, 0, textSubtitle.length(), textSubtitleBounds);

        // The subtitle goes on its own line when both lines and both top paddings fit the rect
        // height. For example, with 24px paddings, a 40px title and a 30px subtitle the sum is
        // 118, which fits a 150px rect but not a 100px one. In the tighter case it goes beside the
        // title only if the title, the subtitle and both left paddings fit the width; otherwise it
        // is not drawn.
        if (eventTitleTextPaddingTop + textTitleBounds.height() + eventSubtitleTextPaddingTop + textSubtitleBounds.height() < rect.height()) {
            canvas.drawText(TextUtils.ellipsize(textSubtitle,
                            eventViewDrawResources.getSubtitleTextPaint(), getWidth() - eventTextPaddingLeft,
                            TextUtils.TruncateAt.END).toString(), getLeftEdge() + eventTextPaddingLeft,
                    getPositionOfTime(dayViewCalendarEvent.getStartTime())
                            + eventTitleTextPaddingTop + textTitleBounds.height()
                            + eventSubtitleTextPaddingTop + textSubtitleBounds.height(),
                    eventViewDrawResources.getSubtitleTextPaint());
        } else if (eventTextPaddingLeft + textTitleBounds.width() + eventSubTextPaddingLeft + textSubtitleBounds.width() < (getRightEdge() - getLeftEdge())) {
            canvas.drawText(textSubtitle, getLeftEdge() + eventTextPaddingLeft + textTitleBounds.width() + eventSubTextPaddingLeft,
                    textTitlePosition, eventViewDrawResources.getSubtitleTextPaint());
        }
    }

    /**
     * The line runs at the start-time position across the width minus the right padding. In scroll
     * mode a "begin at" label sits with its baseline the line height plus 2dp above the line. The
     * "change" label uses the same baseline, ends at the right edge, and its 4dp-padded bounds
     * become the tap target.
     */
    private void drawStartBound(Canvas canvas) {
        DayTime dayStart = initialDayTime.getStartTime();
        canvas.drawLine(getLeftEdge(), getPositionOfTime(dayStart), getRightEdge() - workplaceDayStartPaddingRight, getPositionOfTime(dayStart), workplaceDayBoundPaint);
        if (isScrollMode) {
            String scheduleBounds = getContext().getString(R.string.begin_at) + " " + dayStart.format();
            canvas.drawText(scheduleBounds, getLeftEdge(), getPositionOfTime(dayStart) - workplaceDayStartHeight - ScreenUtils.dpToPx(2), workplaceDayBoundTextPaint);
        }
        String changeScheduleBounds = getContext().getString(R.string.change);
        workplaceDayBoundTextPaint.getTextBounds(changeScheduleBounds, 0, changeScheduleBounds.length(), commonRect);
        if ((getRightEdge() - getLeftEdge()) > commonRect.width()) {
            int dayStartPositionY = getPositionOfTime(dayStart) - workplaceDayStartHeight - ScreenUtils.dpToPx(2);
            canvas.drawText(changeScheduleBounds, getRightEdge(), dayStartPositionY, workplaceDayBoundChangeTextPaint);
            scheduleDayStartChangeRect.setRect(
                    getTextRect(
                            getRightEdge(),
                            dayStartPositionY,
                            workplaceDayBoundChangeTextPaint,
                            changeScheduleBounds,
                            ScreenUtils.dpToPx(4)
                    )
            );
        }
    }

    /**
     * Mirrors drawStartBound below the line: each baseline is the line height plus 2dp plus the
     * text height under the line, so the text body sits fully beneath it. The "change" baseline
     * uses the height just measured for that label.
     */
    private void drawEndBound(Canvas canvas) {
        DayTime dayEnd = initialDayTime.getEndTime();
        canvas.drawLine(getLeftEdge(), getPositionOfTime(dayEnd), getRightEdge() - workplaceDayStartPaddingRight, getPositionOfTime(dayEnd), workplaceDayBoundPaint);
        if (isScrollMode) {
            String scheduleBounds = getContext().getString(R.string.end_at) + " " + dayEnd.format();
            workplaceDayBoundTextPaint.getTextBounds(scheduleBounds, 0, scheduleBounds.length(), commonRect);
            canvas.drawText(scheduleBounds, getLeftEdge(), getPositionOfTime(dayEnd) + workplaceDayStartHeight + ScreenUtils.dpToPx(2) + commonRect.height(), workplaceDayBoundTextPaint);
        }
        String changeScheduleBounds = getContext().getString(R.string.change);
        workplaceDayBoundTextPaint.getTextBounds(changeScheduleBounds, 0, changeScheduleBounds.length(), commonRect);
        if ((getRightEdge() - getLeftEdge()) > commonRect.width()) {
            int dayStartPositionY = getPositionOfTime(dayEnd) + workplaceDayStartHeight + ScreenUtils.dpToPx(2) + commonRect.height();
            canvas.drawText(changeScheduleBounds, getRightEdge(), dayStartPositionY, workplaceDayBoundChangeTextPaint);
            scheduleDayEndChangeRect.setRect(
                    getTextRect(
                            getRightEdge(),
                            dayStartPositionY,
                            workplaceDayBoundChangeTextPaint,
                            changeScheduleBounds,
                            ScreenUtils.dpToPx(4)
                    )
            );
        }
    }

    /**
     * The top is inset by cdv_extra_dimen and the bottom by twice it, leaving a gap between
     * back-to-back events. Left and right are the origin-shifted column edges.
     */
    private Rect getEventRect(DayTimeDuration dayViewCalendarEvent) {
        Rect rect = new Rect();
        rect.top = getPositionOfTime(dayViewCalendarEvent.getStartTime()) + getContext().getResources().getDimensionPixelSize(R.dimen.cdv_extra_dimen);
        rect.bottom = getPositionOfTime(dayViewCalendarEvent.getEndTime()) - getContext().getResources().getDimensionPixelSize(R.dimen.cdv_extra_dimen) * 2;
        rect.left = getLeftEdge();
        rect.right = getRightEdge();
        return rect;
    }

    /**
     * With mDayHeight 192 and mStartHour 8, 9:30 gives 192*1 + 192*30/60 = 288 before adding top
     * and origin y. Integer division truncates, so minute 7 adds 1344/60 = 22 pixels, and hours
     * before mStartHour give negative offsets.
     */
    private int getPositionOfTime(DayTime time) {
        int hour = time.getHour();
        int minute = time.getMinute();
        int position = mDayHeight * (hour - mStartHour) + mDayHeight * minute / 60;
        position = position + top + (int) mCurrentOrigin.y;
        return position;
    }

    /**
     * Inverse of getPositionOfTime, snapped down to MINUTES. With mDayHeight 192 and mStartHour 8,
     * an offset of 300 gives hour 300/192 + 8 = 9 and minutes 108*60/192 = 33, snapped to 30, so
     * 9:30.
     */
    private DayTime getTimeFromPosition(int yPosition) {
        yPosition = yPosition - top - (int) mCurrentOrigin.y;
        int hour = yPosition / mDayHeight + mStartHour;
        int minutes = (yPosition % mDayHeight) * 60 / mDayHeight;
        minutes = minutes - (minutes % MINUTES);
        return new DayTimeImpl(hour, minutes);
    }

    private void drawDrawable(Canvas canvas, Rect rect, Drawable backgroundDrawable) {
        backgroundDrawable.setBounds(rect);
        backgroundDrawable.draw(canvas);
    }

    /**
     * Places the drawable at its intrinsic size, inset by topRightDrawablePadding from the rect's
     * top and right edges.
     */
    private void drawTopRightDrawable(Canvas canvas, Rect rect, Drawable topRightDrawable) {

        int width = topRightDrawable.getIntrinsicWidth();
        int height = topRightDrawable.getIntrinsicHeight();

        int left = rect.right - width - topRightDrawablePadding;
        int right = rect.right - topRightDrawablePadding;
        int top = rect.top + topRightDrawablePadding;
        int bottom = rect.top + height + topRightDrawablePadding;

        Rect iconRect = new Rect(left, top, right, bottom);

        topRightDrawable.setBounds(iconRect);
        topRightDrawable.draw(canvas);
    }

    /**
     * Takes a drawing x and a text baseline as top and returns the padded tap area around that
     * text. For left-aligned paint the rect starts at x with no horizontal padding; for any other
     * alignment x is treated as the text's right end and padding is added on both sides. For
     * example, x 1000, baseline 500, 80x30 text and padding 12 give (908, 458, 1012, 512).
     */
    private Rect getTextRect(int left, int top, Paint paint, String text, int padding) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int right;
        int bottom;
        if (paint.getTextAlign() == Paint.Align.LEFT) {
            right = left + bounds.width();
        } else {
            right = left + padding;
            left = left - bounds.width() - padding;
        }
        bottom = top + padding;
        top = top - bounds.height() - padding;

        return new Rect(left, top, right, bottom);
    }

    private int getRightEdge() {
        return right + (int) mCurrentOrigin.x;
    }

    private int getLeftEdge() {
        return left + (int) mCurrentOrigin.x;
    }

    /**
     * The origin shift cancels out, so this is always right minus left.
     */
    public int getWidth() {
        return getRightEdge() - getLeftEdge();
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    public void setScrollMode(boolean scrollMode) {
        this.isScrollMode = scrollMode;
    }

    public GestureDetector.OnGestureListener getGestureListener() {
        return mGestureListener;
    }

    /**
     * Keeps the caller's PointF itself, so later changes the caller makes to it move the drawing
     * too.
     */
    public void setCurrentOrigin(PointF currentOrigin) {
        mCurrentOrigin = currentOrigin;
        invalidateRects();
    }

    private final GestureDetector.OnGestureListener mGestureListener = new GestureListener() {
        // Extra margin around the "change" labels handed to the hit test, widening their tap
        // targets.
        private int padding = ScreenUtils.dpToPx(8);

        @Override
        public boolean onDown(MotionEvent e) {
            // Reports the down event as handled.
            return true;
        }

        // Checks targets in a fixed priority: start "change" label, end "change" label, then
        // events in eventRects order with the first match winning where they overlap, then the day
        // range. A day-range tap reports the time under the finger snapped to 15 minutes. Returns
        // false with no listener or no hit.
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            if (clickListener == null) return false;

            if (isEventInsideRect(event, scheduleDayStartChangeRect.getRect(), padding)) {

                clickListener.onScheduleStartTimeChangeClicked(scheduleIndex);
                return true;
            } else if (isEventInsideRect(event, scheduleDayEndChangeRect.getRect(), padding)) {

                clickListener.onScheduleEndTimeChangeClicked(scheduleIndex);
                return true;
            } else {

                for (EventRect eventRect : eventRects) {
                    if (eventRect == null) continue;

                    if (isEventInsideRect(event, eventRect.getRect(), 0)) {

                        clickListener.onEventClicked(eventRect.getEvent(), scheduleIndex);
                        return true;
                    }
                }

                if (isEventInsideRect(event, scheduleRectDayRangeRect.getRect(), 0)) {

                    clickListener.onScheduleDayRangeClicked(scheduleIndex, getTimeFromPosition((int) event.getY()));
                    return true;
                }

            }
            return false;
        }
    };
}

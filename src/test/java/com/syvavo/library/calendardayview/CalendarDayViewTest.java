/*
 * Drives a real CalendarDayView in a Robolectric activity. show() hands the view its columns, runs
 * the posted work, refreshes and draws twice so the layout fields are set. columnX and timeY turn
 * a share of a column and a clock time into screen points from those fields, and tap() sends a
 * down and up pair at that point. The click listener records every callback as a string in clicks
 * and keeps each clicked event object, so each test can assert which callback fired, with which
 * column index and time. Event and Column are minimal data types that feed the view.
 */
package com.syvavo.library.calendardayview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syvavo.library.calendardayview.data.DayTime;
import com.syvavo.library.calendardayview.data.DayTimeDuration;
import com.syvavo.library.calendardayview.data.DayTimeDurationImpl;
import com.syvavo.library.calendardayview.data.DayTimeImpl;
import com.syvavo.library.calendardayview.data.DayViewCalendarEvent;
import com.syvavo.library.calendardayview.data.ScheduleViewData;
import com.syvavo.library.calendardayview.utils.ColorExtKt;
import com.syvavo.library.calendardayview.utils.ScreenUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarDayViewTest {
    private CalendarDayView view;
    /**
     * One string per listener callback, in order. clicked keeps the event objects themselves, so a
     * test can check identity with assertSame.
     */
    private final List<String> clicks = new ArrayList<>();
    private final List<Object> clicked = new ArrayList<>();

    /**
     * The only event in these columns, 10:00 to 11:00. A tap between those times in its column
     * should hit it.
     */
    private final Event manicure = new Event(new DayTimeImpl(10, 0), new DayTimeImpl(11, 0), "Маникюр");
    /**
     * Column 0: colour preset 0, working hours 9 to 18, holding the manicure event.
     */
    private final Column salon = new Column("Салон", 0, 9, 18, Collections.singletonList(manicure));
    /**
     * Column 1: working hours 8 to 20 and no events, so every tap inside its hours reports a
     * range.
     */
    private final Column delivery = new Column("Выезд", 1, 8, 20, Collections.emptyList());

    @Before
    public void setUp() {
        // The view becomes the activity's content, which gives it the real width and height that
        // draw() and columnX() read.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new CalendarDayView(activity);
        activity.setContentView(view);
        view.setClickListener(new CalendarDayView.CalendarClickListener() {
            @Override
            public void onEventClicked(DayViewCalendarEvent event, int index) {
                clicks.add("event " + index);
                clicked.add(event);
            }

            @Override
            public void onScheduleStartTimeChangeClicked(int index) {
                clicks.add("start " + index);
            }

            @Override
            public void onScheduleEndTimeChangeClicked(int index) {
                clicks.add("end " + index);
            }

            @Override
            public void onSettingsClicked() {
                clicks.add("settings");
            }

            @Override
            public void onScheduleDayRangeClicked(int index, DayTime dayTime) {
                // Reports the column index and the tapped time. For example, a tap at 14:40 in
                // column 1 gives "range 1 14:30".
                clicks.add("range " + index + " " + dayTime.format());
            }
        });
    }

    private void show(List<? extends ScheduleViewData> columns) {
        view.setData(columns);
        // Runs main-looper tasks due within the next 500 ms, so the work setData posted is done
        // before refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        view.refresh();
        draw();
        // refresh scrolls to the first start hour; the next frame applies it
        draw();
    }

    private void draw() {
        // Measures at the view's current size with EXACTLY specs, then draws into a bitmap of that
        // size. Drawing is what sets the layout fields the helpers read.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        // Runs whatever the draw posted, such as the scroll that refresh asked for.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** x inside column index of count columns that share the width. */
    private float columnX(int index, int count, float share) {
        // The width to the right of the header column is split evenly. For example, columnX(1, 2,
        // 0.5f) is header + (width − header) × 1.5 / 2, the middle of the second of two columns.
        float columns = view.getWidth() - view.mHeaderColumnWidth;
        return view.mHeaderColumnWidth + columns * (index + share) / count;
    }

    /** y of a time in a column, as the column drawer places it. */
    private float timeY(int hour, int minute) {
        // The base is the header row height plus the time text height plus the vertical scroll
        // origin. Each hour then adds mDayHeight and each minute a sixtieth of it, so timeY(10,
        // 30) is the base + 10.5 × mDayHeight.
        return view.headerRowHeight + view.mTimeTextHeight + view.mCurrentOrigin.y
                + view.mDayHeight * hour + view.mDayHeight * minute / 60f;
    }

    private void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up come at the same point 50 ms apart, so the view sees a plain tap and not a
        // move.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tapsReportTheEventAndTheTimeFlooredToFifteenMinutes() {
        show(Arrays.asList(salon, delivery));

        // 10:30 in column 0 falls inside the 10–11 manicure event, so "event 0" is recorded. 14:40
        // in column 1 hits free working time and is floored to 14:30.
        tap(columnX(0, 2, 0.5f), timeY(10, 30));
        tap(columnX(1, 2, 0.5f), timeY(14, 40));

        assertEquals(Arrays.asList("event 0", "range 1 14:30"), clicks);
        // The listener must get the very object the column returned, not a copy.
        assertSame(manicure, clicked.get(0));
    }

    @Test
    public void aColumnThatLosesItsWorkingHoursTakesNoRangeTaps() {
        show(Collections.singletonList(salon));
        // A day off that keeps its orders: same column, no working hours.
        show(Collections.singletonList(new Column("Салон", 0, salon.events)));

        // The second show() replaced the data with a column whose duration is null. A tap at 14:00
        // must then record nothing, neither an event nor a range.
        tap(columnX(0, 1, 0.5f), timeY(14, 0));

        assertEquals(Collections.emptyList(), clicks);
    }

    @Test
    public void negativePresetIndexWrapsIntoThePresets() {
        // The preset index is −7. The column must still take taps: 12:10 floors to 12:00 and the
        // range is reported for column 0.
        show(Collections.singletonList(new Column("Салон", -7, 9, 18, Collections.emptyList())));

        tap(columnX(0, 1, 0.5f), timeY(12, 10));

        assertEquals(Collections.singletonList("range 0 12:00"), clicks);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWholeChangeLabelIsTappable() {
        show(Collections.singletonList(salon));
        // The start label is drawn right-aligned at the column's right edge, its baseline 2dp
        // above the start line's stroke.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(ScreenUtils.dpToPx(12));
        String change = view.getContext().getString(R.string.change);
        Rect bounds = new Rect();
        paint.getTextBounds(change, 0, change.length(), bounds);
        // The label's left edge is the view width minus 3dp minus the measured width of the text.
        float labelLeft = view.getWidth() - ScreenUtils.dpToPx(3) - bounds.width();
        float baseline = timeY(9, 0) - 9 - ScreenUtils.dpToPx(2);

        // Just inside the left end of the label's touch area: 4dp of rect padding and 8dp of slop.
        tap(labelLeft - ScreenUtils.dpToPx(12) + 0.5f, baseline - 1);

        assertEquals(Collections.singletonList("start 0"), clicks);
    }

    @Test
    public void workplaceIndicatorHasTheWorkplaceColour() {
        // The indicator colour must match getColorFromHsb for the same hue, saturation and
        // brightness with alpha 1.
        assertEquals(ColorExtKt.getColorFromHsb(210, 80, 90, 1),
                new ColorPalette(210, 80, 90).getWorkplaceIndicatorColor());
    }

    @Test
    public void workplaceStartTextSizeIsReadFromItsOwnAttribute() {
        Context context = Robolectric.buildActivity(Activity.class).setup().get();
        // The two attributes get different sizes (30px and 20px). Reading 20 back shows that
        // workplaceDayStartTextSize comes from its own attribute and not from
        // headerColumnTextSize.
        CalendarDayView styled = new CalendarDayView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.headerColumnTextSize, "30px")
                .addAttribute(R.attr.workplaceDayStartTextSize, "20px")
                .build());

        assertEquals(20, (int) org.robolectric.util.ReflectionHelpers.getField(styled, "workplaceDayStartTextSize"));
    }

    /**
     * A fixed test event: always NEXT_ORDER, and its name ignores the context.
     */
    static class Event implements DayViewCalendarEvent {
        final DayTime start;
        final DayTime end;
        final String name;

        Event(DayTime start, DayTime end, String name) {
            this.start = start;
            this.end = end;
            this.name = name;
        }

        @Override
        public DayEventType getDayEventType() {
            return DayEventType.NEXT_ORDER;
        }

        @Override
        public String getName(Context context) {
            return name;
        }

        @Override
        public DayTime getStartTime() {
            return start;
        }

        @Override
        public DayTime getEndTime() {
            return end;
        }
    }

    /**
     * Column data for the view. The five-argument constructor sets working hours on the hour. The
     * three-argument one leaves the duration null, for a day without working hours.
     */
    static class Column implements ScheduleViewData {
        final String title;
        final int preset;
        final DayTimeDuration duration;
        final List<Event> events;

        Column(String title, int preset, int startHour, int endHour, List<Event> events) {
            this.title = title;
            this.preset = preset;
            this.duration = new DayTimeDurationImpl(new DayTimeImpl(startHour, 0), new DayTimeImpl(endHour, 0));
            this.events = events;
        }

        /** A day without working hours. */
        Column(String title, int preset, List<Event> events) {
            this.title = title;
            this.preset = preset;
            this.duration = null;
            this.events = events;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public List<Event> getEvents() {
            return events;
        }

        @Override
        public int getColorPresetIndex() {
            return preset;
        }

        @Override
        public DayTimeDuration getScheduleDuration() {
            // Null for a column built without working hours.
            return duration;
        }
    }
}

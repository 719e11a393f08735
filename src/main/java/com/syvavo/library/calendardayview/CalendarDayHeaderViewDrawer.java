/*
 * Draws the fixed-height header strip above the day columns. It paints a background, an optional
 * settings icon centred in the left gutter and a shadow below the strip. Each column gets a
 * divider, a colored indicator and an ellipsized title; a holiday label appears instead when there
 * are no columns. One paint set is built per color preset at construction, and each column picks
 * its set by its preset index. The owner sets the width, column width, data and current origin
 * before draw, and taps are matched against the rectangles the last draw stored.
 */
package com.syvavo.library.calendardayview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syvavo.library.calendardayview.data.ScheduleViewData;
import com.syvavo.library.calendardayview.data.WorkplaceViewResources;
import com.syvavo.library.calendardayview.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CalendarDayHeaderViewDrawer {

    private Context context;
    private int width;
    /**
     * Default height, replaced by the owner through setHeight; the header's vertical centring all
     * derives from it.
     */
    private int height = ScreenUtils.dpToPx(56);
    /**
     * Width of the left gutter: the settings icon is centred in it, and columns start after it and
     * are clipped at it.
     */
    private int paddingLeft = ScreenUtils.dpToPx(72);
    /**
     * Extra slop around the settings icon so a tap slightly outside its drawn bounds still counts.
     */
    private int settingsPadding = ScreenUtils.dpToPx(12);
    private int dividerPaddingVertical = ScreenUtils.dpToPx(12);
    private int dividerPaddingRight = ScreenUtils.dpToPx(8);
    private int indicatorPaddingRight = ScreenUtils.dpToPx(6);
    private int indicatorCircleRadius = ScreenUtils.dpToPx(4);
    /**
     * The shadow is drawn from height to height plus this value, so it lies just below the
     * header's own rectangle.
     */
    private int shadowHeight = ScreenUtils.dpToPx(4);
    /**
     * Horizontal stride per column; CalendarDayView passes its column width plus its right margin,
     * so dividers line up with the columns below.
     */
    private int columnWidth;

    private boolean isScrollMode;
    private boolean showSettings = true;

    /**
     * Each entry is one preset's int array; only its first three values are used, so every preset
     * needs at least three.
     */
    @NonNull
    private List<int[]> colorPresetsList = new ArrayList<>();
    @NonNull
    private List<WorkplaceViewResources> paintsList = new ArrayList<>();
    @NonNull
    private Rect backgroundRect = new Rect();
    /**
     * Written each time the settings icon is drawn and read by tap handling, so taps match the
     * last drawn position.
     */
    @NonNull
    private Rect settingsRect = new Rect();
    @NonNull
    private Rect shadowRect = new Rect();
    @NonNull
    private Rect tempRect = new Rect();

    @NonNull
    private List<? extends ScheduleViewData> workplacesList = Collections.emptyList();

    private Paint backgroundPaint;

    private Drawable settingsDrawable;
    private Drawable shadowDrawable;
    private Drawable workplaceIndicatorDrawable;

    /**
     * CalendarDayView hands its own origin object here, so only x is read, to slide the columns
     * horizontally.
     */
    private PointF mCurrentOrigin = new PointF(0f, 0f);

    public CalendarDayHeaderViewDrawer(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        // Each item of the outer array is the id of an int array, which is read as one preset;
        // recycle runs in finally even if a lookup throws.
        TypedArray arrays = context.getResources().obtainTypedArray(R.array.workplaces_color_presets);
        try {
            for (int i = 0; i < arrays.length(); i++) {
                int resourceId = arrays.getResourceId(i, 0);
                int[] colors = context.getResources().getIntArray(resourceId);
                colorPresetsList.add(colors);
            }
        } finally {
            arrays.recycle();
        }
        // Must follow the preset loading, because it builds one paint set per loaded preset.
        createPaints();

        settingsDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_daysettings);
        shadowDrawable = ContextCompat.getDrawable(getContext(), R.drawable.shadow_bottom);
        workplaceIndicatorDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_workplace_indicator);
    }

    private void createPaints() {
        paintsList.clear();
        for (int[] presetColors : colorPresetsList) {
            paintsList.add(new WorkplaceViewResources(context, new ColorPalette(presetColors[0], presetColors[1], presetColors[2]).getWorkplaceIndicatorColor()));
        }
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), android.R.color.white));
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Keeps the list reference and reads its size again on each draw, so the list must not change
     * size between setData and draw.
     */
    public void setData(List<? extends ScheduleViewData> events, boolean showSettings) {
        this.workplacesList = events;
        this.showSettings = showSettings;
    }

    /**
     * Layers are drawn in order: background first, then icon and holiday label over it, the shadow
     * before clipping because it lies outside the header, then columns.
     */
    public void draw(Canvas canvas) {
        drawBackground(canvas);
        if (showSettings) {
            drawDailySettings(canvas);
        }
        if (workplacesList.size() == 0) {
            drawHoliday(canvas);
        }
        shadowRect.set(0, height, width, height + shadowHeight);
        drawShadow(canvas, shadowRect, shadowDrawable);
        canvas.save();
        // Columns are clipped between the gutter and the width; with a 72 px gutter, stride 100
        // and origin x of -150, column 0 spans -78..22 and is hidden, column 1 shows only 72..122.
        canvas.clipRect(paddingLeft, 0, width, height);
        for (int i = 0; i < workplacesList.size(); i++) {
            int leftPaddingForDrawer = paddingLeft + columnWidth * i + (int) mCurrentOrigin.x;
            int rightPaddingForDrawer = paddingLeft + columnWidth * (i + 1) + (int) mCurrentOrigin.x;
            ScheduleViewData workplaceDayViewData = workplacesList.get(i);
            drawWorkplace(canvas, leftPaddingForDrawer, rightPaddingForDrawer, workplaceDayViewData);
        }
        canvas.restore();
    }

    private void drawShadow(Canvas canvas, Rect rect, Drawable drawable) {
        drawable.setBounds(rect);
        drawable.draw(canvas);
    }

    private void drawBackground(Canvas canvas) {
        backgroundRect.set(0, 0, width, height);
        canvas.drawRect(backgroundRect, backgroundPaint);
    }

    /**
     * Uses the first preset's paints, so at least one preset must exist; text is centred by
     * placing the baseline at (height + text height) / 2, e.g. (56 + 14) / 2 = 35.
     */
    private void drawHoliday(Canvas canvas) {
        canvas.drawLine(paddingLeft, dividerPaddingVertical, paddingLeft, getHeight() - dividerPaddingVertical, paintsList.get(0).getDividerPaint());

        String holiday = getContext().getString(R.string.holiday);
        Paint textPaint = paintsList.get(0).getTextPaint();
        Rect bounds = new Rect();
        textPaint.getTextBounds(holiday, 0, holiday.length(), bounds);

        int textStartPaddingLeft = paddingLeft + dividerPaddingRight;
        canvas.drawText(getContext().getString(R.string.holiday), textStartPaddingLeft, (getHeight() + bounds.height()) / 2, textPaint);
    }

    /**
     * Lays out left to right from the column's left edge: divider, then the indicator after
     * dividerPaddingRight, then the title after the shared indicator drawable's width plus
     * indicator padding and radius. It throws IllegalStateException when no presets were loaded.
     */
    private void drawWorkplace(Canvas canvas, int leftPaddingForDrawer, int rightPaddingForDrawer, ScheduleViewData workplaceDayViewData) {
        if (paintsList.size() == 0) {
            throw new IllegalStateException();
        }
        // This wraps any index into the preset count, negatives included, as the column drawers do.
        int i = (workplaceDayViewData.getColorPresetIndex() % paintsList.size() + paintsList.size()) % paintsList.size();
        canvas.drawLine(leftPaddingForDrawer, dividerPaddingVertical, leftPaddingForDrawer, getHeight() - dividerPaddingVertical, paintsList.get(i).getDividerPaint());

        leftPaddingForDrawer += dividerPaddingRight;
        drawWorkplaceIndicator(canvas, leftPaddingForDrawer, paintsList.get(i).getIndicatorDrawable());

        leftPaddingForDrawer += workplaceIndicatorDrawable.getIntrinsicWidth();

        // Null or empty titles draw only the divider and indicator.
        if (workplaceDayViewData.getTitle() != null && !workplaceDayViewData.getTitle().equals("")) {
            TextPaint textPaint = paintsList.get(i).getTextPaint();
            textPaint.getTextBounds(workplaceDayViewData.getTitle(), 0, workplaceDayViewData.getTitle().length(), tempRect);
            leftPaddingForDrawer += indicatorPaddingRight + indicatorCircleRadius;
            // The title is cut with an ellipsis to the space left up to the column's right edge,
            // e.g. right 300 and left 230 leave 70 px.
            String textStart = TextUtils.ellipsize(workplaceDayViewData.getTitle(), textPaint, rightPaddingForDrawer - leftPaddingForDrawer, TextUtils.TruncateAt.END).toString();
            canvas.drawText(textStart, leftPaddingForDrawer, (getHeight() + tempRect.height()) / 2, textPaint);
        }
    }

    private void drawWorkplaceIndicator(Canvas canvas, int leftPaddingForDrawer, Drawable indicatorDrawable) {
        int circleWidth = indicatorDrawable.getIntrinsicWidth();
        int circleHeight = indicatorDrawable.getIntrinsicHeight();

        // Centres the indicator vertically at its intrinsic size; odd differences round down
        // through integer division.
        int top = (getHeight() - circleHeight) / 2;
        int bottom = (getHeight() + circleHeight) / 2;
        Rect circleRect = new Rect(leftPaddingForDrawer, top, leftPaddingForDrawer + circleWidth, bottom);

        indicatorDrawable.setBounds(circleRect);
        indicatorDrawable.draw(canvas);
    }

    private void drawDailySettings(Canvas canvas) {
        int settingsWidth = settingsDrawable.getIntrinsicWidth();
        int settingsHeight = settingsDrawable.getIntrinsicHeight();
        // Centres the icon in the gutter: a 24 px icon in a 72 px gutter spans 24..48, and the
        // same rule centres it vertically.
        int left = (paddingLeft - settingsWidth) / 2;
        int right = (paddingLeft + settingsWidth) / 2;
        int top = (getHeight() - settingsHeight) / 2;
        int bottom = (getHeight() + settingsHeight) / 2;
        settingsRect.set(left, top, right, bottom);
        settingsDrawable.setBounds(settingsRect);
        settingsDrawable.draw(canvas);
    }

    public void setClickListener(CalendarDayView.CalendarClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setScrollMode(boolean scrollMode) {
        this.isScrollMode = scrollMode;
    }

    public Context getContext() {
        return context;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setCurrentOrigin(PointF currentOrigin) {
        this.mCurrentOrigin = currentOrigin;
    }

    private final GestureDetector.OnGestureListener mGestureListener = new GestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            // A settings tap needs a listener; without one it falls through and is consumed as a
            // plain header tap.
            if (isEventInsideRect(event, settingsRect, settingsPadding) && clickListener != null) {
                clickListener.onSettingsClicked();
                return true;
            }
            // Any other tap inside the header returns true, which makes CalendarDayView stop
            // before passing it to the columns.
            if (isEventInsideRect(event, backgroundRect, 0)) {
                return true;
            }
            return false;
        }
    };

    public void setWidth(int width) {
        this.width = width;
    }

    public void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
    }

    /**
     * Replaces the white color set in createPaints; the paint exists from construction, so this
     * can be called any time after.
     */
    public void setBackgroundColor(@ColorInt int backgroundColor) {
        backgroundPaint.setColor(backgroundColor);
    }

    /**
     * Null until set, in which case settings taps fire nothing.
     */
    private CalendarDayView.CalendarClickListener clickListener;

    public GestureDetector.OnGestureListener getGestureListener() {
        return mGestureListener;
    }
}

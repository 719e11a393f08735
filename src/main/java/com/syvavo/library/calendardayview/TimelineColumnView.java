/*
 * Draws a 24-hour time column: one label per hour down the left side, plus a red line and dot
 * marking the current time. The constructor reads sizes and colours from the CalendarDayView
 * styleable. init() then builds the paints from those values and derives the header column width.
 * Every hour row is mDayHeight pixels tall, so the labels and the current-time marker share one
 * vertical scale. setCurrentTime stores the time and forces a redraw.
 */
package com.syvavo.library.calendardayview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.syvavo.library.calendardayview.data.DayTime;
import com.syvavo.library.calendardayview.utils.ScreenUtils;

public abstract class TimelineColumnView  extends View {

  /**
   * Placeholder only; init replaces it with the measured width of the sample "00 PM" text.
   */
  protected float mTimeTextWidth = 90;
  protected float mTimeTextHeight;
  protected float mHeaderColumnWidth;
  private Paint mTimeTextPaint;
  private int mHeaderColumnTextSize = 36;
  private int mHeaderColumnTextColor = Color.rgb(0xe6, 0xe6, 0xe6);
  private int mHeaderColumnPaddingLeft = 72;
  private int mHeaderColumnPaddingRight = 42;
  private Paint mHourSeparatorPaint;
  private int mHourSeparatorColor = Color.rgb(0xe6, 0xe6, 0xe6);
  private int mHourSeparatorHeight = 3;
  private int mCurrentTimeLineColor = Color.rgb(0xe6, 0, 0);
  private Paint mCurrentTimeLinePaint;
  private int mCurrentTimeCircleRadius = ScreenUtils.dpToPx(5);
  private static final int TOTAL_HOURS = 24;
  protected final int mStartHour = 0;
  protected final int mEndHour = TOTAL_HOURS;
  /**
   * Pixel height of one hour; both label tops and getPositionOfTime multiply by it.
   */
  protected int mDayHeight = 192;
  @Nullable protected DayTime currentTime;


  public TimelineColumnView(Context context) {
    this(context, null);
  }

  public TimelineColumnView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TimelineColumnView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarDayView);
    try {
      mHourSeparatorHeight = a.getDimensionPixelSize(R.styleable.CalendarDayView_hourSeparatorHeight,
          mHourSeparatorHeight);
      mHourSeparatorColor =
          a.getColor(R.styleable.CalendarDayView_hourSeparatorColor, mHourSeparatorColor);
      mHeaderColumnPaddingLeft =
          a.getDimensionPixelSize(R.styleable.CalendarDayView_headerColumnPaddingLeft,
              mHeaderColumnPaddingLeft);
      mHeaderColumnPaddingRight =
          a.getDimensionPixelSize(R.styleable.CalendarDayView_headerColumnPaddingRight,
              mHeaderColumnPaddingRight);
      mHeaderColumnTextSize =
          a.getDimensionPixelSize(R.styleable.CalendarDayView_headerColumnTextSize,
              mHeaderColumnTextSize);
      mHeaderColumnTextColor =
          a.getColor(R.styleable.CalendarDayView_headerColumnTextColor, mHeaderColumnTextColor);
      mCurrentTimeLineColor =
          a.getColor(R.styleable.CalendarDayView_currentTimeLineColor, mCurrentTimeLineColor);
    } finally {
      a.recycle();
    }
  }

  /**
   * Must run before the first draw, because onDraw and dispatchDraw use the paints created here
   * and the constructors never call this. The header width is text width plus both paddings, for
   * example 90 + 72 + 42 = 204.
   */
  protected void init() {
    setWillNotDraw(false);
    mCurrentTimeLinePaint = new Paint();
    mCurrentTimeLinePaint.setStyle(Paint.Style.FILL);
    mCurrentTimeLinePaint.setStrokeWidth(mHourSeparatorHeight);
    mCurrentTimeLinePaint.setColor(mCurrentTimeLineColor);
    mHourSeparatorPaint = new Paint();
    mHourSeparatorPaint.setStyle(Paint.Style.STROKE);
    mHourSeparatorPaint.setStrokeWidth(mHourSeparatorHeight);
    mHourSeparatorPaint.setColor(mHourSeparatorColor);

    mTimeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mTimeTextPaint.setTextAlign(Paint.Align.RIGHT);
    mTimeTextPaint.setTextSize(mHeaderColumnTextSize);
    mTimeTextPaint.setColor(mHeaderColumnTextColor);
    Rect rect = new Rect();
    mTimeTextPaint.getTextBounds("00 PM", 0, "00 PM".length(), rect);
    mTimeTextWidth = rect.width();
    mTimeTextHeight = rect.height();
    mHeaderColumnWidth = mTimeTextWidth + mHeaderColumnPaddingLeft + mHeaderColumnPaddingRight;
  }

  @Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Runs 25 times, and i = 24 wraps to hour 0. "%1$2s" pads the hour to two characters, so 7
    // becomes " 7:00". Rows whose top is at or below the view height are skipped. With height 1000
    // and mDayHeight 192, hours 0 to 5 draw (top 960), and 6 onward are skipped.
    for (int i = 0; i <= TOTAL_HOURS; i++) {
      float top = mDayHeight * (i + 0);
      int hour = i % TOTAL_HOURS;
      String time = String.format("%1$2s:00", hour);
      if (top >= getHeight()) {
        continue;
      }
      // The paint is right-aligned, so x is where the text ends. Adding the text height to the row
      // top puts the baseline just below the row's top edge.
      canvas.drawText(time, mTimeTextWidth + mHeaderColumnPaddingLeft, top + mTimeTextHeight,
          mTimeTextPaint);
    }
  }

  /**
   * Drawing after super.dispatchDraw puts the marker on top of any children.
   */
  @Override public void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (currentTime != null) {
      int currentTimeY = getPositionOfTime(currentTime);
      canvas.drawLine(mHeaderColumnWidth, currentTimeY, getWidth(), currentTimeY, mCurrentTimeLinePaint);
      // The circle's centre sits one radius left of the header edge, so its right side touches
      // where the line starts.
      canvas.drawCircle(mHeaderColumnWidth - mCurrentTimeCircleRadius, currentTimeY,
          mCurrentTimeCircleRadius, mCurrentTimeLinePaint);
    }
  }

  /**
   * The minute term truncates with integer division. With 9:30, mDayHeight 192 and text height 20,
   * the result is 1728 + 96 + 10 = 1834. The half-text offset lines the marker up with the middle
   * of the labels.
   */
  private int getPositionOfTime(DayTime time) {
    int hour = time.getHour() + 0;
    int minute = time.getMinute();
    return hour * mDayHeight + minute * mDayHeight / 60 + (int) (mTimeTextHeight / 2);
  }

  /**
   * Passing null removes the marker, because dispatchDraw skips drawing when the time is null.
   */
  public void setCurrentTime(DayTime time) {
    this.currentTime = time;
    invalidate();
  }
}

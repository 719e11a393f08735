/*
 * Draws a vertically scrolling day timeline: one label and one separator line per hour from 0 to
 * 24, plus an optional red line and dot marking the current time. Every hour position comes from
 * getPositionOfTime, shifted by the scroll origin in mCurrentOrigin and by the header row height,
 * so drawing, scroll limits and the time marker all use one coordinate rule. Touches go through a
 * gesture detector to onDown, onScroll and onFling, which move the origin directly or start an
 * OverScroller that computeScroll reads back on each frame. init() must run before the view draws
 * or gets touches, because the paints, scroller and detector are created only there.
 */
package com.syvavo.library.calendardayview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.syvavo.library.calendardayview.data.DayTime;
import com.syvavo.library.calendardayview.data.DayTimeImpl;
import com.syvavo.library.calendardayview.utils.ScreenUtils;

public class TimelineDayView extends View implements GestureListener {
    /**
     * Offset added to every hour in getPositionOfTime; with 0 here, hour 0 sits at the top of the
     * timeline.
     */
    protected final int mStartHour;
    protected final int mEndHour;
    /**
     * Width of the left label column, equal to the measured label width plus both paddings;
     * separators and the current-time line start at this x.
     */
    protected float mHeaderColumnWidth;
    protected int width;
    protected int height;
    protected int headerRowHeight;
    //Characters
    private static final String TIME_FORMAT = "%1$2s:00";
    private static final int TOTAL_HOURS = 24;
    protected float mTimeTextWidth;
    private int mHeaderColumnTextSize;
    private int mHeaderColumnTextColor;
    private int mHeaderColumnPaddingLeft;
    private int mHeaderColumnPaddingRight;
    protected float mTimeTextHeight;
    //Hour height
    protected int mDayHeight;
    //Current Time Line
    @Nullable
    protected DayTime currentTime;
    private int mCurrentTimeLineColor;
    private int mCurrentTimeCircleRadius;
    //Gesture
    protected OverScroller mScroller;
    /**
     * Scroll offset of the content; y is 0 at the top and turns negative as the user scrolls down,
     * and each drawn position adds it.
     */
    protected PointF mCurrentOrigin;
    private int mMinimumFlingVelocity;
    private int mScaledTouchSlop;
    private Direction mCurrentFlingDirection;
    private Direction mCurrentScrollDirection;
    private boolean mHorizontalFlingEnabled;
    private boolean mVerticalFlingEnabled;
    private GestureDetectorCompat gestureDetector;
    /**
     * Multiplier applied to horizontal scroll distance and fling velocity only; vertical movement
     * is used unscaled.
     */
    private float mXScrollingSpeed;
    private Paint mCurrentTimeLinePaint;
    private Paint mHourSeparatorPaint;
    private Paint mTimeTextPaint;
    private int mHourSeparatorColor;
    private int mHourSeparatorHeight;

    public TimelineDayView(Context context) {
        this(context, null);
    }

    public TimelineDayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineDayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Header column defaults
        mStartHour = 0;
        mEndHour = TOTAL_HOURS;
        mDayHeight = ScreenUtils.dpToPx(64);
        mTimeTextWidth = 90;
        mHeaderColumnTextSize = 36;
        mHeaderColumnTextColor = Color.rgb(230, 230, 230);
        mHeaderColumnPaddingLeft = 72;
        mHeaderColumnPaddingRight = 42;
        headerRowHeight = ScreenUtils.dpToPx(56);
        mHourSeparatorColor = Color.rgb(230, 230, 230);
        mHourSeparatorHeight = 3;
        // Current time colors.
        mCurrentTimeLineColor = Color.rgb(230, 0, 0);
        mCurrentTimeCircleRadius = ScreenUtils.dpToPx(5);
        // Scroll related initialization
        mCurrentOrigin = new PointF(0f, 0f);
        mMinimumFlingVelocity = 0;
        mScaledTouchSlop = 0;
        mCurrentFlingDirection = Direction.NONE;
        mCurrentScrollDirection = Direction.NONE;
        mHorizontalFlingEnabled = true;
        mVerticalFlingEnabled = true;
        mXScrollingSpeed = 1f;
        //Typed array to reading attributes
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarDayView);
        try {
            mHourSeparatorHeight = typedArray.getDimensionPixelSize(R.styleable.CalendarDayView_hourSeparatorHeight,
                    mHourSeparatorHeight);
            mHourSeparatorColor = typedArray.getColor(R.styleable.CalendarDayView_hourSeparatorColor,
                    mHourSeparatorColor);
            mHeaderColumnPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.CalendarDayView_headerColumnPaddingLeft,
                    mHeaderColumnPaddingLeft);
            mHeaderColumnPaddingRight = typedArray.getDimensionPixelSize(R.styleable.CalendarDayView_headerColumnPaddingRight,
                    mHeaderColumnPaddingRight);
            mHeaderColumnTextSize = typedArray.getDimensionPixelSize(R.styleable.CalendarDayView_headerColumnTextSize,
                    mHeaderColumnTextSize);
            mHeaderColumnTextColor = typedArray.getColor(R.styleable.CalendarDayView_headerColumnTextColor,
                    mHeaderColumnTextColor);
            mCurrentTimeLineColor = typedArray.getColor(R.styleable.CalendarDayView_currentTimeLineColor,
                    mCurrentTimeLineColor);
        } finally {
            typedArray.recycle();
        }
    }

    protected void init() {
        // Prepare current time line paint.
        mCurrentTimeLinePaint = new Paint();
        mCurrentTimeLinePaint.setStyle(Paint.Style.FILL);
        mCurrentTimeLinePaint.setStrokeWidth(mHourSeparatorHeight);
        mCurrentTimeLinePaint.setColor(mCurrentTimeLineColor);
        // Prepare header column and row paints.
        mHourSeparatorPaint = new Paint();
        mHourSeparatorPaint.setStyle(Paint.Style.STROKE);
        mHourSeparatorPaint.setStrokeWidth(mHourSeparatorHeight);
        mHourSeparatorPaint.setColor(mHourSeparatorColor);
        // Text paint for drawing time labels.
        mTimeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTimeTextPaint.setTextAlign(Paint.Align.RIGHT);
        mTimeTextPaint.setTextSize(mHeaderColumnTextSize);
        mTimeTextPaint.setColor(mHeaderColumnTextColor);
        //Needed size
        Rect rect = new Rect();
        // Measuring a sample label gives the width and height that place the text, the separator
        // lines and the top offset of every hour.
        mTimeTextPaint.getTextBounds("00 PM", 0, "00 PM".length(), rect);
        mTimeTextWidth = rect.width();
        mTimeTextHeight = rect.height();
        // Determine the column width's by examining the width of the texts.
        mHeaderColumnWidth = mTimeTextWidth + mHeaderColumnPaddingLeft + mHeaderColumnPaddingRight;
        //Calculate view sice (only height).
        height = getPositionOfTimeWithOffset(new DayTimeImpl(TOTAL_HOURS, 0));
        //Scroller animation
        mMinimumFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mScroller = new OverScroller(getContext(), new FastOutLinearInInterpolator());
        // Gesture Detector
        gestureDetector = new GestureDetectorCompat(getContext(), this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draw each hour
        for (int i = 0; i <= TOTAL_HOURS; i++) {
            // Positions grow with i, so hours above the view are skipped and the loop ends at the
            // first hour below it.
            float yPosition = getPositionOfTimeWithOffset(new DayTimeImpl(i, 0));
            // Drawing out of screen - optimization
            if (yPosition < 0) continue;
            if (yPosition >= getHeight()) return;
            // Draw the text if its y position is not outside of the visible area.
            canvas.drawText(String.format(TIME_FORMAT, (i % TOTAL_HOURS)),
                    mTimeTextWidth + mHeaderColumnPaddingLeft, yPosition + mTimeTextHeight, mTimeTextPaint);
            // The separator is drawn at half the label height below the hour position, which lines
            // it up with the middle of the label drawn above.
            canvas.drawLine(mHeaderColumnWidth, yPosition + mTimeTextHeight / 2,
                    getWidth(), yPosition + mTimeTextHeight / 2, mHourSeparatorPaint);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Runs after the hour grid and any children are drawn, so the current-time marker is
        // painted on top of them.
        super.dispatchDraw(canvas);
        if (currentTime != null) {
            int y = getPositionOfTimeWithOffset(currentTime);
            canvas.save();
            canvas.clipRect(new Rect(0, headerRowHeight, getWidth(), getHeight())); // Keep the line and circle below the header row.
            canvas.drawLine(mHeaderColumnWidth, y, getWidth(), y, mCurrentTimeLinePaint); // Draw the line.
            canvas.drawCircle(mHeaderColumnWidth - mCurrentTimeCircleRadius, y, mCurrentTimeCircleRadius, mCurrentTimeLinePaint); // Draw the circle left of the line.
            canvas.restore();
        }
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // Claims the gesture from the parent and stops any running fling; returning true lets the
        // detector go on to report scroll and fling.
        getParent().requestDisallowInterceptTouchEvent(true);
        mScroller.forceFinished(true);
        ViewCompat.postInvalidateOnAnimation(this);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent event, MotionEvent moveEvent, float distanceX, float distanceY) {
        // Locks the gesture to one axis on its first movement; positive distanceX means the finger
        // moved left. VERTICAL is never left within a gesture, and a horizontal lock flips only
        // when the reverse move is larger than the touch slop.
        switch (mCurrentScrollDirection) {
            case NONE: {
                // Allow scrolling only in one direction.
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    if (distanceX > 0) {
                        mCurrentScrollDirection = Direction.LEFT;
                    } else {
                        mCurrentScrollDirection = Direction.RIGHT;
                    }
                } else mCurrentScrollDirection = Direction.VERTICAL;
                break;
            }
            case LEFT: {
                // Change direction if there was enough change.
                if (Math.abs(distanceX) > Math.abs(distanceY) && distanceX < -mScaledTouchSlop) {
                    mCurrentScrollDirection = Direction.RIGHT;
                }
                break;
            }
            case RIGHT: {
                // Change direction if there was enough change.
                if (Math.abs(distanceX) > Math.abs(distanceY) && distanceX > mScaledTouchSlop) {
                    mCurrentScrollDirection = Direction.LEFT;
                }
                break;
            }
        }
        // Calculate the new origin after scroll.
        switch (mCurrentScrollDirection) {
            case LEFT:
            case RIGHT:
                float finalX = mCurrentOrigin.x - distanceX * mXScrollingSpeed;
                // Horizontal origin must stay between 0 and getWidth() - width -
                // mHeaderColumnWidth; a step past either limit leaves the origin unchanged and
                // hands the touch stream back to the parent.
                if (finalX > 0 || finalX <= getWidth() - width - mHeaderColumnWidth) {
                    onOverScrolled(mCurrentScrollDirection);
                    return true;
                }
                mCurrentOrigin.x = finalX;
                onCurrentOriginChanged();
                ViewCompat.postInvalidateOnAnimation(this);
                break;
            case VERTICAL:
                float finalY = mCurrentOrigin.y - distanceY;
                // Vertical origin must stay between getHeight() - height - headerRowHeight and 0;
                // with a view 1000 px tall, height 4700 and a 168 px header the lowest origin is
                // -3868, and a step past a limit is dropped.
                if (finalY > 0 || finalY < getHeight() - height - headerRowHeight) {
                    break;
                }
                mCurrentOrigin.y = mCurrentOrigin.y - distanceY;
                onCurrentOriginChanged();
                ViewCompat.postInvalidateOnAnimation(this);
                break;
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent event, MotionEvent moveEvent, float velocityX, float velocityY) {
        // Returns early, still consuming the event, when the direction stored in
        // mCurrentFlingDirection has its fling switched off.
        if ((mCurrentFlingDirection == Direction.LEFT && !mHorizontalFlingEnabled) ||
                (mCurrentFlingDirection == Direction.RIGHT && !mHorizontalFlingEnabled) ||
                (mCurrentFlingDirection == Direction.VERTICAL && !mVerticalFlingEnabled))
            return true;
        mScroller.forceFinished(true);
        // The new fling follows the axis locked by onScroll; with NONE no fling starts and only a
        // redraw is posted.
        mCurrentFlingDirection = mCurrentScrollDirection;
        switch (mCurrentFlingDirection) {
            case LEFT:
            case RIGHT:
                // Horizontal flings keep y fixed and bound x between the same limits as onScroll,
                // with y left unbounded.
                mScroller.fling((int) mCurrentOrigin.x, (int) mCurrentOrigin.y, (int) (velocityX * mXScrollingSpeed), 0,
                        getWidth() - width - (int) mHeaderColumnWidth, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
                break;
            case VERTICAL:
                mScroller.fling((int) mCurrentOrigin.x, (int) mCurrentOrigin.y, 0, (int) velocityY,
                        Integer.MIN_VALUE, Integer.MAX_VALUE, getHeight() - height - headerRowHeight, 0);
                break;
        }
        ViewCompat.postInvalidateOnAnimation(this);
        return true;
    }

    @Override
    public void onOverScrolled(Direction direction) {
        // Lets the parent intercept touches again, so a horizontal drag past the edge can be
        // handled outside this view.
        getParent().requestDisallowInterceptTouchEvent(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector calls the gesture methods above before the reset below clears the direction
        // locks for the next gesture.
        boolean val = gestureDetector.onTouchEvent(event);
        // Check after call of gestureDetector, so mCurrentFlingDirection and mCurrentScrollDirection are set.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentScrollDirection = Direction.NONE;
                mCurrentFlingDirection = Direction.NONE;
                break;
        }
        return val;

    }
    @Override
    public void computeScroll() {
        super.computeScroll();
        // Copies the scroller position into the origin each frame and posts another frame until
        // the fling finishes; onDown stops it by forcing the scroller to finish.
        if (!mScroller.isFinished() && mScroller.computeScrollOffset()) {
            mCurrentOrigin.y = mScroller.getCurrY();
            mCurrentOrigin.x = mScroller.getCurrX();
            onCurrentOriginChanged();
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Passing null hides the current-time marker, because dispatchDraw draws it only when this is
     * set.
     */
    public void setCurrentTime(DayTime currentTime) {
        this.currentTime = currentTime;
        invalidate();
    }

    protected int getPositionOfTimeWithOffset(DayTime time) {
        // Converts a content position to a view position: the origin is 0 or negative and moves it
        // up, the header row moves it down.
        return getPositionOfTime(time) + (int) mCurrentOrigin.y + headerRowHeight;
    }

    protected int getPositionOfTime(DayTime time) {
        int hour = time.getHour() + mStartHour;
        int minute = time.getMinute();
        // Minutes are multiplied before dividing so integer division keeps precision: with
        // mDayHeight 192 and a label height of 40, 2:30 gives 384 + 96 + 20 = 500.
        return hour * mDayHeight + (minute * mDayHeight / 60) + (int) mTimeTextHeight / 2;
    }

    /**
     * Axis locks for scrolling and flinging; NONE means no gesture has chosen an axis yet.
     */
    protected enum Direction {
        NONE, LEFT, RIGHT, VERTICAL
    }
}

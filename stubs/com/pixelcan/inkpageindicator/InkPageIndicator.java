// Stand-in for InkPageIndicator (com.pixelcan.inkpageindicator, not served): a row of page dots for a ViewPager; not the real library.
package com.pixelcan.inkpageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot per page of the pager it is given, the current page's dot filled white and the others
 * grey. It follows the pager's page changes and adapter changes.
 */
public class InkPageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float gap;
    private ViewPager viewPager;
    private int current;

    /**
     * The dot size, gap and colours are fixed here; the library reads them from its XML
     * attributes.
     */
    public InkPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 4 * density;
        gap = 12 * density;
        selectedPaint.setColor(Color.WHITE);
        unselectedPaint.setColor(Color.GRAY);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        current = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        int width = (int) Math.ceil(count * 2 * dotRadius + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * dotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        float total = count * 2 * dotRadius + Math.max(0, count - 1) * gap;
        float x = (getWidth() - total) / 2 + dotRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x, y, dotRadius, i == current ? selectedPaint : unselectedPaint);
            x += 2 * dotRadius + gap;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The selected dot changes at once; the library animates the ink moving from one dot to
        // the next.
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

/*
 * Horizontal scroller that lets its parent intercept touches again whenever a horizontal
 * overscroll is clamped, so an enclosing pager or list can take over the gesture at either edge.
 */
package com.syvavo.master.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll view that lets its parent intercept touches once the scroll reaches an edge
 */

public class InterceptingHorizontalScrollView extends HorizontalScrollView {

    public InterceptingHorizontalScrollView(Context context) {
        super(context);
    }

    public InterceptingHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptingHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // clampedX means the requested horizontal scroll went past the left or right limit.
        if (clampedX) {
            //we've reached the end of the scroller, allow for interception
            Log.d("InterceptingHorSV", "Reached the end, allowing interception");
            // Clears any earlier disallow request for this gesture, so the parent's
            // onInterceptTouchEvent is consulted on the following events.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int scrollX = getScrollX();
        int leftPadding = getPaddingTop();
        int rightPadding = getPaddingBottom();
        int count = canvas.save();

        int availw = getHeight() - leftPadding - rightPadding;
        Rect rect = new Rect(100, getTop(), getRight(), getBottom());
        canvas.clipRect(rect);
        canvas.rotate(270);
        int translate = 0;
        translate += (-availw + leftPadding);
        canvas.translate(translate, Math.min(0, scrollX));
        // Restoring to the count that save returned undoes the clip, rotation and translation
        // above, so the canvas leaves draw in the state super.draw left it.
        canvas.restoreToCount(count);
    }
}

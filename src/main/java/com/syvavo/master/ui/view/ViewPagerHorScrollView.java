/*
 * Pager that, while deciding whether a nested HorizontalScrollView should keep a drag, changes
 * page itself when that scroller sits at an edge. canScroll returns true to leave the drag to the
 * scroller and false after any page switch. Other views, and drags of 20 pixels or less, go to the
 * base check.
 */
package com.syvavo.master.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * ViewPager that switches pages when a nested HorizontalScrollView is scrolled to its edge
 */

public class ViewPagerHorScrollView extends ViewPager {

    public ViewPagerHorScrollView(Context context) {
        super(context);
    }

    public ViewPagerHorScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof HorizontalScrollView) {
            HorizontalScrollView scroll = (HorizontalScrollView) v;
            final int scrollX = scroll.getScrollX();
            final View child = scroll.getChildAt(scroll.getChildCount() - 1);
            // Remaining distance to the right edge of the content
            final int a = child.getRight() - scroll.getWidth() - scroll.getScrollX() - child.getLeft();
            // E.g. a child spanning 0 to 1000 in a 400-wide scroller at scrollX 600 gives a of 0,
            // which is the right edge. Content no wider than the scroller meets both tests at
            // once, so any clear drag pages: positive dx, a rightward drag, goes back, and
            // negative dx goes forward.
            if(scrollX==0 && a <=0) {
                if (dx > 20) {
                    if (getCurrentItem() > 0) {
                        setCurrentItem(getCurrentItem() - 1, true);
                    }
                } else if(dx < -20) {
                    // Bounded by the adapter's page count.
                    if ((getCurrentItem() + 1) < getAdapter().getCount()) {
                        setCurrentItem(getCurrentItem() + 1, true);
                    }
                }
                return false;
            }
            // At the left edge, a rightward drag pages back, and it stops at page 0.
            if (scrollX == 0 && dx >20){
                if (getCurrentItem() > 0)
                    setCurrentItem(getCurrentItem() -1, true);
                return false;
            }
            if (scrollX == 0 && dx < -20){
                return true;
            }
            // At the right edge, a rightward drag scrolls the content back, so the scroller keeps
            // it.
            if (a<=0 && dx >20){
                return true;
            }
            if (a<=0 && dx < -20){
                if ((getCurrentItem() + 1) < getAdapter().getCount())
                    setCurrentItem(getCurrentItem() + 1, true);
                return false;
            }

        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}

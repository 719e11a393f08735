/*
 * Keeps a scrolling child's bottom reachable under a collapsing AppBarLayout by turning the bar's
 * remaining offset into bottom padding. Each time the bar moves, the base behavior positions the
 * child first, then the padding is recomputed and applied only when it differs.
 */
package com.syvavo.master.ui.other;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * Fixes footer behavior with AppBarLayout
 */

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {

    private AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
        super();
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The first dependency seen is cached and cast, and later calls reuse it whatever view is
        // passed.
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }
        boolean handled = super.onDependentViewChanged(parent, child, dependency);

        int bottomPadding = calculateBottomPadding(appBarLayout);
        boolean paddingHasChanged = bottomPadding != child.getPaddingBottom();
        if (paddingHasChanged) {
            child.setPadding(child.getPaddingLeft(),
                    child.getPaddingTop(),
                    child.getPaddingRight(),
                    bottomPadding);
            child.requestLayout();
        }

        // True when either step changed the child, so CoordinatorLayout treats the child as moved.
        return paddingHasChanged || handled;
    }

    private int calculateBottomPadding(AppBarLayout appBarLayout) {
        // A fully expanded bar has top 0, which gives the full scroll range; a fully collapsed one
        // gives 0. E.g. range 200 with top -50 yields 150.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }

}

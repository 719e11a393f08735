/*
 * A BetterScrollRecyclerView that ignores children's requests to block touch interception. The
 * constructors chain down to the three-argument form, with defStyle 0 and null attrs as defaults.
 */
package com.priravel.android.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * Recycler view, игнорирующий запросы на запрет перехвата touch-событий
 */
public class BetterScrollChildRecyclerView extends BetterScrollRecyclerView {

    public BetterScrollChildRecyclerView(Context context) {
        this(context, null);
    }

    public BetterScrollChildRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterScrollChildRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The request is neither applied to this view nor passed to its parents. Children therefore
     * cannot stop this view or its ancestors from taking over a gesture.
     */
    @SuppressWarnings("EmptyMethod")
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        //ignore
    }
}

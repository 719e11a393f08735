/*
 * Exposes LinearLayout's in-layout child add and remove calls publicly, so a caller can change
 * children without the layout request that addView and removeAllViews make; onLayout only
 * delegates to the superclass.
 */
package com.syvavo.library.calendardayview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LinearLayoutInternalNoRequestLayout extends LinearLayout {
    public LinearLayoutInternalNoRequestLayout(Context context) {
        super(context);
    }

    public LinearLayoutInternalNoRequestLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutInternalNoRequestLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passing true to addViewInLayout suppresses requestLayout, so whoever calls this must trigger
     * layout when the new child needs measuring.
     */
    public void addViewInternal(View child, int index, ViewGroup.LayoutParams params) {
        super.addViewInLayout(child, index, params, true);
    }

    public void removeAllViewsInternal() {
        super.removeAllViewsInLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}

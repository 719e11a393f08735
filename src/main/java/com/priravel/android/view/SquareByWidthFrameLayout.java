package com.priravel.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Size view as a square based on it's width
 */
public class SquareByWidthFrameLayout extends FrameLayout {
    public SquareByWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Force square - we use the width as the view height.
        int desiredWidthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        // Height is fixed to the width spec's size, e.g. a 360 px width spec yields a 360 px
        // height.
        super.onMeasure(widthMeasureSpec, desiredWidthSpec);
    }
}

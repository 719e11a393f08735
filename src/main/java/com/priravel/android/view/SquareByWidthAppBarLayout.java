package com.priravel.android.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

/**
 * Size view as a square based on it's width
 */
public class SquareByWidthAppBarLayout extends AppBarLayout {
    public SquareByWidthAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Force square - we use the width as the view height.
        int desiredWidthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        // The height becomes exactly the width spec's size: a 360 px width spec gives a 360 px
        // height.
        super.onMeasure(widthMeasureSpec, desiredWidthSpec);
    }
}

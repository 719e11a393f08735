package com.priravel.android.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Size view as a square based on it's width
 */
public class SquareByWidthImageView extends AppCompatImageView {
    public SquareByWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Force square - we use the width as the view height.
        int desiredWidthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        // Height is forced to the width spec's size: a 360 px width spec gives a 360 px height.
        super.onMeasure(widthMeasureSpec, desiredWidthSpec);
    }
}

package com.priravel.android.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Size view as a square based on its height
 */
public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Force square - we use the height as the view width.
        int desiredHeightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        // Width is forced to the height spec's size: a 200 px height spec gives a 200 px width.
        super.onMeasure(desiredHeightSpec, heightMeasureSpec);
    }
}

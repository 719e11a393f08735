/*
 * Overrides only measurement: the width spec passes through unchanged while the parent's height
 * spec is replaced, so height layout parameters have no effect.
 */
package com.syvavo.master.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Image view whose height is forced to 3/4 of its width (4:3 aspect ratio)
 */

public class FourThreeImageView extends AppCompatImageView {

    public final static Float RATIO = 0.75f;

    public FourThreeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec's size times RATIO becomes an EXACTLY height. Width 400 gives height 300,
        // and any fraction is dropped by the int cast.
        int heightMeasureSpecNew = View.MeasureSpec.makeMeasureSpec((int) (View.MeasureSpec.getSize(widthMeasureSpec) * RATIO),
                View.MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpecNew);
    }
}

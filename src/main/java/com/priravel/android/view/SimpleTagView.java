/*
 * Tag chip that inflates a label over a background layout and lets callers set the text, text size
 * and colours. The background colour changes by recolouring a mutated copy of the main layout's
 * gradient background.
 */
package com.priravel.android.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priravel.android.R;

public class SimpleTagView extends ConstraintLayout {

    @BindView(R.id.tv_tag)
    TextView tvTag;

    @BindView(R.id.main_layout)
    View mainLayout;
    private int count = DEFAULT_COUNT;

    public SimpleTagView(Context context) {
        super(context);
        init();
    }

    private static final int DEFAULT_COUNT = 1;

    public SimpleTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.simple_tag_layout, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Overloads View.setTag(Object). A String argument resolves here and only sets the label, so
     * getTag does not return it.
     */
    public void setTag(String tag) {
        tvTag.setText(tag);
    }

    public void setColor(int color) {
        // Requires the main layout's background to be a GradientDrawable, or the cast fails.
        // mutate keeps the colour change local to this chip.
        GradientDrawable gradientDrawable = (GradientDrawable) mainLayout.getBackground().mutate();
        gradientDrawable.setColor(color);
    }

    public void setTextColor(int color) {
        tvTag.setTextColor(color);
    }

    public void setTextSize(int size) {
        // TextView.setTextSize(float) treats the value as scaled pixels, so 14 means 14sp.
        tvTag.setTextSize(size);
    }
}

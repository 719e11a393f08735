/*
 * Compound tab view that inflates a layout into itself, binds an indicator image and a
 * comments-count label, and lets callers toggle each. Both constructors run init, because the
 * bound fields stay null until ButterKnife.bind fills them, and the show methods need them.
 */
package com.priravel.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priravel.android.R;

public class IndicatorTabView extends RelativeLayout {

    @BindView(R.id.iv_indicator)
    ImageView ivIndicator;
    @BindView(R.id.tv_comments_count)
    TextView tvCommentsCount;

    public IndicatorTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndicatorTabView(Context context) {
        super(context);
        init();
    }

    public void init() {
        inflate(getContext(), R.layout.indicator_tab_layout, this);
        ButterKnife.bind(this, this);
    }

    public void showIndicator(boolean show) {
        ivIndicator.setVisibility(show ? VISIBLE : GONE);
    }

    public void showCommentsCount(int count) {
        // A count of zero hides the label. Any other value, including a negative one, is shown as
        // "(n)", so 3 becomes "(3)". The text is set even when the label is hidden.
        tvCommentsCount.setVisibility(count == 0 ? GONE : VISIBLE);
        tvCommentsCount.setText("(" + count + ")");
    }
}

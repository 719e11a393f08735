/*
 * Multiplier badge that shows a service count and hides itself unless the count is above one. The
 * constructor binds the views and applies the default count, so a new view starts hidden.
 */
package com.priravel.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priravel.android.R;

public class ServiceCountView extends LinearLayout {

    private static final int DEFAULT_COUNT = 1;
    @BindView(R.id.tv_count)
    TextView tvCounter;
    @BindView(R.id.iv_multiplier)
    ImageView ivMultiplier;

    private int count = DEFAULT_COUNT;

    public ServiceCountView(Context context) {
        super(context);
        init();
    }

    public ServiceCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.service_count_layout, this);
        ButterKnife.bind(this, this);
        bindCount(DEFAULT_COUNT);
    }

    public void bindCount(int count) {
        this.count = count;
        tvCounter.setText(String.valueOf(count));
        // The badge is visible only above the default: 1 hides it and 2 shows "2". Zero or
        // negative counts also hide it, though the text is still set.
        setVisibility(count > DEFAULT_COUNT ? VISIBLE : GONE);
    }


}

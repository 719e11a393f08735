/*
 * Inflates the three action buttons and a progress bar, forwards button taps to the presenter and
 * lets the presenter drive it through showActions and showProgress. Until attachPresenter runs,
 * taps and height reports are dropped. The height comes from layout changes, plus an explicit zero
 * when every action is hidden.
 */
package com.priravel.android.chat.ui.actions;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.badoo.barf.mvp.PresenterFactory;
import com.priravel.android.R;

/**
 * The order's action buttons under the chat; gone when no action is offered. Its height goes to
 * the presenter whenever it changes.
 */
public class OrderActionsChatView extends LinearLayout implements OrderChatActionsPresenter.OrderActionsChatViewI {

    @Nullable
    private OrderChatActionsPresenter mPresenter;
    private View mConfirm;
    private View mDecline;
    private View mComplete;
    private View mProgress;
    /**
     * Starts at -1 so that the first height, even 0, counts as a change and is reported.
     */
    private int mReportedHeight = -1;

    public OrderActionsChatView(Context context) {
        super(context);
        init();
    }

    public OrderActionsChatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        inflate(getContext(), R.layout.order_actions_chat_view_layout, this);
        mConfirm = findViewById(R.id.tv_confirm);
        mDecline = findViewById(R.id.tv_decline);
        mComplete = findViewById(R.id.tv_complete);
        mProgress = findViewById(R.id.progress_bar);
        mConfirm.setOnClickListener(v -> {
            if (mPresenter != null) mPresenter.onConfirmClicked();
        });
        mDecline.setOnClickListener(v -> {
            if (mPresenter != null) mPresenter.onDeclineClicked();
        });
        mComplete.setOnClickListener(v -> {
            if (mPresenter != null) mPresenter.onCompleteClicked();
        });
        // The new height is bottom minus top: a layout from top 0 to bottom 120 reports 120.
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                reportHeight(bottom - top));
    }

    public void attachPresenter(@NonNull PresenterFactory<OrderChatActionsPresenter.OrderActionsChatViewI, ? extends OrderChatActionsPresenter> presenterFactory) {
        mPresenter = presenterFactory.init(this);
    }

    @Override
    public void showActions(boolean confirm, boolean decline, boolean complete) {
        mConfirm.setVisibility(confirm ? VISIBLE : GONE);
        mDecline.setVisibility(decline ? VISIBLE : GONE);
        mComplete.setVisibility(complete ? VISIBLE : GONE);
        boolean any = confirm || decline || complete;
        setVisibility(any ? VISIBLE : GONE);
        // A view set to GONE is not laid out, so the layout listener would not report the drop to
        // zero.
        if (!any) {
            reportHeight(0);
        }
    }

    @Override
    public void showProgress(boolean show) {
        mProgress.setVisibility(show ? VISIBLE : GONE);
        // The buttons stay visible but take no taps while the progress bar shows.
        mConfirm.setEnabled(!show);
        mDecline.setEnabled(!show);
        mComplete.setEnabled(!show);
    }

    private void reportHeight(int height) {
        // Nothing is recorded while no presenter is attached, so a height dropped before
        // attachPresenter still goes out on a later call with the same value.
        if (height != mReportedHeight && mPresenter != null) {
            mReportedHeight = height;
            mPresenter.onActionsViewHeightChanged(height);
        }
    }
}

/*
 * Handles taps on message list items. A tap on a message that failed to send asks the presenter to
 * resend it. The tap also toggles that message's timestamp, unless the list is laying out or
 * animating. Long presses are reported as handled and do nothing.
 */
package com.priravel.android.chat.ui.messages;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.priravel.android.chat.data.model.OrderMessage;

public class BaseItemClickListener implements MessageListAdapter.ItemClickListener {

    @NonNull
    private final RecyclerView mRecyclerView;

    private MessageListAdapter mAdapter;

    private OrderMessageListPresenter mPresenter;

    BaseItemClickListener(@NonNull RecyclerView recyclerView,
                          @NonNull MessageListAdapter adapter,
                          OrderMessageListPresenter presenter) {
        mRecyclerView = recyclerView;
        mAdapter = adapter;
        mPresenter = presenter;
    }


    @Override
    public void onClick(@NonNull OrderMessage message) {
        // This is not an early return: a failed message is resent and also has its timestamp
        // toggled.
        if (message.isFailedToSend()) {
            mPresenter.onResendClicked(message);
        }
        // The toggle is skipped so adapter data is not changed during a RecyclerView layout pass
        // or animation.
        if (mRecyclerView.isComputingLayout() || mRecyclerView.isAnimating()) {
            return;
        }
        mAdapter.toggleTimestampForMessage(message);
    }

    @Override
    public boolean onLongPress(@NonNull OrderMessage message) {
        return true;
    }
}

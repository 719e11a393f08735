/*
 * Builds the message list that ViewFinder finds: a MessageListAdapter wrapped in a LoadingAdapter
 * whose loading row sits on top. The presenter pushes whole, newer and older pages and
 * replacements through the show methods. This class sends back scrolls, taps on messages and on
 * the order card, and the need for older messages.
 */
package com.priravel.android.chat.ui.messages;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.badoo.barf.mvp.PresenterFactory;
import com.badoo.chateau.extras.ViewFinder;
import com.priravel.android.R;
import com.priravel.android.chat.data.model.ImagePayload;
import com.priravel.android.chat.data.model.OrderMessage;
import com.priravel.android.chat.ui.ChatViewMapper;
import com.priravel.android.chat.util.MessageViewHolder;
import com.priravel.android.chat.util.recycle.LoadingAdapter;

import java.util.List;

/**
 * The order chat's message list in R.id.chat_list: newest at the bottom, older pages asked for
 * when the top is reached, a loading row on top while they load.
 */
public class OrderMessageListViewImpl implements OrderMessageListView {

    @NonNull
    private final OrderMessageListPresenter mPresenter;
    private final RecyclerView mList;
    private final LinearLayoutManager mLayoutManager;
    private final MessageListAdapter mAdapter;
    private final LoadingAdapter<MessageViewHolder<?>> mLoadingAdapter;

    public OrderMessageListViewImpl(@NonNull ViewFinder viewFinder,
                                    @NonNull PresenterFactory<OrderMessageListView, ? extends OrderMessageListPresenter> presenterFactory,
                                    @Nullable ChatViewMapper chatViewMapper) {
        mPresenter = presenterFactory.init(this);

        mList = viewFinder.findViewById(R.id.chat_list);
        mLayoutManager = new LinearLayoutManager(mList.getContext());
        // Stacking from the end keeps a short chat at the bottom of the screen and starts a long
        // one at its newest message.
        mLayoutManager.setStackFromEnd(true);
        mAdapter = new MessageListAdapter(chatViewMapper, new TimeStampPreProcessor());
        mAdapter.setItemClickListener(new BaseItemClickListener(mList, mAdapter, mPresenter) {
            @Override
            public void onClick(@NonNull OrderMessage message) {
                // A sent image opens on tap; anything else is resent or shows its time.
                if (message.getPayload() instanceof ImagePayload && !message.isFailedToSend()
                        && ((ImagePayload) message.getPayload()).getMedia() != null) {
                    mPresenter.onImageClicked(((ImagePayload) message.getPayload()).getMedia());
                } else {
                    super.onClick(message);
                }
            }
        });
        mAdapter.setOrderItemClickListener(new OrderItemClickListener() {
            @Override
            public void onOrderDetailsClick(@NonNull OrderMessage message) {
                // The three order-card taps ignore the message and call the presenter with no
                // arguments.
                mPresenter.onOrderDetailsClicked();
            }

            @Override
            public void onOrderUserClick(@NonNull OrderMessage message) {
                mPresenter.onOrderUserClicked();
            }

            @Override
            public void onOrderWorkplaceClick(@NonNull OrderMessage message) {
                mPresenter.onOrderWorkplaceClicked();
            }
        });
        mLoadingAdapter = new LoadingAdapter<>(mAdapter, Integer.MIN_VALUE, R.layout.chats_list_item_loading,
                LoadingAdapter.ProgressType.TOP);

        mList.setLayoutManager(mLayoutManager);
        mList.setAdapter(mLoadingAdapter);
        mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The presenter hears of every scroll, before and apart from the check for the
                // top.
                mPresenter.onScrolled();
                // This is position 0 of the wrapping adapter. It fires on each scroll event while
                // the top shows, so the presenter must cope with repeat calls.
                if (mLayoutManager.findFirstVisibleItemPosition() == 0) {
                    mPresenter.onMoreMessagesRequired();
                }
            }
        });
    }

    @Override
    public void showMessages(@NonNull List<OrderMessage> messages) {
        mAdapter.setMessages(messages);
    }

    @Override
    public void showNewerMessages(@NonNull List<OrderMessage> messages) {
        mAdapter.addNewerMessages(messages);
    }

    @Override
    public void showOlderMessages(@NonNull List<OrderMessage> messages) {
        mAdapter.addOlderMessages(messages);
    }

    @Override
    public void showLoadingMoreMessages(boolean show) {
        mLoadingAdapter.setLoading(show);
    }

    @Override
    public void replaceMessage(@NonNull OrderMessage oldMessage, @NonNull OrderMessage newMessage) {
        mAdapter.replaceMessage(oldMessage, newMessage);
    }

    @Override
    public void showError(boolean fatal, @NonNull Throwable throwable) {
        // Non-fatal errors show nothing, and a fatal one shows a generic message rather than the
        // throwable.
        if (fatal) {
            Toast.makeText(mList.getContext(), R.string.error_unknown, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setBottomPadding(int height) {
        // Only the bottom padding changes: setBottomPadding(120) sets 120 px at the bottom and
        // keeps the other sides.
        mList.setPadding(mList.getPaddingLeft(), mList.getPaddingTop(), mList.getPaddingRight(), height);
    }

    @Override
    public void scrollToBottom() {
        // The count is the wrapping adapter's, so the last position is its last row, and an empty
        // list does not scroll.
        int count = mLoadingAdapter.getItemCount();
        if (count > 0) {
            mList.scrollToPosition(count - 1);
        }
    }
}

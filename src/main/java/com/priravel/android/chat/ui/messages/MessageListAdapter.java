/*
 * Keeps the raw messages in mMessages and the rows actually shown in mItems, which the
 * ItemPreProcessor rebuilds from them after every change before a full redraw. Row types come from
 * the payload's class and the view holder from the type, and click listeners are wired into
 * holders when they are created. One message at a time can show its time, tracked by equality.
 */
package com.priravel.android.chat.ui.messages;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.badoo.chateau.data.models.payloads.Payload;
import com.badoo.chateau.data.models.payloads.TextPayload;
import com.priravel.android.R;
import com.priravel.android.chat.data.model.ImagePayload;
import com.priravel.android.chat.data.model.MyTimestampPayload;
import com.priravel.android.chat.data.model.OrderMessage;
import com.priravel.android.chat.data.model.OrderPayload;
import com.priravel.android.chat.data.model.SystemMessagePayload;
import com.priravel.android.chat.ui.ChatViewMapper;
import com.priravel.android.chat.ui.messages.viewholders.ImageMessageViewHolder;
import com.priravel.android.chat.ui.messages.viewholders.OrderViewHolder;
import com.priravel.android.chat.ui.messages.viewholders.SystemMessageViewHolder;
import com.priravel.android.chat.ui.messages.viewholders.TextMessageViewHolder;
import com.priravel.android.chat.ui.messages.viewholders.TimestampViewHolder;
import com.priravel.android.chat.util.MessageViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a chat, oldest first, as rows by payload, with day separators between them. The
 * order card has view type 0.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageViewHolder<?>> {

    /**
     * getItemViewType and onCreateViewHolder must agree on these values, so a new payload kind
     * needs a branch in both.
     */
    static final int TYPE_ORDER = 0;
    static final int TYPE_TEXT = 1;
    static final int TYPE_IMAGE = 2;
    static final int TYPE_SYSTEM = 3;
    static final int TYPE_TIMESTAMP = 4;

    @Nullable
    private final ChatViewMapper mChatViewMapper;
    @NonNull
    private final ItemPreProcessor mPreProcessor;
    private final List<OrderMessage> mMessages = new ArrayList<>();
    /**
     * Adapter positions refer to this list, not to mMessages, since the preprocessor may add rows
     * such as day separators.
     */
    private List<OrderMessage> mItems = new ArrayList<>();
    @Nullable
    private ItemClickListener mItemClickListener;
    @Nullable
    private OrderItemClickListener mOrderItemClickListener;
    @Nullable
    private OrderMessage mTimestampShownFor;

    /**
     * chatViewMapper may be null and is only passed on to OrderViewHolder.
     */
    public MessageListAdapter(@Nullable ChatViewMapper chatViewMapper, @NonNull ItemPreProcessor preProcessor) {
        mChatViewMapper = chatViewMapper;
        mPreProcessor = preProcessor;
    }

    public void setItemClickListener(@Nullable ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void setOrderItemClickListener(@Nullable OrderItemClickListener orderItemClickListener) {
        mOrderItemClickListener = orderItemClickListener;
    }

    public void setMessages(@NonNull List<OrderMessage> messages) {
        mMessages.clear();
        mMessages.addAll(messages);
        update();
    }

    public void addNewerMessages(@NonNull List<OrderMessage> messages) {
        // Messages are appended with no duplicate check, unlike in CacheEntry.
        mMessages.addAll(messages);
        update();
    }

    public void addOlderMessages(@NonNull List<OrderMessage> messages) {
        // Index 0 keeps the older page's own order in front: [c, d] plus [a, b] gives [a, b, c,
        // d].
        mMessages.addAll(0, messages);
        update();
    }

    public void replaceMessage(@NonNull OrderMessage oldMessage, @NonNull OrderMessage newMessage) {
        // Found by equals only, so a message not equal to any shown one is ignored and nothing is
        // redrawn.
        int index = mMessages.indexOf(oldMessage);
        if (index < 0) {
            return;
        }
        mMessages.set(index, newMessage);
        // The open timestamp follows the message to its new version instead of closing.
        if (oldMessage.equals(mTimestampShownFor)) {
            mTimestampShownFor = newMessage;
        }
        update();
    }

    /**
     * Shows the time under this message, or hides it when it shows; at most one message shows it.
     */
    public void toggleTimestampForMessage(@NonNull OrderMessage message) {
        OrderMessage previous = mTimestampShownFor;
        // Tapping the shown message closes its timestamp, and tapping another moves it. If A's is
        // open and B is tapped, the rows of both A and B are redrawn.
        mTimestampShownFor = message.equals(previous) ? null : message;
        if (previous != null) {
            notifyPositionOf(previous);
        }
        if (mTimestampShownFor != null) {
            notifyPositionOf(mTimestampShownFor);
        }
    }

    private void notifyPositionOf(OrderMessage message) {
        // Looked up in mItems because positions count the preprocessed rows; a message not among
        // them changes nothing.
        int position = mItems.indexOf(message);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    private void update() {
        // Every change rebuilds mItems from the whole of mMessages and redraws every row.
        mItems = mPreProcessor.doProcess(mMessages);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        Payload payload = mItems.get(position).getPayload();
        if (payload instanceof OrderPayload) {
            return TYPE_ORDER;
        } else if (payload instanceof TextPayload) {
            return TYPE_TEXT;
        } else if (payload instanceof ImagePayload) {
            return TYPE_IMAGE;
        } else if (payload instanceof SystemMessagePayload) {
            return TYPE_SYSTEM;
        } else if (payload instanceof MyTimestampPayload) {
            return TYPE_TIMESTAMP;
        }
        // An unknown payload class throws, so a list holding one fails when that row's type is
        // asked for.
        throw new IllegalArgumentException("Message not supported: " + mItems.get(position));
    }

    @NonNull
    @Override
    public MessageViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessageViewHolder<?> holder;
        switch (viewType) {
            case TYPE_ORDER:
                holder = new OrderViewHolder(inflate(parent, R.layout.chat_message_order), mChatViewMapper);
                // Listeners are read when a holder is created, so a listener set later reaches
                // only holders made after it. The order card gets the order listener and returns
                // early, and timestamp rows get no listener.
                holder.setClickListener(mOrderItemClickListener);
                return holder;
            case TYPE_TEXT:
                holder = new TextMessageViewHolder(inflate(parent, R.layout.chat_message_text));
                break;
            case TYPE_IMAGE:
                holder = new ImageMessageViewHolder(inflate(parent, R.layout.chat_message_image));
                break;
            case TYPE_SYSTEM:
                holder = new SystemMessageViewHolder(inflate(parent, R.layout.chat_message_system));
                break;
            case TYPE_TIMESTAMP:
                return new TimestampViewHolder(inflate(parent, R.layout.chat_message_timestamp));
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
        holder.setClickListener(mItemClickListener);
        return holder;
    }

    private static View inflate(ViewGroup parent, @LayoutRes int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder<?> holder, int position) {
        OrderMessage message = mItems.get(position);
        holder.bind(message);
        // Set on every bind so a recycled holder never keeps another row's timestamp state.
        holder.showTimestamp(message.equals(mTimestampShownFor));
    }

    /**
     * Taps on message rows.
     */
    public interface ItemClickListener {
        void onClick(@NonNull OrderMessage message);

        boolean onLongPress(@NonNull OrderMessage message);
    }
}

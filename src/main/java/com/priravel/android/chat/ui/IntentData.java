/*
 * Extracts the order, order id, chat id and optional chat owner id from the intent that opened a
 * chat. It accepts two shapes: a view action whose URI carries chat_uuid and order_uuid query
 * parameters, or extras holding a serialized order, an optional owner id and an optional chat id.
 */
package com.priravel.android.chat.ui;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.priravel.android.model.OrderBaseVO;

public class IntentData {
    @Nullable
    private OrderBaseVO order;
    @NonNull
    private String chatId;
    @NonNull
    private String orderId;
    @Nullable
    private String chatOwnerId;

    public IntentData(final Intent intent) {
        // A view link yields only the two ids; order and chatOwnerId stay null.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            chatId = data.getQueryParameter("chat_uuid");
            orderId = data.getQueryParameter("order_uuid");
        } else {
            order = (OrderBaseVO) intent.getSerializableExtra(
                    "ORDER_EXTRA_KEY");
            orderId = order.getId();
            chatOwnerId = intent.getStringExtra("CHAT_OWNER_ID_EXTRA_KEY");

            // An explicit chat id extra takes precedence: if the extra holds one id and the
            // order's chat holds another, the extra's id is used.
            if (intent.getStringExtra("ORDER_CHAT_ID_EXTRA_KEY") != null) {
                chatId = intent.getStringExtra("ORDER_CHAT_ID_EXTRA_KEY");
            } else if (order.getOrderChat() != null) {
                chatId = order.getOrderChat().getId();
            }
        }
    }

    @Nullable
    public OrderBaseVO getOrder() {
        return order;
    }

    @NonNull
    public String getChatId() {
        return chatId;
    }

    @NonNull
    public String getOrderId() {
        return orderId;
    }

    @Nullable
    public String getChatOwnerId() {
        return chatOwnerId;
    }
}

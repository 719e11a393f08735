/*
 * Aligns a chat row right for the current user's messages and left otherwise, for holders whose
 * row root is a LinearLayout.
 */
package com.priravel.android.chat.ui.messages.viewholders;

import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.badoo.chateau.data.models.payloads.Payload;
import com.priravel.android.chat.data.model.OrderMessage;
import com.priravel.android.chat.util.MessageViewHolder;

public abstract class LinearLayoutViewHolder<P extends Payload> extends MessageViewHolder<P> {
    private final LinearLayout mRoot;

    public LinearLayoutViewHolder(View itemView) {
        super(itemView);
        // The cast assumes the inflated row root is a LinearLayout; any other root throws
        // ClassCastException here.
        mRoot = (LinearLayout)itemView;
    }

    @Override
    public void bind(@NonNull OrderMessage item) {
        super.bind(item);
        boolean isMine = item.isFromMe();
        mRoot.setGravity(isMine ? Gravity.RIGHT : Gravity.LEFT);
    }
}

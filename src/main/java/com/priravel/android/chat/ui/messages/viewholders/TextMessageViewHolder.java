/*
 * Shows a plain text chat message, colouring the text and bubble background by whether the current
 * user sent it, while the superclass handles left or right alignment.
 */
package com.priravel.android.chat.ui.messages.viewholders;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.badoo.chateau.data.models.payloads.TextPayload;
import com.priravel.android.R;
import com.priravel.android.chat.data.model.OrderMessage;
import com.priravel.android.utils.ActivityCommonExtensionsKt;

public class TextMessageViewHolder extends LinearLayoutViewHolder<TextPayload> {
    private final AppCompatTextView mMessageText;
    /**
     * Sent and received colours and backgrounds are resolved from theme attributes once per holder
     * here, so bindPayload only picks between stored values.
     */
    private final int mTextColorSent;
    private final int mTextColorReceived;
    private final Drawable mBgSent;
    private final Drawable mBgReceived;

    public TextMessageViewHolder(@NonNull View itemView) {
        super(itemView);
        mMessageText = (AppCompatTextView)itemView.findViewById(R.id.message_text);
        mTextColorSent = ActivityCommonExtensionsKt.getThemedColor(itemView.getContext(), R.attr.chatMessageOutcomeTextColor);
        mTextColorReceived = ActivityCommonExtensionsKt.getThemedColor(itemView.getContext(), R.attr.chatMessageIncomeTextColor);
        mBgSent = ActivityCommonExtensionsKt.getThemedDrawable(itemView.getContext(), R.attr.chatMessageOutcomeBackground);
        mBgReceived = ActivityCommonExtensionsKt.getThemedDrawable(itemView.getContext(), R.attr.chatMessageIncomeBackground);

    }

    @Override
    protected void bindPayload(@NonNull OrderMessage item, @NonNull TextPayload payload) {
        mMessageText.setText(payload.getMessage());
        // Both colour and background are set on every bind because a recycled holder may have last
        // shown a message from the other side.
        mMessageText.setTextColor(item.isFromMe() ? mTextColorSent : mTextColorReceived);
        mMessageText.setBackgroundDrawable(item.isFromMe() ? mBgSent : mBgReceived);

    }
}

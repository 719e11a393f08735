/*
 * Binds a system message by showing its text. The text color depends on whether the message is the
 * user's own or one received.
 */
package com.priravel.android.chat.ui.messages.viewholders

import android.support.v7.widget.AppCompatTextView
import android.view.View
import com.priravel.android.R
import com.priravel.android.chat.data.model.OrderMessage
import com.priravel.android.chat.data.model.SystemMessagePayload
import com.priravel.android.chat.util.MessageViewHolder
import com.priravel.android.utils.getThemedColor

class SystemMessageViewHolder(itemView: View): MessageViewHolder<SystemMessagePayload>(itemView) {

    private val mMessageText: AppCompatTextView = itemView.findViewById(R.id.message_text)
    /**
     * Both colors are resolved from theme attributes once per holder and then reused on every
     * bind.
     */
    private val mTextColorSent: Int = itemView.context.getThemedColor(R.attr.chatMessageOutcomeTextColor)
    private val mTextColorReceived: Int = itemView.context.getThemedColor(R.attr.chatMessageIncomeTextColor)

    override fun bindPayload(message: OrderMessage, payload: SystemMessagePayload) {
        mMessageText.text = payload.message
        // isFromMe selects the outgoing color, and anything else gets the incoming color.
        mMessageText.setTextColor(if (message.isFromMe) mTextColorSent else mTextColorReceived)
    }
}

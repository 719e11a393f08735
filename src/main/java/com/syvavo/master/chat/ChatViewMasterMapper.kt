/*
 * Fills the chat view's custom fields with the order's customer, labelled by the localized client
 * string.
 */
package com.syvavo.master.chat

import android.content.Context
import com.priravel.android.chat.ui.ChatViewMapper
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.User
import com.syvavo.master.R

class ChatViewMasterMapper(val context: Context) : ChatViewMapper {
    override fun mapViewFields(order: OrderBaseVO): ChatViewMapper.CustomFields {
        return ChatViewMapper.CustomFields(
                orderUser = order.customer as User,
                orderUserDescription = context.getString(R.string.client)
        )
    }
}

/*
 * Opens ChatActivity for a chosen chat, passing the chat's order, chat id and master owner id as
 * intent extras.
 */
package com.syvavo.master.chat

import android.app.Activity
import android.content.Intent
import com.priravel.android.chat.data.model.OrderChat
import com.priravel.android.chat.ui.ChatsNavigator
import java.io.Serializable

class ChatsMasterNavigator : ChatsNavigator {
    override fun goChat(activity: Activity, orderChat: OrderChat) {
        val intent = Intent(activity, ChatActivity::class.java)
        intent.putExtra("ORDER_EXTRA_KEY", orderChat.order as Serializable)
        intent.putExtra("ORDER_CHAT_ID_EXTRA_KEY", orderChat.id)
        // When masterOwner is null, a null id is stored under this key.
        intent.putExtra("CHAT_OWNER_ID_EXTRA_KEY", orderChat.masterOwner?.id)
        activity.startActivity(intent)
    }
}

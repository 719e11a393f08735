/*
 * Chats fragment that gives the shared chats screen one ChatsMasterNavigator, created with the
 * fragment and reused on every call.
 */
package com.syvavo.master.chat

import com.priravel.android.chat.ui.ChatsCommonFragment
import com.priravel.android.chat.ui.ChatsNavigator

class ChatsFragment : ChatsCommonFragment() {
    private val chatsNavigator = ChatsMasterNavigator()

    override fun getChatsNavigator(): ChatsNavigator {
        return chatsNavigator
    }
}

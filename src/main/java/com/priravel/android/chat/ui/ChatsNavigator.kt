/*
 * Declares how a chat list opens one order chat from an activity.
 */
package com.priravel.android.chat.ui

import android.app.Activity

import com.priravel.android.chat.data.model.OrderChat

interface ChatsNavigator {


    fun goChat(activity: Activity, orderChat: OrderChat)

}

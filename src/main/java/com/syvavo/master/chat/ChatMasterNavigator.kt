/*
 * Routes chat-screen navigation requests, but only order navigation opens a screen, starting
 * OrderActivity with the order as a Serializable extra; payment, user and workplace requests do
 * nothing.
 */
package com.syvavo.master.chat

import android.content.Intent
import android.support.v7.app.AppCompatActivity
import com.priravel.android.chat.ui.ChatNavigator
import com.priravel.android.model.OrderBaseVO
import com.syvavo.master.ui.activity.OrderActivity
import java.io.Serializable

class ChatMasterNavigator : ChatNavigator() {

    override fun goOrder(activity: AppCompatActivity, order: OrderBaseVO) {
        val intent = Intent(activity, OrderActivity::class.java)
        // The cast throws ClassCastException at runtime if the order object does not implement
        // Serializable.
        intent.putExtra("ORDER_EXTRA_KEY", order as Serializable)

        activity.startActivity(intent)
    }

    override fun goPayment(activity: AppCompatActivity, order: OrderBaseVO) {
    }

    override fun goUser(activity: AppCompatActivity, order: OrderBaseVO) {
    }
    override fun goWorkplace(activity: AppCompatActivity, order: OrderBaseVO) {
    }
}

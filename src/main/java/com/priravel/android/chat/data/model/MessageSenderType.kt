/*
 * Lists the three kinds of sender a chat message can have.
 */
package com.priravel.android.chat.data.model

enum class MessageSenderType {
    MASTER, CUSTOMER, ORDER
}

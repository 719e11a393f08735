/*
 * Single-method contract whose getUuid declares no return type, so it returns Unit.
 */
package com.priravel.android.chat.data

interface UserUuidStorage {
    fun getUuid()
}

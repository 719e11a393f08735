/*
 * Context extensions that build a new chat or upload notification manager on each call.
 */
package com.syvavo.master.ui.notifications

import android.content.Context

fun Context.notificationsManager() = MasterNotificationsManager.Chats(this)

fun Context.uploadNotificationsManager() = MasterNotificationsManager.UploadNotificationsManager(this)

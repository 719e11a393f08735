/*
 * Posts two kinds of system notifications through one sealed base that holds the context, its
 * resources and the system NotificationManager: chat push messages and a single photo-upload
 * status notification. Each path first registers its channel, which only takes effect on Android
 * 8.0 and later. It then builds a NotificationCompat notification with a PendingIntent for taps
 * and posts it. Chat notifications are keyed by their message text, while every upload
 * notification reuses one id, so each call replaces the last.
 */
package com.syvavo.master.ui.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.app.TaskStackBuilder
import com.priravel.android.gcm.PushMessage
import com.priravel.android.utils.getThemedColor
import com.syvavo.master.R
import com.syvavo.master.ui.activity.GalleryActivity
import com.syvavo.master.ui.activity.MainActivity

/**
 * Subclasses are limited to the two managers nested here.
 */
sealed class MasterNotificationsManager private constructor(protected val context: Context) {

    companion object {
        /**
         * Shared by every upload notification, so the progress, success and failure states update
         * one entry instead of stacking.
         */
        private const val NOTIFICATION_ID = 1
    }

    protected val resources: Resources = context.resources

    protected val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    protected fun createNotificationChannel(
        id: String,
        name: String,
        description: String,
        importance: Int
    ) {
        // Channels exist only from API 26, and the importance is applied only through the channel.
        // Below that version nothing is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                id,
                name,
                importance
            )

            notificationChannel.description = description

            // The platform accepts repeat registration of an existing id, which lets callers run
            // this before every notification.
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    class Chats(context: Context) : MasterNotificationsManager(context) {

        /**
         * Shows the push title with the full text expandable through BigTextStyle, plays the
         * default notification sound and sets a tap action built from the message URI.
         */
        fun showGenericNotification(pushMessage: PushMessage) {
            val channelId = resources.getString(R.string.channel_push_messages_id)
            val name = resources.getString(R.string.channel_push_messages_name)
            val description = resources.getString(R.string.channel_push_messages_description)
            val importance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                NotificationManager.IMPORTANCE_HIGH
            } else {
                NotificationManager.IMPORTANCE_NONE
            }

            createNotificationChannel(channelId, name, description, importance)

            // The id is the hash of the message text, so two pushes with identical text replace
            // each other rather than both showing. The same hash is used as the PendingIntent
            // request code.
            notificationManager.notify(
                pushMessage.message.hashCode(),
                NotificationCompat.Builder(context, channelId)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.ic_status_bar_logo)
                    .setTicker("Message")
                    .setContentTitle(pushMessage.title)
                    .setAutoCancel(true)
                    .setContentText(pushMessage.message)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setStyle(NotificationCompat.BigTextStyle().bigText(pushMessage.message))
                    .setColor(context.getThemedColor(R.attr.colorAccent))
                    .setContentIntent(
                        setUpPendingIntent(
                            pushMessage.uri,
                            pushMessage.message.hashCode()
                        )
                    )
                    .build()
            )
        }

        /**
         * For hosts "order" and "order-chat", the URI opens above MainActivity with the orders
         * item selected, so Back returns there. Any other URI launches its ACTION_VIEW target on
         * its own.
         */
        private fun setUpPendingIntent(uri: Uri, requestCode: Int): PendingIntent {
            val intent = Intent(Intent.ACTION_VIEW, uri)

            return if (uri.host == "order" || uri.host == "order-chat") {
                TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(Intent(context, MainActivity::class.java).apply {
                        putExtra("ND_SELECTED_ITEM_STATE", R.id.nav_orders)
                    })

                    addNextIntentWithParentStack(intent)
                    getPendingIntent(requestCode, 0)
                }
            } else {
                PendingIntent.getActivity(context, requestCode, intent, 0)
            }
        }
    }

    /**
     * Responsible for showing upload progress notification.
     */
    class UploadNotificationsManager(context: Context) : MasterNotificationsManager(context) {

        /**
         * Sets a determinate bar and replaces the default text with the formatted count. For
         * example, progress 3 and max 10 fill 30% of the bar, and the string receives 3 then 10.
         */
        fun updateUploadNotification(progress: Int, max: Int) {
            val builder = defaultBuilder()
                .setProgress(max, progress, false)

            notificationManager.notify(
                NOTIFICATION_ID,
                builder
                    .setContentText(
                        String.format(
                            resources.getString(R.string.upload_service_progress_percent),
                            progress,
                            max
                        )
                    )
                    .build()
            )
        }

        /**
         * Passing zero for both max and progress removes the bar, so the same entry now shows a
         * finished upload.
         */
        fun notificationSuccess() {
            val builder = defaultBuilder()
                .setContentText(resources.getString(R.string.upload_service_photo_upload_finish_content))
                .setProgress(0, 0, false)

            notificationManager.notify(NOTIFICATION_ID, builder.build())
        }

        /**
         * Replaces the upload entry with the error text and removes the progress bar.
         */
        fun notificationFail() {
            val builder = defaultBuilder()
                .setContentText(resources.getString(R.string.upload_service_photo_error))
                .setProgress(0, 0, false)

            notificationManager.notify(NOTIFICATION_ID, builder.build())
        }

        /**
         * Common starting point for every upload state. It registers the low-importance upload
         * channel first, and callers then override the default text and progress.
         */
        private fun defaultBuilder(): NotificationCompat.Builder {
            val channelId = resources.getString(R.string.channel_upload_photos_id)
            val name = resources.getString(R.string.channel_upload_photos_name)
            val description = resources.getString(R.string.channel_upload_photos_description)
            val importance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                NotificationManager.IMPORTANCE_LOW
            } else {
                NotificationManager.IMPORTANCE_NONE
            }

            createNotificationChannel(channelId, name, description, importance)

            return NotificationCompat
                .Builder(context, channelId)
                .setContentTitle(resources.getString(R.string.upload_service_photo_upload_title))
                .setContentText(resources.getString(R.string.upload_service_photo_upload_progress_content))
                .setSmallIcon(R.drawable.ic_add_24dp)
                .setContentIntent(setupPendingIntent())
                .setAutoCancel(true)
        }

        /**
         * A tap opens GalleryActivity above MainActivity with the main item selected. The fixed
         * request code -1 means every upload notification gets the same PendingIntent.
         */
        private fun setupPendingIntent(): PendingIntent {
            val intent = Intent(context, GalleryActivity::class.java)

            val resultPendingIntent = TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(Intent(context, MainActivity::class.java).apply {
                    putExtra("ND_SELECTED_ITEM_STATE", R.id.nav_main)
                })

                addNextIntentWithParentStack(intent)
                getPendingIntent(-1, 0)
            }

            return resultPendingIntent
        }
    }
}

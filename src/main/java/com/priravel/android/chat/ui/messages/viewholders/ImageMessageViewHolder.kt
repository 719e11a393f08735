/*
 * Binds an image chat message by loading its media through Glide into a center-cropped view. A
 * separate placeholder view is shown while a URL is loading and hidden once the image is ready. It
 * is also hidden at once when the message has no media.
 */
package com.priravel.android.chat.ui.messages.viewholders

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import com.priravel.android.R
import com.priravel.android.chat.data.model.ImagePayload
import com.priravel.android.chat.data.model.OrderMessage
import com.priravel.android.rest.configs.ImageLoadingConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageMessageViewHolder(itemView: View) : LinearLayoutViewHolder<ImagePayload>(itemView) {

    private val ivMessage: ImageView = itemView.findViewById(R.id.iv_message)
    private val ivPlaceholder: ImageView = itemView.findViewById(R.id.iv_placeholder)
    /**
     * Resolved on first use from the item view. It is shared by the Glide request and the
     * placeholder drawable.
     */
    private val context: Context by lazy {
        itemView.context
    }

    override fun bindPayload(message: OrderMessage, payload: ImagePayload) {
        // getDimension returns pixels as a float and toInt truncates, so 150.6 becomes 150 before
        // it is passed into the URL builder.
        val size = itemView.context.resources.getDimension(R.dimen.chat_image_message_width).toInt()
        val media = payload.media

        val url = if (media != null) ImageLoadingConfig.createImageUrl(media.id, size) else null

        // With no URL there is nothing to wait for, so the placeholder view is hidden up front;
        // otherwise it stays visible until onResourceReady.
        if (url == null) {
            ivPlaceholder.visibility = View.GONE
        } else {
            ivPlaceholder.visibility = View.VISIBLE
        }

        Glide.with(context)
                .load(url)
                .centerCrop()
                .placeholder(ContextCompat.getDrawable(context, R.color.chat_image_placeholder_color))
                .listener(object : RequestListener<String, GlideDrawable> {
                    override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?,
                                             isFirstResource: Boolean): Boolean {
                        // Returning false leaves error handling to Glide, and the placeholder view
                        // stays visible after a failed load.
                        return false
                    }

                    override fun onResourceReady(resource: GlideDrawable?, model: String?,
                                                 target: Target<GlideDrawable>?, isFromMemoryCache: Boolean,
                                                 isFirstResource: Boolean): Boolean {
                        // Hides the separate placeholder view as soon as the image is available.
                        ivPlaceholder.visibility = View.GONE
                        // Returning false lets Glide still put the loaded drawable into ivMessage.
                        return false
                    }
                })
                .into(ivMessage)
    }
}

/*
 * Base row holder for chat messages. bind sets the parts that every message row shares: the
 * sending spinner, the error mark and the author avatar. It then casts the payload to P and hands
 * it to the subclass's bindPayload. Each shared view is looked up once and may be missing from a
 * layout, in which case its step is skipped.
 */
package com.priravel.android.chat.util

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView

import com.badoo.chateau.data.models.payloads.Payload
import com.badoo.chateau.extras.recycle.BindableViewHolder
import com.priravel.android.R
import com.priravel.android.chat.data.model.MessageSenderType
import com.priravel.android.chat.data.model.OrderMessage
import com.priravel.android.chat.ui.messages.MessageListAdapter
import com.priravel.android.model.DateVO
import com.priravel.android.rest.configs.ImageLoadingConfig
import com.priravel.android.view.AvatarView

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

abstract class MessageViewHolder<P : Payload>(itemView: View) : BindableViewHolder<OrderMessage>(itemView) {

    private val mError: View?
    private val progressBar: MaterialProgressBar?
    private val mTimestamp: TextView?
    private val avatarView: AvatarView?

    init {
        this.mError = itemView.findViewById(R.id.message_error)
        this.progressBar = itemView.findViewById<View>(R.id.progress_bar) as MaterialProgressBar?
        this.mTimestamp = itemView.findViewById<View>(R.id.message_timestamp) as TextView?
        this.avatarView = itemView.findViewById<View>(R.id.avatar_view) as AvatarView?
    }

    /**
     * Listeners read boundItem at click time, so they follow later binds. A null listener leaves
     * earlier listeners in place. onLongPress's result tells whether the press is consumed.
     */
    open fun setClickListener(itemClickListener: MessageListAdapter.ItemClickListener?) {
        itemClickListener?.let {
            itemView.setOnClickListener { view -> itemClickListener.onClick(boundItem) }
            itemView.setOnLongClickListener { view -> itemClickListener.onLongPress(boundItem) }
        }
    }

    override fun bind(message: OrderMessage) {
        super.bind(message)

        // The cast is unchecked, so a payload of another type fails only where the subclass uses
        // it as P.
        bindPayload(message, message.payload as P)

        progressBar?.let {
            // The spinner shows while the message is unconfirmed. After a failed send it gives way
            // to the error mark, which shows only for the user's own messages.
            it.visibility = if (message.isUnconfirmed && !message.isFailedToSend) View.VISIBLE else View.GONE
        }

        mError?.let {
            it.visibility = if (message.isFromMe && message.isFailedToSend) View.VISIBLE else View.GONE
        }

        avatarView?.let {
            val author = message.author
            if (author == null) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE

                val context = it.context
                // Pixel size, truncated by toInt, that the avatar image URL is built for.
                val size = context.resources.getDimension(R.dimen.chat_message_avatar_height).toInt()

                val imageUrl = author.image?.let { image -> ImageLoadingConfig.createImageUrl(image.id, size) }
                // Authors of type ORDER get the system-message icon as placeholder; other authors
                // get none.
                val placeholder = if (author.authorType === MessageSenderType.ORDER) {
                    ContextCompat.getDrawable(it.context, R.drawable.ic_system_message)
                } else
                    null
                it.bindData(imageUrl, placeholder, author.id, author.name, null)
            }
        }
    }

    protected abstract fun bindPayload(message: OrderMessage, payload: P)

    fun showTimestamp(show: Boolean) {
        mTimestamp?.let {
            it.visibility = if (show) View.VISIBLE else View.GONE
            if (show) {
                it.text = DateVO(boundItem.timestamp).displayTimeInLocalTimezoneStr
            }
        }
    }
}

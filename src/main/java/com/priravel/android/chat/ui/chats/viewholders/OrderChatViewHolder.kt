package com.priravel.android.chat.ui.chats.viewholders

import android.graphics.Typeface
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.badoo.chateau.data.models.payloads.ImagePayload
import com.badoo.chateau.data.models.payloads.TextPayload
import com.badoo.chateau.extras.recycle.BindableViewHolder
import com.priravel.android.R
import com.priravel.android.chat.data.model.OrderChat
import com.priravel.android.chat.data.model.OrderMessage
import com.priravel.android.chat.data.model.SystemMessagePayload
import com.priravel.android.model.DateVO
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.view.AvatarView
import com.priravel.android.view.OrderStatusViewAvatar

/**
 * Renders one order chat row. A tap anywhere on the row reports the bound chat.
 */
class OrderChatViewHolder(private val mRoot: View, private val mClickListener: OnChatClickedListener) : BindableViewHolder<OrderChat>(mRoot), View.OnClickListener {


    @BindView(R.id.name)
    lateinit var mName: TextView
    @BindView(R.id.last_message)
    lateinit var mLastMessage: TextView
    @BindView(R.id.last_message_time)
    lateinit var mLastMessageTime: TextView
    @BindView(R.id.unread_count)
    lateinit var mUnreadCount: TextView
    @BindView(R.id.avatar)
    lateinit var avatarView: AvatarView

    @BindView(R.id.statusView)
    lateinit var statusView: OrderStatusViewAvatar
    @BindView(R.id.tvReceiverName)
    lateinit var tvReceiverName: TextView

    init {
        // Binds the annotated views, which every later bind() call writes to.
        ButterKnife.bind(this, mRoot)
        mRoot.setOnClickListener(this)
    }


    override fun bind(chat: OrderChat) {
        super.bind(chat)

        handleOrderDetailsRendering(chat.order)

        statusView.bindStatus(chat.order?.masterStatusEnum, chat.order?.customerStatusEnum)
        // Receiver name and avatar change only when a customer exists. Otherwise the row keeps
        // what an earlier bind set.
        if (chat.customerOwner?.customer != null) {
            val customer = chat.customerOwner?.customer
            tvReceiverName.text = customer?.getFullName()
            avatarView.bindData(customer?.avatar?.preview_url, null, customer?.id, customer?.name, null)
        }




        if (chat.lastMessage != null) {
            // Resets the italic placeholder style that a reused row may still carry.
            mLastMessage.typeface = Typeface.DEFAULT

            handlePayloadRendering(chat.lastMessage!!)
            handleTimestampRendering(chat.lastMessage!!.timestamp)

        } else {
            // If there is no last message, we render empty message placeholder label in italic and show chat start date
            mLastMessage.text = mRoot.context.getString(R.string.start_chat)
            mLastMessage.setTypeface(null, Typeface.ITALIC)
            // Falls back to the order start date. A null order or date hides the time label.
            handleTimestampRendering(chat?.order?.startDate?.getDateInMs())
        }

        // Render unread message count (if there are any)
        if (chat.masterOwner?.unreadMessagesCount != null && chat.masterOwner?.unreadMessagesCount != 0) {
            mUnreadCount.text = chat.masterOwner?.unreadMessagesCount.toString()
            mUnreadCount.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the badge's space, so the row layout does not shift.
            mUnreadCount.visibility = View.INVISIBLE
        }
    }

    private fun handleTimestampRendering(timeStamp: Long?) {
        // We show the time of the last message only, if it is not null
        if (timeStamp == null) {
            mLastMessageTime.visibility = View.GONE
        } else {
            mLastMessageTime.visibility = View.VISIBLE

            val date = DateVO(timeStamp)
            val template: String
            // isToday checks the device's current day. A message from yesterday at 23:59 therefore
            // shows as "dd MMM".
            if (DateUtils.isToday(timeStamp)) {
                // If the last message was sent today, we show the chat time.
                template = "HH:mm"
            } else {
                // In case the last message was sent on another date than today, we show the date.
                template = "dd MMM"
            }

            mLastMessageTime.text = date.getDisplayDateInLocalTimezoneStr(template)
        }// If we don't have a valid timestamp we don't render any label
    }

    private fun handlePayloadRendering(lastMessage: OrderMessage) {
        val payload = lastMessage.payload

        when (payload) {
            is TextPayload -> {
                mLastMessage.text = payload.message
            }
            is SystemMessagePayload -> {
                mLastMessage.text = payload.message
            }
            is ImagePayload -> {
                if (TextUtils.isEmpty(payload.message)) {
                    mLastMessage.text = mLastMessage.resources.getString(
                            R.string.info_last_message_image,
                            CAMERA_EMOJI)
                } else {
                    mLastMessage.text = payload.message
                }
            }
            is com.priravel.android.chat.data.model.ImagePayload -> {
                // The app's own image payload leaves the label unchanged
            }

            else -> {

                // Any other payload type makes bind throw, so each new payload type needs its own
                // branch here.
                throw IllegalArgumentException("Message not supported: " + lastMessage)

            }

        }
    }

    private fun handleOrderDetailsRendering(order: OrderBaseVO?) {
        if (order == null) {
            mName.visibility = View.GONE
        } else {
            mName.visibility = View.VISIBLE
            // Gives "#<uuidBeginning> <at_date> 05.03.24 <at_time> <time>". A null start date
            // prints "null" in both date and time places.
            mName.text = "#${order.uuidBeginning} ${itemView.context.getString(R.string.at_date)} ${order.startDate?.getDisplayDateStr("dd.MM.yy")} ${itemView.context.getString(R.string.at_time)} ${order.startDate?.displayTimeStr}"
        }
    }


    override fun onClick(v: View) {
        // boundItem is the chat stored by the last bind call.
        mClickListener.onChatClicked(boundItem)
    }

    interface OnChatClickedListener {
        fun onChatClicked(chat: OrderChat)
    }

    companion object {
        /** Camera emoji shown for image messages without text */
        val CAMERA_EMOJI = String(Character.toChars(0x1F4F7))
    }
}

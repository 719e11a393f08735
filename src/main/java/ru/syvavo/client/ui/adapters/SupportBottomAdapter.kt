/*
 * Shows support entries as rows, each with a title and an optional icon, and forwards row taps to
 * a callback. onCreateViewHolder inflates item_support_bottom for every row, and the new holder
 * binds its views through ButterKnife when it is built. onBindViewHolder passes the item at that
 * position and the current callback to the holder's bind.
 */
package ru.syvavo.client.ui.adapters

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView.ViewHolder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.priravel.android.R
import com.priravel.android.ui.adapters.RecyclerViewAdapter

import ru.syvavo.client.vo.SupportBottomItem

class SupportBottomAdapter : RecyclerViewAdapter<ViewHolder>() {

    /**
     * Read by getItemCount and onBindViewHolder; it starts empty, so no rows are shown.
     */
    var items: List<SupportBottomItem> = emptyList()

    var callback: SupportAdapterCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return SupportItemViewHolder(inflate(R.layout.item_support_bottom, parent))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders of any other type are left as they are.
        if (holder is SupportItemViewHolder) {
            holder.bind(items[position], callback)
        }
    }

    override fun getItemCount(): Int = items.size

    class SupportItemViewHolder(itemView: View) : ViewHolder(itemView) {

        @BindView(R.id.textView)
        lateinit var tvTitle: TextView

        @BindView(R.id.imageView)
        lateinit var imageView: ImageView

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(item: SupportBottomItem, callback: SupportAdapterCallback?) {
            tvTitle.text = item.title
            // Setting the listener on every bind makes a recycled row report its current item;
            // with a null callback, taps do nothing.
            itemView.setOnClickListener {
                callback?.onSupportItemClicked(item)
            }

            // GONE keeps a missing icon from taking space, and VISIBLE must be set again because a
            // recycled row may have been hidden.
            if (item.drawableRes == null) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                imageView.setImageDrawable(ContextCompat.getDrawable(itemView.context, item.drawableRes))
            }
        }
    }

    interface SupportAdapterCallback {
        fun onSupportItemClicked(item: SupportBottomItem)
    }
}

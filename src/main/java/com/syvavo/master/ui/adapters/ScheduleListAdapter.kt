/*
 * Turns the flat item list of an OrdersWithDateHeaders into four kinds of rows: month sections,
 * orders, a "no orders before" header and a "no orders further" footer. setData diffs the new list
 * against the held one, swaps it in, then dispatches the changes. getItemViewType picks a row kind
 * from each item's flags, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it from the same position. Order rows pass taps to the optional callback and tint an
 * indicator by workplace.
 */
package com.syvavo.master.ui.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.priravel.android.model.DateVO
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.utils.CalendarUtils
import com.syvavo.master.R
import com.syvavo.master.ui.adapters.diffutil.OrderWithDateDiffUtilCallback
import com.syvavo.master.vo.OrdersWithDateHeaders
import com.syvavo.master.vo.res.WorkplacesColorsRes

class ScheduleListAdapter(
    val context: Context
) : RecyclerViewAdapter<RecyclerView.ViewHolder>() {

    /**
     * Row kinds returned by getItemViewType; onCreateViewHolder treats any value it does not match
     * as a section.
     */
    companion object {
        private const val SECTION_VIEW_TYPE = 1
        private const val ORDER_VIEW_TYPE = 2
        private const val HEADER_VIEW_TYPE = 3
        private const val FOOTER_VIEW_TYPE = 4
    }

    /**
     * Palette that order rows look up by the hash of a workplace id, so the same id always gets
     * the same colour.
     */
    private val workplaceColors = WorkplacesColorsRes(context)

    private var data: OrdersWithDateHeaders = OrdersWithDateHeaders()

    var callback: ScheduleListCallback? = null

    fun setData(orders: OrdersWithDateHeaders) {
        // The diff is computed while data still holds the old list, with the new list passed
        // first. It is dispatched only after the swap, so the RecyclerView reads the new items
        // when it re-queries positions.
        val diff = DiffUtil.calculateDiff(OrderWithDateDiffUtilCallback(orders, data))
        data = orders
        diff.dispatchUpdatesTo(this)
    }


    override fun getItemCount(): Int {
        return data.items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ORDER_VIEW_TYPE -> {
                val itemView = inflate(R.layout.item_schedule_list_order, parent)
                OrderViewHolder(itemView)
            }
            HEADER_VIEW_TYPE -> {
                // Header and footer share one layout and differ only in the text bound to it.
                val itemView = inflate(R.layout.item_schedule_list_footer_header, parent)
                HeaderViewHolder(itemView)
            }
            FOOTER_VIEW_TYPE -> {
                val itemView = inflate(R.layout.item_schedule_list_footer_header, parent)
                FooterViewHolder(itemView)
            }
            else -> {
                val itemView = inflate(R.layout.item_event_section, parent)
                SectionViewHolder(itemView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderViewHolder -> {
                val item = data.items[position]
                // order is non-null here because the order type is chosen only when item.order !=
                // null. A null day hides the row's date columns.
                holder.bind(item.order!!, item.day, callback)
            }
            is SectionViewHolder -> {
                val item = data.items[position]
                // Assumes every section item carries a day; a null day throws here.
                holder.bind(item.day!!)
            }
            is FooterViewHolder -> {
                holder.bind(context.getString(R.string.no_orders_further))
            }
            is HeaderViewHolder -> {
                holder.bind(context.getString(R.string.no_orders_before))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = data.items[position]
        // Flags are tested in this order: an item marked both footer and header is a footer, and
        // order is looked at only when neither flag is set.
        return when {
            item.isFooter -> FOOTER_VIEW_TYPE
            item.isHeader -> HEADER_VIEW_TYPE
            item.order != null -> ORDER_VIEW_TYPE
            else -> SECTION_VIEW_TYPE
        }
    }

    open class HeaderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)

        fun bind(title: String) {
            tvTitle.text = title
        }
    }

    class FooterViewHolder(itemView: View): HeaderViewHolder(itemView)

    class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvSectionName: TextView = itemView.findViewById(R.id.tv_section_name)

        fun bind(date: DateVO) {
            // The section shows the month title of the day's calendar.
            tvSectionName.text = CalendarUtils.getMonthTitle(date.calendar)
        }
    }

    /**
     * Inner so it can reach the adapter's context and workplaceColors.
     */
    inner class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.tv_name)
        lateinit var tvClient: TextView
        @BindView(R.id.tv_workplace_name)
        lateinit var tvWorkplace: TextView
        @BindView(R.id.tv_time)
        lateinit var tvTime: TextView
        @BindView(R.id.tv_order_day_of_week)
        lateinit var tvDayOfWeek: TextView
        @BindView(R.id.tv_order_day_of_month)
        lateinit var tvDayOfMonth: TextView
        @BindView(R.id.iv_indicator)
        lateinit var ivIndicator: ImageView
        @BindView(R.id.tv_schedule_current_order_indicator)
        lateinit var tvCurrentOrderIndicator: TextView

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(
            order: OrderBaseVO,
            day: DateVO?,
            callback: ScheduleListCallback?
        ) {
            // The listener is set on each bind, so a recycled view reports the order it now shows.
            itemView.setOnClickListener {
                callback?.onClick(order)
            }

            if (order.customer != null) {
                val name = order.customer?.name
                if (name != null && name.isNotEmpty()) {
                    // Upper-cases only the first character, e.g. "anna" becomes "Anna".
                    tvClient.text = with(name) {
                        StringBuilder()
                            .append(substring(0, 1).toUpperCase())
                            .append(substring(1))
                            .toString()
                    }
                }
            } else {
                tvClient.text =
                    itemView.context.resources.getString(R.string.client)
            }

            // Shows start and calculated end time joined by " - ".
            tvTime.text = StringBuilder()
                .append(order.startDate?.displayTimeStr)
                .append(" - ")
                .append(order.calcEndDate()?.displayTimeStr)
                .toString()

            tvWorkplace.text = order.workplace?.title

            // mutate gives this view its own drawable state, so the colour and alpha set below do
            // not spread to other rows using the same drawable. The cast needs the indicator's
            // drawable to be a GradientDrawable.
            val indicatorDrawable = ivIndicator.drawable.mutate() as GradientDrawable
            // Only a workplace with an id sets a colour here.
            order.workplace?.id?.let {
                indicatorDrawable.setColor(workplaceColors.getColor(it.hashCode()))
            }

            // A current event shows the "current" label. An event that has begun is dimmed to
            // alpha 80 of 255 with grey text. Any other event gets full alpha and normal colours.
            if (order.isCurrentEvent()) {
                tvCurrentOrderIndicator.visibility = View.VISIBLE
            } else if (order.isBegan()) {
                tvCurrentOrderIndicator.visibility = View.GONE
                indicatorDrawable.alpha = 80
                tvClient.setTextColor(ContextCompat.getColor(context, R.color.font_header_grey))
                tvTime.setTextColor(ContextCompat.getColor(context, R.color.font_header_grey))
                tvWorkplace.setTextColor(ContextCompat.getColor(context, R.color.font_header_grey))
            } else {
                tvCurrentOrderIndicator.visibility = View.GONE
                indicatorDrawable.alpha = 255
                tvClient.setTextColor(ContextCompat.getColor(context, R.color.font_black_color))
                tvTime.setTextColor(ContextCompat.getColor(context, R.color.font_dark_grey_color))
                tvWorkplace.setTextColor(ContextCompat.getColor(context, R.color.font_black_color))
            }

            // INVISIBLE rather than GONE keeps the date column's space, so rows without a day stay
            // aligned with dated rows.
            if (day != null) {
                tvDayOfMonth.visibility = View.VISIBLE
                tvDayOfWeek.visibility = View.VISIBLE
                tvDayOfWeek.text = day.getDisplayDateStr("EEE")
                tvDayOfMonth.text = day.getDisplayDateStr("dd")
            } else {
                tvDayOfMonth.visibility = View.INVISIBLE
                tvDayOfWeek.visibility = View.INVISIBLE
            }

        }


    }

    /**
     * Receives the order of a tapped order row.
     */
    interface ScheduleListCallback {
        fun onClick(order: OrderBaseVO)
    }

}

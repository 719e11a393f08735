/*
 * Feeds a RecyclerView from scheduleDailyList, where each item's viewType chooses between a
 * schedule day row and a "patch other days" button. Each row view's click stream is piped into
 * clickEventsSubject, so one subject carries clicks from all rows. A button click sends the
 * current working days, each paired with its workplace color, into patchOtherDaysClickSubject.
 * Colors come from workplaceColors, keyed by a hash of the workplace id.
 */
package com.syvavo.master.ui.adapters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import butterknife.BindView
import butterknife.ButterKnife

import com.priravel.android.model.ScheduleDailyWithColor
import com.syvavo.master.R
import com.syvavo.master.mvp.view.ScheduleDailyAdapterDataItem
import com.syvavo.master.ui.view.ScheduleDailyItemView
import com.syvavo.master.vo.res.WorkplacesColorsRes

import io.reactivex.subjects.PublishSubject

class ScheduleDailyAdapter(context: Context) : RecyclerViewAdapter<RecyclerView.ViewHolder>() {
    /**
     * The empty default gives a count of zero, so nothing is created until a list is assigned.
     */
    var scheduleDailyList: List<ScheduleDailyAdapterDataItem> = emptyList()
    val clickEventsSubject: PublishSubject<ScheduleDailyItemView.ClickEvent> = PublishSubject.create<ScheduleDailyItemView.ClickEvent>()
    val patchOtherDaysClickSubject = PublishSubject.create<ArrayList<ScheduleDailyWithColor>>()

    private val workplaceColors: WorkplacesColorsRes = WorkplacesColorsRes(context)

    // View type 0 is a schedule day row, 1 is the "patch other days" button
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                0 ->
                    ScheduleDailyViewHolder(inflate(R.layout.item_schedule_daily_list, parent)).also {
                        // This subscribes once per created holder, not per bind, so a recycled
                        // holder keeps a single subscription.
                        it.scheduleDailyItemView.scheduleDailyClickObservable().subscribe(clickEventsSubject)
                    }

                1 ->
                    PatchOtherDaysViewHolder(inflate(R.layout.item_button_patch_other_days, parent)).also {
                        // The list is read when the button is clicked, so the emission reflects
                        // the list assigned at that moment.
                        it.btn.setOnClickListener {
                            // Emits every working (not day-off) schedule day together with its workplace color
                            patchOtherDaysClickSubject.onNext(
                                    scheduleDailyList
                                            .filterIsInstance<ScheduleDailyAdapterDataItem.ScheduleItem>()
                                            .filter { it.scheduleDaily.isDayOff == false }
                                            .map { ScheduleDailyWithColor(it.scheduleDaily, getColor(it)) }
                                            .let { ArrayList(it) }
                            )
                        }
                    }
                else ->
                    throw IllegalArgumentException("Unsupported viewType $viewType")
            }

    /**
     * The item's viewType must be 0 or 1, or onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int =
            scheduleDailyList[position].viewType

    override fun getItemCount(): Int = scheduleDailyList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ScheduleDailyViewHolder -> {
                (scheduleDailyList[position] as ScheduleDailyAdapterDataItem.ScheduleItem)
                        .let { holder.scheduleDailyItemView.bindScheduleDaily(it, workplaceColor = getColor(it)) }
            }

            is PatchOtherDaysViewHolder ->
                holder.btn.isEnabled = (scheduleDailyList[position] as ScheduleDailyAdapterDataItem.PatchOtherDaysItem).enabled
        }
    }

    private fun getColor(item: ScheduleDailyAdapterDataItem.ScheduleItem): Int {
        // Items with equal workplace ids give the same hash and so the same color. A missing
        // workplace or id falls back to key 0.
        return workplaceColors.getColor(item.scheduleDaily.workplace?.id?.hashCode() ?: 0)
    }

    class ScheduleDailyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.schedule_daily_item_view)
        lateinit var scheduleDailyItemView: ScheduleDailyItemView

        init {
            // This runs the generated binding, which fills scheduleDailyItemView before any bind
            // can read it.
            ButterKnife.bind(this, itemView)
        }
    }

    class PatchOtherDaysViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The button layout's root view must itself be a Button, or this cast fails when the
         * holder is created.
         */
        val btn: Button = itemView as Button
    }
}

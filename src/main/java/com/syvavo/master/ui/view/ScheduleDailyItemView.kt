/*
 * Renders one day of a schedule as a row and reports the user's actions on it as typed events.
 * Every constructor runs init, which inflates the layout and binds the child views.
 * bindScheduleDaily then fills the views and stores the day. scheduleDailyClickObservable merges
 * taps on the start time, end time and clear-breaks icon, plus switch changes, into ClickEvent
 * values. Each event reads the stored day when it fires, not when subscribed, so rebinding the row
 * makes later events carry the new day.
 */
package com.syvavo.master.ui.view

import android.content.Context
import android.support.annotation.ColorInt
import android.support.constraint.ConstraintLayout
import android.support.constraint.Group
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.priravel.android.model.ScheduleDaily
import com.priravel.android.utils.StringUtils
import com.priravel.android.utils.rx.checkedChange
import com.priravel.android.view.SafeSwitch
import com.syvavo.master.R
import com.syvavo.master.mvp.view.ScheduleDailyAdapterDataItem
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

class ScheduleDailyItemView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    @BindView(R.id.tv_start_time)
    lateinit var tvStartTime: TextView
    @BindView(R.id.tv_end_time)
    lateinit var tvEndTime: TextView
    @BindView(R.id.tv_workplace_title)
    lateinit var tvWorkplaceTitle: TextView
    @BindView(R.id.iv_workplace)
    lateinit var ivWorkplace: ImageView
    @BindView(R.id.tv_orders_count)
    lateinit var tvOrdersCount: TextView
    @BindView(R.id.tv_breaks)
    lateinit var tvBreaks: TextView
    @BindView(R.id.iv_cross_mini)
    lateinit var ivClearBreaks: ImageView

    @BindView(R.id.sw_is_enabled)
    lateinit var swIsEnabled: SafeSwitch

    @BindView(R.id.breaks_group)
    lateinit var breaksGroup: Group

    @BindView(R.id.day_on_group)
    lateinit var dayOnGroup: Group

    /**
     * Null until the first bindScheduleDaily call, so events fired before binding carry null.
     */
    private var scheduleDaily: ScheduleDaily? = null


    /**
     * Inflation must come before ButterKnife.bind, because the bound ids only exist once
     * item_schedule_daily is attached to this layout.
     */
    private fun init() {
        inflate(context, R.layout.item_schedule_daily, this)
        ButterKnife.bind(this)
        background = ContextCompat.getDrawable(context, R.drawable.daily_schedule_item_background)
    }

    fun bindScheduleDaily(scheduleDailyWithOrdersCount: ScheduleDailyAdapterDataItem.ScheduleItem, @ColorInt workplaceColor: Int) {
        val scheduleDaily = scheduleDailyWithOrdersCount.scheduleDaily
        this.scheduleDaily = scheduleDaily
        // The switch shows checked only when isDayOff is exactly false; a null isDayOff leaves it
        // unchecked.
        swIsEnabled.setChecked(scheduleDaily.isDayOff == false, false)
        tvStartTime.text = scheduleDaily.mainRange?.startDate?.displayTimeStr
        tvEndTime.text = scheduleDaily.mainRange?.endDate?.displayTimeStr
        tvWorkplaceTitle.text = scheduleDaily.workplace?.title
        ivWorkplace.setColorFilter(workplaceColor)

        // For a count of 3 the text is "3 " followed by the word from order_plural_array that
        // getNumEnding picks for 3. A zero count uses INVISIBLE rather than GONE, so the view
        // keeps its space in the layout.
        if (scheduleDailyWithOrdersCount.count != 0) {
            tvOrdersCount.visibility = View.VISIBLE
            tvOrdersCount.text = (scheduleDailyWithOrdersCount.count.toString() + " "
                    + StringUtils.getNumEnding(scheduleDailyWithOrdersCount.count, resources.getStringArray(R.array.order_plural_array)))
        } else {
            tvOrdersCount.visibility = View.INVISIBLE
        }

        // This test treats a null isDayOff as a day off, matching the unchecked switch, and it
        // hides both the working-day and breaks groups.
        if (scheduleDaily.isDayOff != false) {
            dayOnGroup.visibility = View.GONE
            breaksGroup.visibility = View.GONE
        } else {
            dayOnGroup.visibility = View.VISIBLE

            // BREAKS
            val scheduleBreaks = scheduleDaily.scheduleBreaks
            // A null or empty break list hides the breaks group. Otherwise each break's rangeText
            // is joined with ", ", so two breaks read "first, second".
            if (scheduleBreaks != null && !scheduleBreaks.isEmpty()) {
                breaksGroup.visibility = View.VISIBLE
                tvBreaks.text = TextUtils.join(", ", scheduleBreaks.map { it.rangeText })
            } else {
                breaksGroup.visibility = View.GONE
            }
        }
    }

    /**
     * Each call wraps the four views in fresh streams, and the merged stream emits whichever
     * fires.
     */
    fun scheduleDailyClickObservable(): Observable<ClickEvent> {
        return Observable.merge(
                RxView.clicks(tvStartTime).map { ClickEvent.MainRangeStartClickEvent(scheduleDaily) },
                RxView.clicks(tvEndTime).map { ClickEvent.MainRangeEndClickEvent(scheduleDaily) },
                swIsEnabled.checkedChange().map { checked -> ClickEvent.SwitchCheckedChangeEvent(scheduleDaily, checked) },
                RxView.clicks(ivClearBreaks).map { ClickEvent.BreaksClearClickEvent(scheduleDaily) })
    }


    /**
     * Every event subtype passes the day on through this nullable base field. Only the switch
     * event adds data, its new checked state.
     */
    sealed class ClickEvent(val scheduleDaily: ScheduleDaily?) {
        class SwitchCheckedChangeEvent(scheduleDaily: ScheduleDaily?, val isChecked: Boolean) : ClickEvent(scheduleDaily)
        class MainRangeStartClickEvent(scheduleDaily: ScheduleDaily?) : ClickEvent(scheduleDaily)
        class MainRangeEndClickEvent(scheduleDaily: ScheduleDaily?) : ClickEvent(scheduleDaily)
        class BreaksClearClickEvent(scheduleDaily: ScheduleDaily?) : ClickEvent(scheduleDaily)
    }
}

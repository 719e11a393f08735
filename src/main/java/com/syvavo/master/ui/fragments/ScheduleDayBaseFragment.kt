/*
 * Abstract fragment that shows one day's schedule. In onCreate it reads the day start from its
 * arguments. Once the activity is created, it registers with the default EventBus and pulls that
 * day's data from a ScheduleDataKeeper parent fragment, and each ScheduleDataChangedInternalEvent
 * repeats that pull. Subclasses get the data through the abstract onScheduleDataChanged.
 */
package com.syvavo.master.ui.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import com.priravel.android.utils.getArgumentsNonNull
import com.syvavo.master.eventbus.ScheduleDataChangedInternalEvent
import com.syvavo.master.ui.other.interfaces.ScheduleDataKeeper
import com.syvavo.master.vo.schedule.DayScheduleData
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base for day schedule items fragments
 */
abstract class ScheduleDayBaseFragment : Fragment() {

    companion object {
        const val CALENDAR_DAY_ARG_KEY = "CALENDAR_DAY_ARG_KEY"
    }

    protected lateinit var scheduleDayStart: Calendar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 for an absent key, so a missing argument gives the epoch
        // instant instead of failing.
        val dayTime = getArgumentsNonNull().getLong(CALENDAR_DAY_ARG_KEY)
        scheduleDayStart = Calendar.getInstance().apply {
            timeInMillis = dayTime
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This registration pairs with the unregister in onDestroyView. The immediate pull fills
        // the view without waiting for an event.
        EventBus.getDefault().register(this)
        onScheduleDataChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: ScheduleDataChangedInternalEvent) {
        onScheduleDataChanged()
    }

    private fun onScheduleDataChanged() {
        // If the parent fragment is not a ScheduleDataKeeper, the subclass is not called at all.
        val scheduleKeeper = parentFragment as? ScheduleDataKeeper ?: return
        val dayScheduleData = scheduleKeeper.getDayEventsData(scheduleDayStart)
        onScheduleDataChanged(dayScheduleData)
    }

    abstract fun onScheduleDataChanged(dayScheduleData: DayScheduleData)
}

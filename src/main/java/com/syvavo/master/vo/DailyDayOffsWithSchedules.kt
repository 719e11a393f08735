/*
 * Wraps an optional list of ScheduleDaily values, which is null by default.
 */
package com.syvavo.master.vo

import com.priravel.android.model.ScheduleDaily

class DailyDayOffsWithSchedules(val scheduleDailies: List<ScheduleDaily>? = null)

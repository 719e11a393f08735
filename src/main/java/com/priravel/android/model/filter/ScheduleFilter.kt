/*
 * Holds the date range, plus optional day-off, master and workplace criteria, for schedule
 * queries.
 */
package com.priravel.android.model.filter

import java.util.Calendar

class ScheduleFilter(val dateFrom: Calendar, val dateTo: Calendar,
                     val isDayOff: Boolean? = null, val masterId: String? = null,
                     val workplaceId: String? = null)

/*
 * Pairs a daily schedule with an Int color, and both can be serialized together.
 */
package com.priravel.android.model

import java.io.Serializable

data class ScheduleDailyWithColor (val item: ScheduleDaily, val color: Int) : Serializable

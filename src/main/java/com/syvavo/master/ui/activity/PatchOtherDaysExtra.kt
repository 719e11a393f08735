/*
 * Wraps a Bundle of schedule extras that travels inside an Intent under one key. The sender builds
 * it with one of the secondary constructors and calls toIntent. The receiver calls fromIntent and
 * reads the lazy properties. Any value the chosen constructor did not set reads as null, or -1 for
 * currentDate.
 */
package com.syvavo.master.ui.activity

import android.content.Intent
import android.os.Bundle

import com.priravel.android.model.ScheduleDailyWithColor
import com.prolificinteractive.materialcalendarview.CalendarDay

class PatchOtherDaysExtra {

    companion object {
        private const val EXTRA_BUNDLE = "extra_bundle"
        private const val EXTRA_WORKPLACES = "extra_workplaces"
        private const val EXTRA_DAYS = "extra_days"
        private const val EXTRA_CURRENT_DATE = "extra_current_date"

        fun fromIntent(intent: Intent): PatchOtherDaysExtra {
            // If the intent has no such bundle, the null reaches the non-null Bundle parameter and
            // fails with an exception.
            val extraBundle = intent.getBundleExtra(EXTRA_BUNDLE)
            return PatchOtherDaysExtra(extraBundle)
        }
    }

    /**
     * Lazy reads happen once on first access, so later changes to the bundle are not seen.
     */
    val workplaces: List<ScheduleDailyWithColor>? by lazy { bundle.getSerializable(EXTRA_WORKPLACES) as List<ScheduleDailyWithColor>? }

    val selectedDates: List<CalendarDay>? by lazy { bundle.getSerializable(EXTRA_DAYS) as List<CalendarDay>? }

    /**
     * Falls back to -1 when absent, e.g. for an instance built from dates only.
     */
    val currentDate: Long by lazy { bundle.getLong(EXTRA_CURRENT_DATE, -1) }

    private val bundle: Bundle

    constructor(bundle: Bundle) {
        this.bundle = bundle
    }

    /**
     * Delegates to the primary constructor with a fresh Bundle and then fills it in.
     */
    constructor(workplaces: ArrayList<ScheduleDailyWithColor>, currentDate: Long) : this(Bundle()) {
        bundle.putSerializable(EXTRA_WORKPLACES, workplaces)
        bundle.putLong(EXTRA_CURRENT_DATE, currentDate)
    }

    constructor(dates: ArrayList<CalendarDay>) : this(Bundle()) {
        bundle.putSerializable(EXTRA_DAYS, dates)
    }

    fun toIntent(intent: Intent): Intent {
        intent.putExtra(EXTRA_BUNDLE, bundle)
        return intent
    }
}

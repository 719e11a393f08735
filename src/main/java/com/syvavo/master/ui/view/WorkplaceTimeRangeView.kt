/*
 * Inflates workplace_time_range_view and passes scheduleDaily to its data binding each time the
 * property is set, so the bound layout follows the assigned value.
 */
package com.syvavo.master.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.priravel.android.model.ScheduleDailyWithColor
import com.syvavo.master.R
import com.syvavo.master.databinding.WorkplaceTimeRangeViewBinding

class WorkplaceTimeRangeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val bnd: WorkplaceTimeRangeViewBinding
    var scheduleDaily: ScheduleDailyWithColor? = null
        set(value) {
            field = value
            bnd.scheduleDaily = value
        }

    init {
        View.inflate(context, R.layout.workplace_time_range_view, this)
        // The inflated root is this FrameLayout's first child, so the generated binding attaches
        // to it.
        bnd = WorkplaceTimeRangeViewBinding.bind(getChildAt(0))
        // scheduleDaily is still null here, so the layout starts with no data until the setter
        // runs.
        bnd.scheduleDaily = scheduleDaily
    }

}

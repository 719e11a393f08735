/*
 * Serves as the pull-to-refresh header of the refresh layout. Each constructor inflates
 * schedule_list_header_view_layout into this ConstraintLayout, and getView hands that same view to
 * the refresh layout.
 */
package com.syvavo.master.ui.view

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View

import com.syvavo.master.R
import com.lcodecore.tkrefreshlayout.IHeaderView
import com.lcodecore.tkrefreshlayout.OnAnimEndListener

/**
 * Implements IHeaderView directly, so the view and its header callbacks are one object.
 */
class ScheduleListHeaderRefreshView : ConstraintLayout, IHeaderView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Inflates with this as the parent, so the layout's views become direct children. Each
     * constructor calls it once, so they are added exactly once.
     */
    private fun init() {
        View.inflate(context, R.layout.schedule_list_header_view_layout, this)
    }

    /**
     * Returns itself, so the refresh layout shows this inflated layout as the pull header.
     */
    override fun getView(): ScheduleListHeaderRefreshView {
        return this
    }

    /**
     * Callbacks are left empty: the header never animates or reacts to pull progress, and has
     * nothing to reset.
     */
    override fun onPullingDown(fraction: Float, maxHeadHeight: Float, headHeight: Float) {

    }

    override fun onPullReleasing(fraction: Float, maxHeadHeight: Float, headHeight: Float) {

    }

    override fun startAnim(maxHeadHeight: Float, headHeight: Float) {

    }

    override fun onFinish(animEndListener: OnAnimEndListener?) {

    }

    override fun reset() {

    }
}

/*
 * Mosby view contract for choosing metro stations. Through it the presenter sets progress, error,
 * fast-scroller and OK-button state, renders a StationsState in a chosen mode, and passes on a
 * workplace.
 */
package com.syvavo.master.mvp.view

import android.content.Context

import com.priravel.android.model.WorkplaceVO
import com.syvavo.master.vo.metro.MetroStationsModeEnum
import com.syvavo.master.vo.metro.StationsState
import com.hannesdorfmann.mosby3.mvp.MvpView

interface MetroView : MvpView {
    fun getApplicationContext(): Context
    fun hideFastScroller()
    fun showFastScroller()
    fun showModel(stationsState: StationsState, mode: MetroStationsModeEnum)
    fun showProgressState()
    fun hideProgressState()
    fun showError(e: Throwable, pullToRefresh: Boolean)
    fun showOkButtonEnabled(enabled: Boolean)
    fun sendWorkplaceToMetroWorkplaceView(workplace: WorkplaceVO)
}

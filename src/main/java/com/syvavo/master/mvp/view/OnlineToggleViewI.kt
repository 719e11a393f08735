/*
 * Contract for an online toggle: start and click intents come in, and render receives a state
 * holding only isOnline.
 */
package com.syvavo.master.mvp.view

import io.reactivex.Observable

interface OnlineToggleViewI : MvpView {

    fun render(state: OnlineStatusViewState)

    fun startIntent(): Observable<Boolean>
    fun toggleClicked(): Observable<Boolean>

    data class OnlineStatusViewState(
            val isOnline: Boolean = false
    )

}

/*
 * Mosby MVI contract for a paginated list. The view exposes start, reload, next-page and
 * reload-next-page intents as observables, and renders each PaginationViewState it receives.
 */
package com.priravel.android.ui.interfaces

import com.priravel.android.businesslogic.state.Content
import com.priravel.android.businesslogic.state.PaginationViewState

import io.reactivex.Observable

interface MviPaginationView<C: Content>: com.hannesdorfmann.mosby3.mvp.MvpView {

    fun startIntent(): Observable<Boolean>

    fun reloadIntent(): Observable<Boolean>

    fun loadNextPageIntent(): Observable<String>

    fun reloadNextPageIntent(): Observable<String>

    fun render(state: PaginationViewState<C>)
}

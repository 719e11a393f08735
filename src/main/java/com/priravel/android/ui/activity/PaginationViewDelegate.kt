/*
 * Links a paginated RecyclerView screen to its view state: it exposes retry clicks and load-more
 * requests as observables, and renders a PaginationViewState into the empty-state and error views.
 * render stores the state's nextPage, which loadNextPageIntent reads to decide whether and which
 * page to ask for, so no load-more request is emitted until a render has supplied a non-null
 * nextPage.
 */
package com.priravel.android.ui.activity

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.priravel.android.R
import com.priravel.android.businesslogic.state.PaginationViewState
import com.priravel.android.view.EmptyStateView
import com.priravel.android.view.ErrorStateView
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView
import io.reactivex.Observable

// Items left before the end of the list at which the next page is requested
private const val visibleThreshold = 5

class PaginationViewDelegate(private val context: Context,
                             private val recyclerView: RecyclerView,
                             private val layoutManager: LinearLayoutManager,
                             private val emptyStateView: EmptyStateView,
                             private val errorStateView: ErrorStateView) {

    /**
     * Null means there is no further page to request; render overwrites it on every call.
     */
    var nextPage: String? = null

    init {
        recyclerView.layoutManager = layoutManager
    }

    fun reloadIntent(): Observable<Boolean> =
            errorStateView.retryClickObservable().map { it -> true }

    fun loadNextPageIntent(): Observable<String> =
            RxRecyclerView.scrollStateChanges(recyclerView)
                    .filter { it == RecyclerView.SCROLL_STATE_IDLE }
                    .filter { layoutManager.findLastVisibleItemPosition() > this.recyclerView.adapter!!.itemCount - visibleThreshold }
                    .filter { nextPage != null }
                    .map { nextPage!! }

    fun render(state: PaginationViewState<*>) {
        nextPage = state.nextPage
        if (state.firstPageError != null) {
            showError()
        } else {
            hideError()
        }

        // Comparing with true treats a null flag the same as not loading.
        if (state.firstPageProgress == true) {
            showProgress()
        } else {
            // The empty message appears only for non-null, empty content; null content hides the
            // empty-state view just as non-empty content does.
            if (state.content != null && state.content!!.isEmpty) {
                showNoData()
            } else {
                hideEmptyStateView()
            }
        }
    }

    private fun showProgress() {
        emptyStateView.showLoading()
    }

    private fun hideEmptyStateView() {
        emptyStateView.hide()
    }

    private fun showError() {
        errorStateView.showError(ContextCompat.getDrawable(context, R.drawable.ic_no_connection),
                context.getString(R.string.no_connection_title),
                context.getString(R.string.no_connection_subtitle))
        errorStateView.visibility = View.VISIBLE
    }

    private fun hideError() {
        errorStateView.visibility = View.GONE
    }

    private fun showNoData() {
        emptyStateView.showEmpty(null, context.getString(R.string.portfolio_empty_state_title))
    }

}

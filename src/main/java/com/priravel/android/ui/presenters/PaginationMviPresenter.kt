/*
 * Drives a paginated screen by turning view intents into use-case calls and folding the state
 * changes those calls emit into one PaginationViewState that the view renders. bindIntents wires
 * the pipeline once, taking its input from setUpMergedIntent and combining each change with the
 * previous state through reduce. Subclasses supply the query parameters and merge loaded data into
 * the content, while reduce handles progress flags, errors and the next-page marker.
 */
package com.priravel.android.ui.presenters

import com.priravel.android.businesslogic.query.PaginationQueries.PaginationFirstPageQuery
import com.priravel.android.businesslogic.query.PaginationQueries.PaginationNextPageQuery
import com.priravel.android.businesslogic.state.Content
import com.priravel.android.businesslogic.state.PaginationStateChanges
import com.priravel.android.businesslogic.state.PaginationStateChanges.CustomStateChange
import com.priravel.android.businesslogic.state.PaginationStateChanges.FirstPageLoaded
import com.priravel.android.businesslogic.state.PaginationStateChanges.FirstPageLoading
import com.priravel.android.businesslogic.state.PaginationStateChanges.FirstPageLoadingError
import com.priravel.android.businesslogic.state.PaginationStateChanges.NextPageLoaded
import com.priravel.android.businesslogic.state.PaginationStateChanges.NextPageLoading
import com.priravel.android.businesslogic.state.PaginationStateChanges.NextPageLoadingError
import com.priravel.android.businesslogic.state.PaginationViewState
import com.priravel.android.businesslogic.usecase.UseCase
import com.priravel.android.ui.interfaces.MviPaginationView
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

abstract class PaginationMviPresenter<V : MviPaginationView<C>, C : Content, SC, QP>(
        private val loadFirstPage: UseCase<PaginationFirstPageQuery<QP>, PaginationStateChanges<SC>>,
        private val loadNextPage: UseCase<PaginationNextPageQuery<QP>, PaginationStateChanges<SC>>
) : MviBaseRx1PresenterJava<V, PaginationViewState<C>>() {

    override fun bindIntents() {
        // Loads run on the IO scheduler, but state changes are delivered on the main thread, so
        // reduce and render both run there.
        val allIntentsObservable: Observable<PaginationStateChanges<SC>> = setUpMergedIntent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val initialState = PaginationViewState<C>()

        // scan emits initialState before any change arrives, so the view first renders an empty,
        // idle state; each later state is reduce applied to the previous one.
        val viewStateObservable: Observable<PaginationViewState<C>> = allIntentsObservable
                .scan(initialState, this::reduce)

        subscribeViewStateRx1(viewStateObservable, MviPaginationView<C>::render)
    }

    /**
     * If you want to have some special merging of the first and
     * the next page loading you can override this method.
     */
    open fun setUpMergedIntent(): Observable<PaginationStateChanges<SC>> {
        // switchMap drops the earlier load from this same intent when it fires again, so only the
        // newest result is kept; loads started by different intents do not cancel each other.
        val startIntent = intentRx1(MviPaginationView<C>::startIntent)
                .switchMap { loadFirstPage.execute(PaginationFirstPageQuery(createQueryParams())) }

        val reloadIntent = intentRx1(MviPaginationView<C>::reloadIntent)
                .switchMap { loadFirstPage.execute(PaginationFirstPageQuery(createQueryParams())) }

        // The value the view emits becomes the page marker of the next-page query, and
        // createQueryParams is called again for each emission.
        val loadNextPageIntent = intentRx1(MviPaginationView<C>::loadNextPageIntent)
                .switchMap { loadNextPage.execute(PaginationNextPageQuery(createQueryParams(), it)) }

        val reloadNextPage = intentRx1(MviPaginationView<C>::reloadNextPageIntent)
                .switchMap { loadNextPage.execute(PaginationNextPageQuery(createQueryParams(), it)) }

        return Observable.merge(startIntent, reloadIntent, loadNextPageIntent, reloadNextPage)
    }

    /**
     * Called once per intent emission rather than once at binding.
     */
    abstract fun createQueryParams(): QP

    /**
     * The state change to [PaginationViewState] reducer for the [FirstPageLoaded]
     */
    abstract fun reduceContentFirstPageLoaded(content: C?, stateChangeContent: SC): C

    /**
     * The state change to [PaginationViewState] reducer for the [NextPageLoaded]
     */
    abstract fun reduceContentNextPageLoaded(content: C?, stateChangeContent: SC): C

    /**
     * By default custom changes leave the state as it is; override to handle them.
     */
    @Suppress("UNUSED_PARAMETER")
    open fun reduceCustomStateChanges(state: PaginationViewState<C>, stateChange: CustomStateChange<SC>): PaginationViewState<C> {
        return state
    }

    /**
     * A loading change clears both errors but keeps the content. A loaded change clears its own
     * progress and error and stores the next-page marker from the result. An error change stops
     * only its own progress and leaves the content untouched, so items already shown stay visible
     * after a failed next page.
     */
    private fun reduce(vs: PaginationViewState<C>, pc: PaginationStateChanges<SC>) = when (pc) {
        is FirstPageLoaded -> vs.copy(
                content = reduceContentFirstPageLoaded(vs.content, pc.data),
                firstPageProgress = false,
                firstPageError = null,
                nextPage = pc.nextPage
        )
        is NextPageLoaded -> vs.copy(
                content = reduceContentNextPageLoaded(vs.content, pc.data),
                nextPageProgress = false,
                nextPageError = null,
                nextPage = pc.nextPage
        )
        is FirstPageLoading -> vs.copy(
                firstPageProgress = true,
                firstPageError = null,
                nextPageError = null
        )
        is NextPageLoading -> vs.copy(
                nextPageProgress = true,
                firstPageError = null,
                nextPageError = null
        )
        is FirstPageLoadingError -> vs.copy(
                firstPageProgress = false,
                firstPageError = pc.throwable
        )
        is NextPageLoadingError -> vs.copy(
                nextPageProgress = false,
                nextPageError = pc.throwable
        )
        is CustomStateChange -> reduceCustomStateChanges(vs, pc)
    }
}

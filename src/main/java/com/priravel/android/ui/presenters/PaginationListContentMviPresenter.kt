/*
 * Specialises the pagination presenter for content that is a plain list: a first-page load
 * replaces the list with the new page, and a next-page load appends the new page to it.
 */
package com.priravel.android.ui.presenters

import com.priravel.android.businesslogic.query.PaginationQueries
import com.priravel.android.businesslogic.state.Content
import com.priravel.android.businesslogic.state.PaginationStateChanges
import com.priravel.android.businesslogic.usecase.UseCase
import com.priravel.android.ui.interfaces.MviPaginationView

abstract class PaginationListContentMviPresenter<V : MviPaginationView<PaginationListContentMviPresenter.ListContent<out T>>,
T, QP> (loadFirstPage: UseCase<PaginationQueries.PaginationFirstPageQuery<QP>, PaginationStateChanges<List<T>>>,
        loadNextPage: UseCase<PaginationQueries.PaginationNextPageQuery<QP>, PaginationStateChanges<List<T>>>)
    : PaginationMviPresenter<V, PaginationListContentMviPresenter.ListContent<out T>, List<T>, QP>(loadFirstPage, loadNextPage) {

    override fun reduceContentFirstPageLoaded(content: ListContent<out T>?, stateChangeContent: List<T>) =
            ListContent(stateChangeContent)

    /**
     * With no previous content, orEmpty treats it as an empty list, so null plus [c, d] gives [c,
     * d], while [a, b] plus [c, d] gives [a, b, c, d].
     */
    override fun reduceContentNextPageLoaded(content: ListContent<out T>?, stateChangeContent: List<T>) =
            ListContent(content?.items.orEmpty() + stateChangeContent)

    /**
     * The content counts as empty exactly when its list has no items.
     */
    class ListContent<out I>(val items: List<I> = emptyList()) : Content {
        override val isEmpty: Boolean
            get() = items.isEmpty()
    }

}

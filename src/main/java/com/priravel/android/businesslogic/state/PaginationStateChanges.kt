/*
 * Models each step of a paginated load as a sealed hierarchy: loading, loaded and error events for
 * the first and next pages, plus an abstract subclass for feature-specific events.
 */
package com.priravel.android.businesslogic.state

sealed class PaginationStateChanges<T> {


    class FirstPageLoaded<T>(
        val data: T,
        val nextPage: String?
    ) : PaginationStateChanges<T>()


    class NextPageLoaded<T>(
        val data: T,
        val nextPage: String?
    ) : PaginationStateChanges<T>()


    class FirstPageLoading<T> : PaginationStateChanges<T>()


    class NextPageLoading<T> : PaginationStateChanges<T>()

    class FirstPageLoadingError<T>(val throwable: Throwable) : PaginationStateChanges<T>()

    class NextPageLoadingError<T>(val throwable: Throwable) : PaginationStateChanges<T>()


    /**
     * Features such as deletion extend this to add their own events.
     */
    abstract class CustomStateChange<T> : PaginationStateChanges<T>()
}

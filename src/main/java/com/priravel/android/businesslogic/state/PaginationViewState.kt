/*
 * Holds one snapshot of a paginated screen; every field defaults to null except nextPage, which
 * starts as an empty string.
 */
package com.priravel.android.businesslogic.state

data class PaginationViewState<C : Content>(
    val content: C? = null,
    val firstPageProgress: Boolean? = null,
    val nextPageProgress: Boolean? = null,
    val firstPageError: Throwable? = null,
    val nextPageError: Throwable? = null,
    val nextPage: String? = ""
)

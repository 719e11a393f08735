/*
 * Like LoadResult, but data is always a list of the covariant type T.
 */
package com.priravel.android.model.loadResults

open class LoadResults<out T>(val data: List<T>, val nextPage: String?, val totalCount: Int? = null)

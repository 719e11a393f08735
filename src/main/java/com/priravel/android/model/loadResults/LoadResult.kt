/*
 * Wraps loaded data with an optional next page and an optional total count.
 */
package com.priravel.android.model.loadResults

open class LoadResult<T>(val data: T, val nextPage: String?, val totalCount: Int? = null)

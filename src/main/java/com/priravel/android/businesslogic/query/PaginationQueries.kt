/*
 * The next-page query extends the first-page one, so it can be passed wherever a first-page query
 * is expected.
 */
package com.priravel.android.businesslogic.query

class PaginationQueries {
    open class PaginationFirstPageQuery<P>(val params: P) : Query

    open class PaginationNextPageQuery<P>(
            params: P,
            val nextPage: String? = null
    ) : PaginationFirstPageQuery<P>(params)
}

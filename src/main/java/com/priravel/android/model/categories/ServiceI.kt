/*
 * Declares a single integer id for the types that implement it.
 */
package com.priravel.android.model.categories

interface ServiceI {
    val id: Int
}

/*
 * Serializable category with an id, optional title and service sections typed by holder kind.
 */
package com.priravel.android.model.categories

import java.io.Serializable

data class Category<T : ServiceHolder<T>>(

        val id: String,
        val title: String?,
        val serviceSections: List<ServiceSection<T>> = listOf()

) : Serializable {

    /**
     * A null title prints as empty text.
     */
    override fun toString() = title ?: ""
}

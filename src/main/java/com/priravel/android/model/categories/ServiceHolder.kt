/*
 * A list item that exposes its underlying Service and optional parent group.
 */
package com.priravel.android.model.categories

interface ServiceHolder<T: ServiceHolder<T>>: ServiceListItem<T> {
    val group: ServiceGroup<T>?
    val service: Service
}

/*
 * Turns a RecyclerView's scroll events into an RxJava stream. Each subscription adds its own
 * scroll listener and removes it on unsubscribe. Every scroll callback that qualifies emits again,
 * so the same count can arrive many times.
 */
package com.priravel.android.utils.recyclerview

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import rx.Observable
import rx.subscriptions.Subscriptions

/**
 * Emits the adapter's item count on each scroll that brings the last visible item within [limit]
 * items of the list's end. A list holding no more than [emptyListCount] items emits nothing.
 */
object ScrollObservable {

    @JvmStatic
    fun getObservable(recyclerView: RecyclerView, limit: Int, emptyListCount: Int): Observable<Int> {
        return Observable.create<Int> { subscriber ->
            val listener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Without an adapter, or with a layout manager that is not linear, the scroll
                    // is ignored.
                    val itemCount = recyclerView.adapter?.itemCount ?: return
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    // E.g. with 20 items and limit 5, a scroll emits 20 once position 14 or later
                    // is visible; with emptyListCount 1, a list of one item never emits.
                    if (!subscriber.isUnsubscribed && itemCount > emptyListCount
                            && layoutManager.findLastVisibleItemPosition() >= itemCount - 1 - limit) {
                        subscriber.onNext(itemCount)
                    }
                }
            }
            recyclerView.addOnScrollListener(listener)
            // Removing the listener on unsubscribe stops the list from holding on to a subscriber
            // that is done.
            subscriber.add(Subscriptions.create { recyclerView.removeOnScrollListener(listener) })
        }
    }
}

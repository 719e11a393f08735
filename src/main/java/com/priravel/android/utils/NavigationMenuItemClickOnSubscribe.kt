/*
 * Bridges NavigationView item selections into an RxJava 1 Observable. Each subscription installs a
 * listener that emits the chosen MenuItem and clears that listener on unsubscribe. The view holds
 * a single listener, so a newer subscription replaces the listener of an older one.
 */
package com.priravel.android.utils

import android.support.design.widget.NavigationView
import android.view.MenuItem
import rx.Observable
import rx.Subscriber
import rx.android.MainThreadSubscription

class NavigationMenuItemClickOnSubscribe(val navigationView: NavigationView) : Observable.OnSubscribe<MenuItem> {
    override fun call(subscriber: Subscriber<in MenuItem>) {
        val listener = object : NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
                if (!subscriber.isUnsubscribed) {
                    subscriber.onNext(menuItem)
                }

                // Returning true tells NavigationView to show the item as selected.
                return true
            }
        }

        navigationView.setNavigationItemSelectedListener(listener)

        // MainThreadSubscription runs onUnsubscribe on the main thread, where the view's listener
        // may be changed.
        subscriber.add(object : MainThreadSubscription() {

            override fun onUnsubscribe() {
                navigationView.setNavigationItemSelectedListener(null)
            }
        })
    }
}

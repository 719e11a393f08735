// Stand-in for Badoo Barf (com.badoo.barf, not served): repositories, use cases and MVP presenters as this project calls them; not the real library.
package com.badoo.barf.mvp;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A presenter whose managed subscriptions end when it stops.
 */
public class BaseRxPresenter implements MvpPresenter {

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    protected void manage(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        subscriptions.clear();
    }
}

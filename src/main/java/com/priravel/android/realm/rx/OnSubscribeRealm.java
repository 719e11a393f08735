/*
 * Base for Observables that do one unit of Realm work per subscription: subclasses supply get, and
 * call opens the Realm, runs get, commits, closes, and only then signals.
 */
package com.priravel.android.realm.rx;

import android.content.Context;

import com.priravel.android.realm.RealmFactory;

import io.realm.Realm;

import rx.Observable;
import rx.Subscriber;

/**
 * Runs get inside one write transaction of the app's Realm, then emits its result and completes.
 * A null result (findFirst on an empty store) emits nothing, only the completion. An error
 * cancels the transaction and goes to onError.
 */
public abstract class OnSubscribeRealm<T> implements Observable.OnSubscribe<T> {
    private final Context context;

    public OnSubscribeRealm(Context context) {
        this.context = context;
    }

    public abstract T get(Realm realm);

    @Override
    public void call(Subscriber<? super T> subscriber) {
        Realm realm = RealmFactory.get(context);
        T result;
        realm.beginTransaction();
        try {
            // The result is used after the Realm below is closed, so get should return data that
            // stays readable once its Realm is closed.
            result = get(realm);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            realm.close();
            subscriber.onError(e);
            return;
        }
        realm.close();
        // An unsubscribed subscriber receives nothing, although the write has already been
        // committed.
        if (!subscriber.isUnsubscribed()) {
            if (result != null) {
                subscriber.onNext(result);
            }
            subscriber.onCompleted();
        }
    }
}

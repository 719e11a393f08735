package com.priravel.android.realm.rx;

import android.content.Context;

import io.realm.Realm;

import rx.Observable;
import rx.functions.Func1;

public final class RealmObservable {

    private RealmObservable() {
    }

    /**
     * Method produces observable, that obtains {@link Realm} instance from yourContext,
     * executes function and returns result to obseravble
     *
     * @param yourContext - object, that suiatble to get {@link Realm} instance from
     * @param function    - function, that has result and produces result of continuation
     * @param <T>         - result type
     */
    public static <T> Observable<T> create(final Context yourContext, final Func1<Realm, T> function) {
        // Observable.create is lazy, so the function runs only after the returned observable is
        // subscribed, and only with the Realm that OnSubscribeRealm passes to get.
        return Observable.create(new OnSubscribeRealm<T>(yourContext) {
            @Override
            public T get(final Realm realm) {
                return function.call(realm);
            }
        });
    }
}

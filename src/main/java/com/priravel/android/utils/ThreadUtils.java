/*
 * Runs an action on a chosen RxJava scheduler by emitting it from Observable.just and subscribing
 * on that scheduler. The subscription, and with it the action, then runs on the Android main
 * thread, on a new thread per call, or on the shared IO pool. The calls return without waiting and
 * give back no subscription to cancel.
 */
package com.priravel.android.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ThreadUtils {
    public static void runOnMainThread (Runnable r) {
        Observable.just(r)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Runnable::run);
    }

    public static <T> void runOnMainThread (Action1<T> r, T type) {
        // The emitted item is ignored, and r is called with the supplied argument instead.
        Observable<Action1<T>> o = Observable.just(r);
        o.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> r.call(type));
    }

    public static void runOnNewThread (Runnable r) {
        Observable.just(r)
                .subscribeOn(Schedulers.newThread())
                .subscribe(Runnable::run);
    }

    public static <T> void runOnNewThread (Action1<T> r, T type) {
        Observable.just(r)
                .subscribeOn(Schedulers.newThread())
                .subscribe(result -> r.call(type));
    }

    public static void runOnIoThread (Runnable r) {
        Observable.just(r)
                .subscribeOn(Schedulers.io())
                .subscribe(Runnable::run);
    }

    public static <T> void runOnIoThread (Action1<T> r, T type) {
        Observable.just(r)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> r.call(type));
    }
}

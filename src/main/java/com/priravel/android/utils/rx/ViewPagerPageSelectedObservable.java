/*
 * Turns a ViewPager's page-selection callbacks into an RxJava stream of page positions. Each
 * subscription builds its own Listener and hands it to the observer as the Disposable before
 * registering it on the pager. Disposing goes through MainThreadDisposable, whose onDispose
 * removes that listener from the pager on the main thread. Only onPageSelected emits; scroll
 * callbacks are ignored.
 */
package com.priravel.android.utils.rx;

import android.support.v4.view.ViewPager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Emits the position of every page the pager selects. No value is emitted on subscribe.
 */
final class ViewPagerPageSelectedObservable extends Observable<Integer> {

    private final ViewPager viewPager;

    ViewPagerPageSelectedObservable(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    protected void subscribeActual(Observer<? super Integer> observer) {
        final Listener listener = new Listener(viewPager, observer);
        // The observer gets its disposable before the listener is registered, so it can cancel
        // before any position arrives.
        observer.onSubscribe(listener);
        viewPager.addOnPageChangeListener(listener);
    }

    static final class Listener extends MainThreadDisposable implements ViewPager.OnPageChangeListener {

        private final ViewPager viewPager;

        private final Observer<? super Integer> observer;

        Listener(ViewPager viewPager, Observer<? super Integer> observer) {
            this.viewPager = viewPager;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            viewPager.removeOnPageChangeListener(this);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // A selection that lands after dispose but before the listener is removed is dropped,
            // so nothing reaches a disposed observer.
            if (!isDisposed()) {
                observer.onNext(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}

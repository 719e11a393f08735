/*
 * Turns checked-state changes of a Switch into an RxJava 2 stream of Booleans. The Listener is
 * both the observer's Disposable and the Switch's OnCheckedChangeListener, and disposing it
 * removes that listener on the main thread. No value is emitted at subscribe time, only on later
 * changes.
 */
package com.priravel.android.utils.rx;

import android.widget.CompoundButton;
import android.widget.Switch;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class SwitchCheckedObservable extends Observable<Boolean> {

    private final Switch switchView;

    SwitchCheckedObservable(Switch switchView) {
        this.switchView = switchView;
    }

    @Override
    protected void subscribeActual(Observer<? super Boolean> observer) {
        final Listener listener = new Listener(switchView, observer);
        observer.onSubscribe(listener);
        // Registered after onSubscribe, so the observer already holds its Disposable when the
        // first change arrives.
        switchView.setOnCheckedChangeListener(listener);
    }

    static final class Listener extends MainThreadDisposable implements CompoundButton.OnCheckedChangeListener {

        private final Switch switchView;

        private final Observer<? super Boolean> observer;

        Listener(Switch switchView, Observer<? super Boolean> observer) {
            this.switchView = switchView;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            switchView.setOnCheckedChangeListener(null);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // isChecked is the new state after the change. Changes that come between dispose and
            // the main-thread removal are dropped.
            if (!isDisposed()) {
                observer.onNext(isChecked);
            }
        }
    }
}

// Stand-in for Badoo Barf (com.badoo.barf, not served): repositories, use cases and MVP presenters as this project calls them; not the real library.
package com.badoo.barf.rx;

import rx.Observable;
import rx.schedulers.Schedulers;

public final class ScheduleOn {

    private ScheduleOn() {
    }

    /**
     * Subscribes the observable on the io scheduler.
     */
    public static <T> Observable.Transformer<T, T> io() {
        return observable -> observable.subscribeOn(Schedulers.io());
    }
}

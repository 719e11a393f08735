/*
 * Turns month changes on a MaterialCalendarView into an RxJava 2 stream of Calendar values, using
 * the same subscribe and dispose steps as the date stream. The Listener is the observer's
 * Disposable, and disposing it clears the view's month listener on the main thread.
 */
package com.priravel.android.utils.rx;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.util.Calendar;

public class CalendarViewMonthChangeObservable extends Observable<Calendar> {

    private final MaterialCalendarView calendarView;

    public CalendarViewMonthChangeObservable(MaterialCalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    protected void subscribeActual(Observer<? super Calendar> observer) {
        final Listener listener = new Listener(calendarView, observer);
        // Disposable first, then registration, so a dispose inside onSubscribe happens before any
        // month event can be delivered.
        observer.onSubscribe(listener);
        calendarView.setOnMonthChangedListener(listener);
    }

    static final class Listener extends MainThreadDisposable implements OnMonthChangedListener {

        private final MaterialCalendarView calendarView;

        private final Observer<? super Calendar> observer;

        Listener(MaterialCalendarView calendarView, Observer<? super Calendar> observer) {
            this.calendarView = calendarView;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            calendarView.setOnMonthChangedListener(null);
        }

        @Override
        public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
            if (!isDisposed()) {
                // Each emitted value is the Calendar of the CalendarDay the view reports for the
                // month change. Events that arrive after dispose are dropped.
                observer.onNext(date.getCalendar());
            }
        }
    }
}

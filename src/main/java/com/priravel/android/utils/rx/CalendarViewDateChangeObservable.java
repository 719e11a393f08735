/*
 * Turns date taps on a MaterialCalendarView into an RxJava 2 stream of Calendar values. On
 * subscribe, the Listener is first given to the observer as its Disposable and then registered on
 * the view. Disposing it clears the view's date listener, and MainThreadDisposable runs that step
 * on the main thread.
 */
package com.priravel.android.utils.rx;

import android.support.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.util.Calendar;

public class CalendarViewDateChangeObservable extends Observable<Calendar> {

    private final MaterialCalendarView calendarView;

    public CalendarViewDateChangeObservable(MaterialCalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    protected void subscribeActual(Observer<? super Calendar> observer) {
        final Listener listener = new Listener(calendarView, observer);
        // The observer gets its Disposable before the listener is attached, so it can dispose
        // before any date is delivered.
        observer.onSubscribe(listener);
        calendarView.setOnDateChangedListener(listener);
    }

    static final class Listener extends MainThreadDisposable implements OnDateSelectedListener {

        private final MaterialCalendarView calendarView;

        private final Observer<? super Calendar> observer;

        Listener(MaterialCalendarView calendarView, Observer<? super Calendar> observer) {
            this.calendarView = calendarView;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            calendarView.setOnDateChangedListener(null);
        }

        @Override
        public void onDateSelected(@NonNull MaterialCalendarView view, @NonNull CalendarDay date, boolean selected) {
            // This emits for both selection and deselection, because the selected flag is never
            // checked. The isDisposed check drops taps that arrive after dispose but before
            // onDispose has run on the main thread.
            if (!isDisposed()) {
                observer.onNext(date.getCalendar());
            }
        }
    }
}

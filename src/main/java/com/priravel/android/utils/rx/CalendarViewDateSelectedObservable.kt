/*
 * Turns date selections on a MaterialCalendarView into an Observable of (calendar, selected)
 * pairs. Each subscription puts its own Listener in as the view's single date listener, so a later
 * subscriber replaces an earlier one. Disposing clears that listener through
 * MainThreadDisposable's onDispose.
 */
package com.priravel.android.utils.rx

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import java.util.Calendar

class CalendarViewDateSelectedObservable(private val calendarView: MaterialCalendarView) : Observable<Pair<Calendar, Boolean>>() {
	override fun subscribeActual(observer: Observer<in Pair<Calendar, Boolean>>) {
		val listener = Listener(calendarView, observer)
		// onSubscribe is called before the listener is attached, so the observer can dispose
		// before any selection reaches it.
		observer.onSubscribe(listener)
		calendarView.setOnDateChangedListener(listener)
	}

	class Listener(private val calendarView: MaterialCalendarView,
				   private val observer: Observer<in Pair<Calendar, Boolean>>
	) : MainThreadDisposable(), OnDateSelectedListener {
		override fun onDispose() {
			calendarView.setOnDateChangedListener(null)
		}

		override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
			// Drops selections that arrive after dispose has been requested but before the view's
			// listener is cleared.
			if (!isDisposed) {
				observer.onNext(Pair(date.calendar, selected))
			}
		}
	}
}

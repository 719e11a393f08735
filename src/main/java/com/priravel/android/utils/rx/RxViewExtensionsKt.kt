/*
 * Extension functions that expose View, ViewPager, Switch and MaterialCalendarView events as
 * RxJava 2 Observables. singleClick builds on RxBinding clicks, and every other function returns a
 * new custom Observable bound to the receiver.
 */
package com.priravel.android.utils.rx

import android.support.v4.view.ViewPager
import android.view.View
import android.widget.Switch
import com.jakewharton.rxbinding2.view.RxView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import io.reactivex.Observable
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Only the first click in each window of windowDuration milliseconds passes. With the default
 * 1000, clicks at 0, 400 and 1200 ms emit at 0 and 1200, and each emitted click maps to true.
 */
fun View.singleClick(windowDuration: Long = 1000): Observable<Boolean> {
	return RxView.clicks(this)
			.throttleFirst(windowDuration, TimeUnit.MILLISECONDS)
			.map {
				true
			}
}

fun ViewPager.pageSelections(): Observable<Int> {
	return ViewPagerPageSelectedObservable(this)
}

fun Switch.checkedChange(): Observable<Boolean> {
	return SwitchCheckedObservable(this)
}

fun MaterialCalendarView.monthChange(): Observable<Calendar> {
	return CalendarViewMonthChangeObservable(this)
}

fun MaterialCalendarView.currentDateChange(): Observable<Calendar> {
	return CalendarViewDateChangeObservable(this)
}

fun MaterialCalendarView.dateSelected(): Observable<Pair<Calendar, Boolean>> {
	return CalendarViewDateSelectedObservable(this)
}

/*
 * Emits, for each subscriber, twelve consecutive months that end with the current one, then
 * completes. Each MonthVO gets its standalone month name (pattern LLLL), a start, and a finish
 * that is the next month's start.
 */
package com.syvavo.master.vo.generator;

import com.priravel.android.model.DateVO;
import com.priravel.android.utils.CalendarUtils;
import com.syvavo.master.vo.MonthVO;

import java.util.Calendar;

import rx.Observable;
import rx.Subscriber;

public class MonthsGenerator {
    private static final int MONTHS_COUNT_IN_LIST = 12;

    public static Observable<MonthVO> createMonths() {
        return Observable.create(new Observable.OnSubscribe<MonthVO>() {
            @Override
            public void call(Subscriber<? super MonthVO> subscriber) {
                Calendar monthStart = CalendarUtils.getDateOfBeginningOfMonth(Calendar.getInstance());
                // Moves back 11 months so that the 12th pass of the loop is the current month; a
                // run in June starts with July of the previous year.
                CalendarUtils.addMonths(monthStart, 1 - MONTHS_COUNT_IN_LIST);
                for (int i = 0; i < MONTHS_COUNT_IN_LIST; i++) {
                    String monthName = new DateVO(monthStart).getDisplayDateStr("LLLL");
                    Calendar monthFinish = (Calendar) monthStart.clone();
                    CalendarUtils.addMonths(monthFinish, 1);
                    subscriber.onNext(new MonthVO(monthName, monthStart, monthFinish));
                    // The finish Calendar object becomes the next start, so neighbouring MonthVOs
                    // share that instance.
                    monthStart = monthFinish;
                }
                subscriber.onCompleted();
            }
        });
    }
}

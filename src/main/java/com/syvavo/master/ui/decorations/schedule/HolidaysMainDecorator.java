/*
 * Colours the text of every calendar day dark gray and sets no background or selection drawable. A
 * new span is created on each decorate call.
 */
package com.syvavo.master.ui.decorations.schedule;

import android.content.Context;
import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class HolidaysMainDecorator implements DayViewDecorator {

    private Context context;

    public HolidaysMainDecorator(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(Color.DKGRAY));
    }
}

/*
 * Applies to every day, giving black text and a transparent selection drawable so that no coloured
 * selection fill is drawn. The transparent colour is resolved from the platform resources each
 * time decorate runs.
 */
package com.syvavo.master.ui.decorations.schedule;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class CalendarDayMainDecorator implements DayViewDecorator {

    private Context context;

    public CalendarDayMainDecorator(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(Color.BLACK));
        view.setSelectionDrawable(new ColorDrawable(
                context.getResources().getColor(android.R.color.transparent)));
    }
}

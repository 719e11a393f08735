/*
 * Wires a layout's plus and minus frames to a NumberPickerLogic that is bounded to 5..300 in steps
 * of 5 and writes into the tv_value text. Clicks go to the frames, not to the inner buttons, and
 * disable removes both click listeners.
 */
package ru.syvavo.master.changerequests.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.syvavo.master.changerequests.R;

public class NumberPickerView {

    private Context context;
    private NumberPickerLogic logic;

    private TextView tvValue;
    private View bPlus, bMinus;
    private FrameLayout flPlus, flMinus;

    public NumberPickerView(Context context, View view) {
        this.context = context;

        this.tvValue = (TextView) view.findViewById(R.id.tv_value);

        this.bPlus = view.findViewById(R.id.b_plus);
        this.bMinus = view.findViewById(R.id.b_minus);

        this.flPlus = (FrameLayout) view.findViewById(R.id.fl_plus);
        this.flMinus = (FrameLayout) view.findViewById(R.id.fl_minus);

        logic = new NumberPickerLogic.Builder()
                .setMinValue(5)
                .setMaxValue(300)
                .setIncrement(5)
                .setTextView(tvValue)
                .build();

        flPlus.setOnClickListener(view1 -> logic.increment());
        flMinus.setOnClickListener(view1 -> logic.decrement());
    }

    /**
     * The given text is set after logic.setValue, so it replaces the DurationVO title the logic
     * just wrote; later clicks write the title again.
     */
    public void setValue(int value, String text) {
        logic.setValue(value);
        tvValue.setText(text);
    }

    /**
     * The value and the text stay as they are; only the clicks stop.
     */
    public void disable() {
        flPlus.setOnClickListener(null);
        flMinus.setOnClickListener(null);
    }

    public int getValue() {
        return logic.getValue();
    }
}

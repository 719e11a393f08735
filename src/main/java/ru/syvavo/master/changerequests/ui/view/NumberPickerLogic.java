/*
 * Holds the integer value of a stepper whose display text is a DurationVO title. increment and
 * decrement move the value by the step and clamp it into [minimum, maximum]. setValue stores any
 * value unclamped and rewrites the TextView, and the Builder supplies defaults for any bound left
 * unset.
 */
package ru.syvavo.master.changerequests.ui.view;

import android.widget.TextView;

import com.priravel.android.model.DurationVO;

public class NumberPickerLogic {

    private final TextView number;

    private final int minimum;  // Minimum selectable number
    private final int maximum;  // Maximum selectable number
    private final int increment;  // Amount to increment and decrement by

    /**
     * Starts at 0 and is not shown until setValue is first called.
     */
    private int currentValue;

    public NumberPickerLogic(TextView number, int min, int max, int inc) {
        this.number = number;
        this.minimum = min;
        this.maximum = max;
        this.increment = inc;
    }

    public void increment() {
        // Snaps up to the next multiple of the step: with value 7 and step 5, next is 12 and 12 %
        // 5 is 2, so the value becomes 10 before clamping. The step must be non-zero, since it is
        // used as a divisor.
        int next = getValue() + increment;
        setValue(clamp(next - next % increment));
    }

    public void decrement() {
        // No snapping here, so 12 with step 5 becomes 7.
        setValue(clamp(getValue() - increment));
    }

    int clamp(int value) {
        if (value < minimum) value = minimum;
        if (value > maximum) value = maximum;
        return value;
    }

    public int getValue() {
        return currentValue;
    }

    public void setValue(int value) {
        currentValue = value;
        number.setText(new DurationVO(currentValue).getTitle(number.getContext()));
    }

    /**
     * Builder for a NumberPicker
     */
    public static class Builder {
        private int minValue = 0;
        private int maxValue = Integer.MAX_VALUE;
        private int increment = 5;
        private TextView tvNumber;

        public Builder setMinValue(int start) {
            this.minValue = start;
            return this;
        }

        public Builder setMaxValue(int end) {
            this.maxValue = end;
            return this;
        }

        public Builder setIncrement(int inc) {
            this.increment = inc;
            return this;
        }

        public Builder setTextView(TextView tv) {
            this.tvNumber = tv;
            return this;
        }

        public NumberPickerLogic build() {
            return new NumberPickerLogic(tvNumber, minValue, maxValue, increment);
        }
    }
}

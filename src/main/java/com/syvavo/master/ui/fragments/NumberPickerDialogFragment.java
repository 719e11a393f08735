/*
 * Shows a dialog with a wheel over the interval strings from a resource array and reports the
 * chosen entry, parsed as an int, to the host activity. The host must implement
 * OnIntervalPickedListener, which onAttach checks. onActivityCreated configures the picker and
 * preselects currentValue when an entry matches it. OK sends the parsed value and dismisses the
 * dialog, while Cancel only dismisses it.
 */
package com.syvavo.master.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.syvavo.master.R;

import java.lang.reflect.Field;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment
public class NumberPickerDialogFragment extends DialogFragment {
    public static final String CURRENT_VALUE_ARG_KEY = "CURRENT_VALUE_ARG_KEY";

    /**
     * Boxed so that no value can be passed; null leaves the picker at its starting position.
     */
    @FragmentArg(CURRENT_VALUE_ARG_KEY)
    Integer currentValue;

    private String[] intervals;

    private OnIntervalPickedListener mListener;
    private NumberPicker npDatePicker;
    private View dialogView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and kept, because onActivityCreated finds the picker inside it.
        dialogView = inflater.inflate(
                R.layout.dialog_fragment_number_picker, null);
        return dialogView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        intervals = getResources().getStringArray(R.array.events_intervals_strings);
        npDatePicker = (NumberPicker) dialogView.findViewById(R.id.np_date_picker);
        npDatePicker.setMinValue(0);
        // Picker values are indexes into intervals, from 0 to length - 1, while setDisplayedValues
        // makes the wheel show the strings.
        npDatePicker.setMaxValue(intervals.length -1 );
        npDatePicker.setDisplayedValues(intervals);
        // Blocks focus on the picker's inner text field, so the wheel can be scrolled but not
        // typed into.
        npDatePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Stops the wheel from wrapping from the last entry back to the first.
        npDatePicker.setWrapSelectorWheel(false);
        setNumberPickerColor(npDatePicker);
        setUpInitialValue(currentValue);
    }

    private void setUpInitialValue(Integer value) {
        if (value == null) {
            return;
        }
        // Linear search for the entry whose parsed number equals value; every entry must parse as
        // an int or parseInt throws. If nothing matches, the picker stays where it was.
        for (int i = 0; i < intervals.length ; i++) {
            if(Integer.parseInt(intervals[i]) == value){
                npDatePicker.setValue(i);
                return;
            }
        }
    }

    @Click(R.id.b_cancel)
    void cancelClick() {
        getDialog().dismiss();
    }


    @Click(R.id.b_ok)
    void okClick() {
        // Maps the selected index back to its string and parses it; with entries such as "15",
        // "30", "60" and index 1 selected, the listener receives 30.
        mListener.onIntervalPickedListener(Integer.parseInt(intervals[npDatePicker.getValue()]));
        getDialog().dismiss();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Rethrows with a message naming the activity, so a host without the interface fails
            // at attach time.
            mListener = (OnIntervalPickedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnIntervalPickedListener");
        }
    }


    public interface OnIntervalPickedListener {
        void onIntervalPickedListener(int minutes);
    }

    // Replaces the picker's private selection divider drawable via reflection.
    private void setNumberPickerColor(NumberPicker picker) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();

        for(Field pf : pickerFields) {
            // Matches the field by name only; if NumberPicker has no such field, the loop ends and
            // the divider is unchanged.
            if(pf.getName().equals("mSelectionDivider"))
            {
                pf.setAccessible(true);
                try {
                    pf.set(picker, getActivity().getResources().getDrawable(R.drawable.np_numberpicker_selection_divider_yellow));
                } catch(Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}

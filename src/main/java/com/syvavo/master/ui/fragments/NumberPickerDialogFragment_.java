/*
 * Subclass of NumberPickerDialogFragment that supplies its argument, wires its buttons and
 * provides a builder. onCreate registers the fragment with its own notifier and reads currentValue
 * from the arguments. After onViewCreated, the notifier calls onViewChanged, which attaches
 * listeners to the Cancel and OK buttons that call cancelClick and okClick. FragmentBuilder_
 * returns an instance whose arguments already hold the builder's bundle.
 */
package com.syvavo.master.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvavo.master.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NumberPickerDialogFragment_ extends NumberPickerDialogFragment
    implements HasViews, OnViewChangedListener
{

    public static final String CURRENT_VALUE_ARG = "CURRENT_VALUE_ARG_KEY";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap makes init_ register on this fragment's notifier; the previous one is
        // restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null whenever no content view is held, so lookups before onCreateView or after
        // onDestroyView find nothing.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only once the view exists, so the button lookups can succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static NumberPickerDialogFragment_.FragmentBuilder_ builder() {
        return new NumberPickerDialogFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_b_cancel = hasViews.internalFindViewById(R.id.b_cancel);
        View view_b_ok = hasViews.internalFindViewById(R.id.b_ok);
        // A button missing from the layout is skipped rather than causing a failure, and that
        // action is left without a handler.
        if (view_b_cancel!= null) {
            view_b_cancel.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    NumberPickerDialogFragment_.this.cancelClick();
                }

            }
            );
        }
        if (view_b_ok!= null) {
            view_b_ok.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    NumberPickerDialogFragment_.this.okClick();
                }

            }
            );
        }
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey("CURRENT_VALUE_ARG_KEY")) {
                // Read as Serializable because the builder stores a possibly null Integer; a
                // stored null gives a null currentValue and no preselection.
                currentValue = ((Integer) args_.getSerializable("CURRENT_VALUE_ARG_KEY"));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<NumberPickerDialogFragment_.FragmentBuilder_, NumberPickerDialogFragment>
    {


        @Override
        public NumberPickerDialogFragment build() {
            NumberPickerDialogFragment_ fragment_ = new NumberPickerDialogFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Accepts null, which putSerializable keeps; the dialog then opens without preselecting
         * any interval.
         */
        public NumberPickerDialogFragment_.FragmentBuilder_ currentValue(Integer currentValue) {
            args.putSerializable("CURRENT_VALUE_ARG_KEY", currentValue);
            return this;
        }

    }

}

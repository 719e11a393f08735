/*
 * Attaches layout views, arguments and an options menu to OrderDetailsRVFragment. onCreate swaps
 * in this instance's notifier around init_, so the listener registered there receives the
 * view-changed event. That event is fired from onViewCreated, after onCreateView has stored the
 * root view. onViewChanged then looks up the RecyclerView and ProgressBar and calls afterViews.
 * The order argument is read from the fragment Bundle, which FragmentBuilder_ fills in.
 */
package com.syvavo.master.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.priravel.android.model.OrderBaseVO;
import com.syvavo.master.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderDetailsRVFragment_
    extends OrderDetailsRVFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle key for the serialized order; the builder and the argument reader both use it.
     */
    public final static String ORDER_ARG = "ORDER_EXTRA_KEY";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in init_ adds the listener to whichever notifier is
        // current, so this notifier must be installed first and the previous one restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null both before onCreateView and after onDestroyView, so lookups outside that
        // window find nothing.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root and the bound views keeps them from outliving the view hierarchy while
        // the fragment instance stays alive.
        contentView_ = null;
        rvOrderDetails = null;
        progressBar = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected below are called at all.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static OrderDetailsRVFragment_.FragmentBuilder_ builder() {
        return new OrderDetailsRVFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rvOrderDetails = ((RecyclerView) hasViews.internalFindViewById(R.id.rv_order_details));
        progressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progress_bar));
        // afterViews runs only after both views are assigned, so it can use them directly.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // If there are no arguments, or the key is absent, the existing value of order is kept.
        if (args!= null) {
            if (args.containsKey(ORDER_ARG)) {
                order = ((OrderBaseVO) args.getSerializable(ORDER_ARG));
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu resource is inflated before super, so the superclass sees the items already in
        // the menu.
        inflater.inflate(R.menu.order_details_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_support:
                // The result of supportClick is returned as the handled flag; every other item
                // falls through to super.
                return (supportClick());
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<OrderDetailsRVFragment_.FragmentBuilder_, OrderDetailsRVFragment>
    {


        @Override
        public OrderDetailsRVFragment build() {
            OrderDetailsRVFragment_ fragment_ = new OrderDetailsRVFragment_();
            // The same args Bundle built up by the setters becomes the fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }

        public OrderDetailsRVFragment_.FragmentBuilder_ order(OrderBaseVO order) {
            args.putSerializable(ORDER_ARG, order);
            return this;
        }

    }

}

/*
 * Binds arguments and views for OrdersFragment. onCreate installs this instance's notifier while
 * init_ registers the listener and reads arguments. onViewCreated then fires the notifier, and
 * onViewChanged binds rv_orders and empty_state_view before calling afterViews. FragmentBuilder_
 * writes the event types or the orders wrapper into the arguments Bundle, under the same keys that
 * are read back here.
 */
package com.syvavo.master.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priravel.android.view.EmptyStateView;
import com.syvavo.master.R;
import com.syvavo.master.vo.schedule.OrdersListWrapper;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrdersFragment_
    extends OrdersFragment
    implements HasViews, OnViewChangedListener
{

    public final static String EVENT_TYPES_ARG = "EVENT_TYPES_EXTRA_KEY";
    public final static String ORDERS_LIST_WRAPPER_ARG = "ORDERS_LIST_WRAPPER_EXTRA_KEY";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener registration in init_ goes to the current notifier, so this one must be
        // current during init_. The previous notifier is restored afterwards.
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
        // Returns null outside the window between onCreateView and onDestroyView.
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
        contentView_ = null;
        // Dropping view references after the view is destroyed, so the fragment instance holds no
        // stale views.
        rvOrders = null;
        emptyStateView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are injected before super.onCreate, so the fields are already set when the
        // superclass's onCreate runs.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static OrdersFragment_.FragmentBuilder_ builder() {
        return new OrdersFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rvOrders = ((RecyclerView) hasViews.internalFindViewById(R.id.rv_orders));
        emptyStateView = ((EmptyStateView) hasViews.internalFindViewById(R.id.empty_state_view));
        // afterViews relies on both fields being set here first, because initRecyclerView uses
        // rvOrders immediately.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // Each key is checked on its own. A key that is absent leaves its field as it was, and
            // a key that is present but null sets the field to null.
            if (args.containsKey(EVENT_TYPES_ARG)) {
                eventTypes = args.getStringArray(EVENT_TYPES_ARG);
            }
            if (args.containsKey(ORDERS_LIST_WRAPPER_ARG)) {
                ordersListWrapper = ((OrdersListWrapper) args.getSerializable(ORDERS_LIST_WRAPPER_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<OrdersFragment_.FragmentBuilder_, OrdersFragment>
    {


        @Override
        public OrdersFragment build() {
            OrdersFragment_ fragment_ = new OrdersFragment_();
            // Both setters write into this same args Bundle. A builder given both values passes
            // both, and afterViews then prefers eventTypes.
            fragment_.setArguments(args);
            return fragment_;
        }

        public OrdersFragment_.FragmentBuilder_ eventTypes(String[] eventTypes) {
            args.putStringArray(EVENT_TYPES_ARG, eventTypes);
            return this;
        }

        public OrdersFragment_.FragmentBuilder_ ordersListWrapper(OrdersListWrapper ordersListWrapper) {
            args.putSerializable(ORDERS_LIST_WRAPPER_ARG, ordersListWrapper);
            return this;
        }

    }

}

/*
 * Shows a list of orders with date headers and lets the user open, confirm or decline an order.
 * After the views are bound, afterViews sets up the RecyclerView and adapter, builds
 * OrdersViewPresenter from repository-backed use cases, and attaches this fragment as its view.
 * The presenter calls back into the OrdersView methods to fill the adapter, show the loading and
 * empty states, remove orders and show toasts. Adapter clicks come back through the
 * OrdersAdapter.Callback methods, which either open ChatActivity or hand the order back to the
 * presenter. The presenter is detached when the view is rebuilt and again in onDestroy.
 */
package com.syvavo.master.ui.fragments;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.priravel.android.chat.data.OrderMessagesDataSource;
import com.priravel.android.di.Injector;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.ui.anim.SlideInItemAnimator;
import com.priravel.android.view.EmptyStateView;
import com.syvavo.master.R;
import com.syvavo.master.chat.ChatActivity;
import com.syvavo.master.dataManagers.OrdersRepository;
import com.syvavo.master.dataManagers.usecase.LoadNewOrders;
import com.syvavo.master.dataManagers.usecase.UpdateOrder;
import com.syvavo.master.dataManagers.usecase.events.NewMessageUseCase;
import com.syvavo.master.dataManagers.usecase.events.OrderChangedUseCase;
import com.syvavo.master.dataManagers.usecase.events.ReloadEventsCountUseCase;
import com.syvavo.master.mvp.presenter.OrdersViewPresenter;
import com.syvavo.master.mvp.view.OrdersView;
import com.syvavo.master.ui.adapters.OrdersAdapter;
import com.syvavo.master.vo.OrdersWithDateHeaders;
import com.syvavo.master.vo.schedule.OrdersListWrapper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@EFragment
public class OrdersFragment extends Fragment implements OrdersView, OrdersAdapter.Callback {
    /**
     * Set from fragment arguments; when non-null, orders are loaded together with their events.
     */
    @FragmentArg("EVENT_TYPES_EXTRA_KEY") @Nullable
    String[] eventTypes;
    /**
     * Used only when eventTypes is null, as a ready-made list to show without events.
     */
    @FragmentArg("ORDERS_LIST_WRAPPER_EXTRA_KEY") @Nullable
    OrdersListWrapper ordersListWrapper;
    /**
     * Not assigned anywhere in this class; it is read when the message use case is built, after
     * Injector.inject runs.
     */
    public OrderMessagesDataSource orderMessagesDataSource;
    @ViewById(R.id.rv_orders)
    RecyclerView rvOrders;
    @ViewById(R.id.empty_state_view)
    EmptyStateView emptyStateView;
    private OrdersViewPresenter presenter;
    private OrdersAdapter ordersEventsAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout has to contain rv_orders and empty_state_view, because both views
        // are looked up by id after inflation.
        return inflater.inflate(R.layout.fragment_order_events, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @AfterViews
    public void afterViews() {
        // The adapter has to exist before the presenter attaches, because the presenter may call
        // showOrders right away.
        initRecyclerView();
        OrdersRepository interactor = new OrdersRepository(getContext());
        // Injection runs before the presenter is built, because NewMessageUseCase is given
        // orderMessagesDataSource.
        Injector.inject(this);
        // When the view is recreated, afterViews runs again, so the old presenter is detached
        // before a new one replaces it.
        if (presenter != null) {
            presenter.detachView();
        }
        presenter = new OrdersViewPresenter(new LoadNewOrders(interactor),
                new UpdateOrder(interactor),
                new NewMessageUseCase(orderMessagesDataSource),
                new OrderChangedUseCase(interactor),
                new ReloadEventsCountUseCase(interactor),
                AndroidSchedulers.mainThread(), Schedulers.io()
        );
        presenter.attachView(this);
        // eventTypes takes priority. If both arguments are null, nothing is loaded and the list
        // stays empty.
        if (eventTypes != null) {
            presenter.loadOrdersWithEvents();
        } else if (ordersListWrapper != null) {
            presenter.setUpOrdersWithEmptyEvents(ordersListWrapper);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvOrders.setLayoutManager(layoutManager);
        // The adapter starts with an empty OrdersWithDateHeaders; showOrders later swaps in real
        // data.
        ordersEventsAdapter = new OrdersAdapter(new OrdersWithDateHeaders());
        ordersEventsAdapter.addCallback(this);
        rvOrders.setItemAnimator(new SlideInItemAnimator());
        rvOrders.setAdapter(ordersEventsAdapter);
    }

    @Override
    public void showOrders(OrdersWithDateHeaders orders) {
        ordersEventsAdapter.swapData(orders);
    }

    @Override
    public void showNoEvents() {
        emptyStateView.showEmpty(getResources().getDrawable(R.drawable.illustration_placeholder), getString(R.string.orders_will_apear_soon));
    }

    @Override
    public void removeOrder(OrderBaseVO order) {
        ordersEventsAdapter.removeOrder(order);
    }

    @Override
    public void ordersConfirmedMessage() {
        Toast.makeText(getContext(), getContext().getString(R.string.order_confirmed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ordersDeclinedMessage() {
        Toast.makeText(getContext(), getContext().getString(R.string.order_declined_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        // Posted to the UI thread, so the presenter can call this from any thread.
        getActivity().runOnUiThread(() -> emptyStateView.showLoading());
    }

    @Override
    public void hideProgress() {
        emptyStateView.hide();
    }

    @Override
    public void showConfirmDialog(OrderBaseVO order) {
        new MaterialDialog.Builder(getContext())
                .title(R.string.order_confirmation)
                .content(R.string.order_confirmation_text)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> presenter.confirmOrder(order)).show();
    }

    @Override
    public void showDeclineDialog(OrderBaseVO order) {
        new MaterialDialog.Builder(getContext())
                .title(R.string.order_decline)
                .content(R.string.order_decline_text)
                .positiveText(R.string.decline_dialog)
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> presenter.declineOrder(order))
                .show();
    }

    @Override
    public boolean isInBackground() {
        // Returns true in every lifecycle state below RESUMED, including STARTED, so a fragment
        // that is visible but paused still counts as in the background.
        return !this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    @Override
    public void onClick(OrderBaseVO order) {
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        // The key matches ORDER_ARG in OrderDetailsRVFragment_, so the same extra name carries the
        // serialized order.
        intent.putExtra("ORDER_EXTRA_KEY", order);
        startActivity(intent);
    }

    @Override
    public void onConfirm(OrderBaseVO order) {
        // Confirmation from the list goes straight to the presenter, while decline below first
        // asks through a dialog.
        presenter.confirmOrder(order);
    }

    @Override
    public void onDecline(OrderBaseVO order) {
        showDeclineDialog(order);
    }
}

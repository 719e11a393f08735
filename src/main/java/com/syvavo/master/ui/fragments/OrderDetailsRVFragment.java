/*
 * Presents one order's details as a RecyclerView list and lets the user confirm, decline or
 * complete it. The order arrives as a fragment argument. afterViews sets up the list, then creates
 * an OrderDetailsPresenter, attaches this fragment as its view and passes it the order. The
 * presenter drives the screen through the show and hide methods, most of which forward to the
 * OrderEpoxyAdapter, and taps on adapter rows come back through the action and workplace
 * callbacks. Decline and complete ask for confirmation in a dialog before calling the presenter,
 * and the support menu item opens a bottom sheet.
 */
package com.syvavo.master.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.priravel.android.ActivityStarterCommon;
import com.priravel.android.model.AddressVO;
import com.priravel.android.model.DateVO;
import com.priravel.android.model.DurationVO;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.model.Price;
import com.priravel.android.model.User;
import com.priravel.android.model.WorkplaceVO;
import com.priravel.android.model.categories.OrderService;
import com.priravel.android.rest.entity.structure.CustomerStatusEnum;
import com.priravel.android.rest.entity.structure.MasterStatusEnum;
import com.priravel.android.ui.adapters.viewmodels.OrderWorkplaceModel;
import com.priravel.android.ui.fragments.SupportBottomSheetFragment;
import com.syvavo.master.R;
import com.syvavo.master.mvp.presenter.OrderDetailsPresenter;
import com.syvavo.master.mvp.view.OrderDetailsView;
import com.syvavo.master.ui.adapters.OrderEpoxyAdapter;
import com.syvavo.master.ui.adapters.epoxy.OrderActionsModel;
import com.syvavo.master.ui.decorations.OrderDividerItemDecoration;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

@EFragment
@OptionsMenu(R.menu.order_details_menu)
public class OrderDetailsRVFragment extends Fragment implements OrderDetailsView,
        OrderActionsModel.OrderActionsCallback, OrderWorkplaceModel.WorkplaceClickCallback {

    /**
     * Supplied under ORDER_EXTRA_KEY and passed to presenter.init; nothing else in this class
     * reads it.
     */
    @FragmentArg("ORDER_EXTRA_KEY")
    OrderBaseVO order;

    @ViewById(R.id.rv_order_details)
    RecyclerView rvOrderDetails;
    @ViewById(R.id.progress_bar)
    ProgressBar progressBar;

    private OrderDetailsPresenter presenter;
    private OrderEpoxyAdapter orderEpoxyAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment's menu items, including the support action, are neither shown
        // nor routed to it.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_details_rv, container, false);
    }

    @AfterViews
    public void afterViews() {
        // The list and adapter are set up before the presenter is attached, so any show method it
        // calls during init finds orderEpoxyAdapter in place.
        initRecyclerView();

        presenter = new OrderDetailsPresenter();
        presenter.attachView(this);
        presenter.init(order);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in afterViews; each call to afterViews creates a new presenter
        // instead of reusing this one.
        presenter.detachView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvOrderDetails.setLayoutManager(layoutManager);
        rvOrderDetails.addItemDecoration(new OrderDividerItemDecoration(getContext(),
                R.dimen.common_divider_height,
                R.dimen.common_divider_margin_left, R.color.order_details_divider_color));
        orderEpoxyAdapter = new OrderEpoxyAdapter(getContext());
        rvOrderDetails.setAdapter(orderEpoxyAdapter);
    }

    @Override
    public void showSupportDialog() {
        SupportBottomSheetFragment supportBottomSheetFragment= new SupportBottomSheetFragment();
        // Sets this fragment as the target with request code 0, so the bottom sheet can reach it
        // through getTargetFragment.
        supportBottomSheetFragment.setTargetFragment(this, 0);
        supportBottomSheetFragment.show(getFragmentManager(), "BottomSheet Fragment");
    }

    @Override
    public void showMainInfo(DateVO date, DurationVO duration, Price price) {
        orderEpoxyAdapter.showMainInfo(date, duration, price);
    }

    @Override
    public void showServices(List<OrderService> services) {
        orderEpoxyAdapter.showServices(services);
    }

    @Override
    public void showWorkplace(WorkplaceVO workplace, AddressVO masterAddress) {
        // Passes this fragment as the click callback, so a tap on the workplace row arrives at
        // onWorkplaceClicked.
        orderEpoxyAdapter.showWorkplace(workplace, masterAddress, this);
    }

    @Override
    public void showMapActivity(double locationLat, double locationLng) {
        // Opens a map at the given coordinates through the shared starter helper.
        ActivityStarterCommon.Companion.openGoogleMaps(getActivity(), locationLat, locationLng);
    }

    @Override
    public void showUser(User user) {
        // Labels the user as the client and leaves the third argument null.
        orderEpoxyAdapter.showUserInfo(user, getString(R.string.client), null);
    }

    @Override
    public void hideOrderActions() {
        orderEpoxyAdapter.hideOrderActions();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showConfirmDialog() {
        // Only the positive button calls the presenter; the negative button or dismissing the
        // dialog does not.
        new MaterialDialog.Builder(getContext())
                .title(R.string.order_confirmation)
                .content(R.string.order_confirmation_text)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> presenter.confirmOrder())
                .show();
    }

    @Override
    public void showDeclineDialog() {
        new MaterialDialog.Builder(getContext())
                .title(R.string.order_decline)
                .content(R.string.order_decline_text)
                .positiveText(R.string.decline_dialog)
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> presenter.declineOrder())
                .show();
    }

    @Override
    public void showCompleteDialog() {
        new MaterialDialog.Builder(getContext())
                .title(R.string.order_comletion)
                .content(R.string.order_comletion_text)
                .positiveText(R.string.complete)
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> presenter.completeOrder())
                .show();
    }

    @Override
    public void showTopHeader(MasterStatusEnum masterStatus, CustomerStatusEnum customerStatus) {
        //not used here
    }

    @Override
    public void showOrderActions(MasterStatusEnum masterStatus, boolean isDiscounted) {
        //not used here
    }

    @OptionsItem(R.id.action_support)
    public boolean supportClick() {
        showSupportDialog();
        // Returning true marks the menu item as handled.
        return true;
    }

    @Override
    public void onConfirm() {
        // Confirms right away without showing showConfirmDialog, whereas decline and complete go
        // through their dialogs first.
        presenter.confirmOrder();
    }

    @Override
    public void onDecline() {
        showDeclineDialog();
    }

    @Override
    public void onComplete() {
        showCompleteDialog();
    }

    @Override
    public void onWorkplaceClicked(AddressVO workplaceAddress) {
        // Passes the address to the presenter, which decides what to show for it.
        presenter.setUpMapActivity(workplaceAddress);
    }
}

/*
 * Shows an order's services as a nested vertical RecyclerView inside an Epoxy item. The holder
 * builds the list machinery once per inflated view in bindView, with a single ServicesAdapter that
 * starts empty. Each bind only hands the current services list to that adapter, so rebinding does
 * not recreate adapters or decorations.
 */
package com.priravel.android.ui.adapters.viewmodels;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.priravel.android.R;
import com.priravel.android.model.categories.OrderService;
import com.priravel.android.ui.adapters.ServicesAdapter;
import com.priravel.android.ui.dividers.ServicesListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OrderServicesModel extends EpoxyModelWithHolder<OrderServicesModel.OrderServicesViewHolder> {

    /**
     * Number of rows the layout manager prepares ahead of time when the nested list first scrolls
     * into view inside its parent.
     */
    private static final int INITIAL_PREFETCH_ITEMS_COUNT = 3;

    /**
     * Marked as an Epoxy attribute, so this list takes part in the model's equality and change
     * detection.
     */
    @EpoxyAttribute
    public List<OrderService> services;

    @Override
    protected int getDefaultLayout() {
        return R.layout.order_services_layout;
    }

    @Override
    public void bind(OrderServicesViewHolder holder) {
       holder.bindData(services);
    }

    @Override
    protected OrderServicesViewHolder createNewHolder() {
        return new OrderServicesViewHolder();
    }

    public static class OrderServicesViewHolder extends EpoxyHolder {

        @BindView(R.id.rv_services)
        protected RecyclerView rvServices;

        private ServicesAdapter servicesAdapter;
        private Context context;

        @Override
        protected void bindView(View itemView) {
            // Injection must happen first so that rvServices is set before it is configured below.
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            LinearLayoutManager lm = new LinearLayoutManager(context);
            lm.setInitialPrefetchItemCount(INITIAL_PREFETCH_ITEMS_COUNT);
            rvServices.setLayoutManager(lm);
            // The adapter starts with an empty list and receives data later through updateData in
            // bindData.
            servicesAdapter = new ServicesAdapter(context, new ArrayList<OrderService>());
            rvServices.addItemDecoration(new ServicesListItemDecoration(context, R.dimen.common_divider_height, R.dimen.common_divider_margin_left,
                    R.color.order_details_divider_color));
            // With false, swapAdapter keeps the views already attached instead of removing and
            // recycling them.
            rvServices.swapAdapter(servicesAdapter, false);
            // Disabling nested scrolling lets the outer list handle scrolling, and fixed size
            // tells RecyclerView that adapter changes will not resize the list itself.
            rvServices.setNestedScrollingEnabled(false);
            rvServices.setHasFixedSize(true);
        }

        /**
         * Relies on bindView having run first, since servicesAdapter is only created there.
         */
        public void bindData(List<OrderService> services) {
            servicesAdapter.updateData(services);
        }
    }
}

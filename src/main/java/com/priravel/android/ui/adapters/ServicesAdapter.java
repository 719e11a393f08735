/*
 * Lists the services in an order as numbered rows, each showing its title, its 1-based position
 * and its quantity. The adapter holds the list it was given. updateData replaces that list and
 * redraws everything. Each row holder reads the adapter's list by position when it binds.
 */
package com.priravel.android.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priravel.android.R;
import com.priravel.android.model.categories.OrderService;
import com.priravel.android.view.ServiceCountView;

import java.util.List;

public class ServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<OrderService> servicesVO;

    private final static int ITEM_VIEW_TYPE  = 2;

    public ServicesAdapter(Context context, List<OrderService> services) {
        this.context = context;
        updateData(services);
    }

    public void updateData(List<OrderService> services) {
        // A null list is ignored, so the current list and rows stay as they are.
        if (services != null) {
            servicesVO = services;
            // A full data-set notice redraws every row because the old and new lists are not
            // compared.
            notifyDataSetChanged();
        }
    }

    public List<OrderService> getServices() {
        return servicesVO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceViewHolder(inflate(R.layout.item_order_services, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
        serviceViewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the held list, so a list must have been set before the
        // RecyclerView asks for it.
        return servicesVO.size();
    }

    protected View inflate(int layoutId, ViewGroup parent) {
        // Inflating with the adapter's context, not the parent's, applies that context's theme.
        // Passing false leaves attaching the view to the RecyclerView.
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one type, so the RecyclerView treats every row holder as interchangeable.
        return ITEM_VIEW_TYPE;
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.tv_ingredients_type)
        TextView tvIngredientsType;
        @BindView(R.id.service_count_view)
        ServiceCountView serviceCountView;
        @BindView(R.id.count_layout)
        View counterLayout;

        public ServiceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(int position) {
            OrderService orderService = servicesVO.get(position);
            tvTitle.setText(orderService.getService().getTitle());
            // Numbering starts at 1, e.g. position 0 shows "1".
            tvIndex.setText(Integer.toString(position + 1));
            serviceCountView.bindCount(orderService.getQuantity());
        }
    }
}

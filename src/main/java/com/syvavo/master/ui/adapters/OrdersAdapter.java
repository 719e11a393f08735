/*
 * Shows orders grouped under day headers in a RecyclerView, backed by one OrdersWithDateHeaders
 * whose list entries carry either an order or a day. The view type is chosen per entry by whether
 * it has an order, and the two holders bind either a formatted day or the order's details. The
 * swap, add and remove methods edit the shared list in place and then send the matching change
 * notification, so the list and its notifications must change together. Taps on a row and on its
 * confirm or decline buttons go to the one Callback set through addCallback.
 */
package com.syvavo.master.ui.adapters;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priravel.android.model.Customer;
import com.priravel.android.model.DateVO;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.model.filter.OrderFilterCreator;
import com.priravel.android.rest.configs.ImageLoadingConfig;
import com.priravel.android.utils.formatter.PriceFormatter;
import com.priravel.android.view.AvatarView;
import com.syvavo.master.R;
import com.syvavo.master.vo.OrdersWithDateHeaders;

import java.util.Arrays;
import java.util.Locale;

public class OrdersAdapter extends com.syvavo.master.ui.adapters.RecyclerViewAdapter<RecyclerView.ViewHolder> {

    private static final int SECTION_VIEW_TYPE = 1;
    private static final int ORDER_VIEW_TYPE = 2;

    /**
     * The constructor's object is kept and edited in place; the swap methods copy entries into its
     * list rather than replacing it, so any other holder of the same object sees the changes.
     */
    private OrdersWithDateHeaders items;
    /**
     * Stays null until addCallback is called; the click handlers check for null, so taps before
     * then are ignored.
     */
    private Callback callback;


    public OrdersAdapter(OrdersWithDateHeaders items) {
        this.items = items;
    }

    public void addCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Copies the new entries into the existing list and redraws everything at once, without
     * per-row animations.
     */
    public void swapData(OrdersWithDateHeaders orders) {
        items.getItems().clear();
        items.getItems().addAll(orders.getItems());
        notifyDataSetChanged();
    }

    /**
     * Clears with one removal notification, then appends each item through addItem so every row
     * gets its own insert notification.
     */
    public void swapDataAnimated(OrdersWithDateHeaders orders) {
        // The size is read before clearing because the removal notification needs the old count;
        // for example, 7 old entries give notifyItemRangeRemoved(0, 7).
        int removed = items.getItems().size();
        items.getItems().clear();
        notifyItemRangeRemoved(0, removed);
        for (OrdersWithDateHeaders.Item item : orders.getItems())
            addItem(item);
    }

    /**
     * Entries match by hasSameIndexes rather than by identity, and day headers (null order) are
     * skipped; each match is removed with its own notification.
     */
    public void removeOrder(OrderBaseVO order) {
        for (int i = 0; i < items.getItems().size(); i++) {
            OrdersWithDateHeaders.Item item = items.getItems().get(i);
            if (item.getOrder() != null && item.getOrder().hasSameIndexes(order)) {
                items.getItems().remove(i);
                notifyItemRemoved(i);
            }
        }
        // At most one header is removed per call, so removing a day's last order drops that
        // now-empty header.
        removeEmptySection();
    }

    // Removes the first day header that is followed by another header or by nothing.
    private void removeEmptySection() {
        for (int i = 0; i < items.getItems().size(); i++) {
            OrdersWithDateHeaders.Item item = items.getItems().get(i);
            // The last entry has no next entry, so a header at the very end counts as empty.
            OrdersWithDateHeaders.Item nextItem = i == items.getItems().size() - 1 ? null : items.getItems().get(i + 1);
            // Example: for [day A, order, day B, day C, order], day B is followed by another
            // header and is removed at index 2, while day C stays.
            if (item.getDay() != null && (nextItem == null || nextItem.getDay() != null)) {
                items.getItems().remove(i);
                notifyItemRemoved(i);
                return;
            }
        }

    }

    /**
     * The insertion is reported at the new last position, after items.addItem has run.
     */
    void addItem(OrdersWithDateHeaders.Item order) {
        items.addItem(order);
        notifyItemInserted(items.getItems().size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Entries without an order are treated as section rows.
        if (items.getItems().get(position).getOrder() != null)
            return ORDER_VIEW_TYPE;
        return SECTION_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than ORDER_VIEW_TYPE gets a section holder, which covers both values that
        // getItemViewType returns.
        if (viewType != ORDER_VIEW_TYPE)
            return new SectionViewHolder(inflate(R.layout.item_event_section, parent));
        else return new OrderViewHolder(inflate(R.layout.item_order_event, parent));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the stored view type, decides which field of the entry is bound.
        if (holder instanceof OrderViewHolder)
            ((OrderViewHolder) holder).bind(items.getItems().get(position).getOrder());
        else ((SectionViewHolder) holder).bind(items.getItems().get(position).getDay());

    }

    @Override
    public int getItemCount() {
        return items.getItems().size();
    }

    /**
     * Each method receives the order of the tapped row, looked up at the moment of the tap.
     */
    public interface Callback {

        void onClick(OrderBaseVO order);

        void onConfirm(OrderBaseVO order);

        void onDecline(OrderBaseVO order);
    }

    static public class SectionViewHolder extends RecyclerView.ViewHolder {

        TextView tvSectionName;

        SectionViewHolder(View itemView) {
            super(itemView);
            tvSectionName = itemView.findViewById(R.id.tv_section_name);
        }

        public void bind(DateVO day) {
            // Passes a weekday, day and month pattern to the day's own formatter.
            tvSectionName.setText(day.getDisplayDateStr("EEEE, dd MMMM"));
        }
    }

    /**
     * Not static, so the click handlers can reach the adapter's items and callback.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_client)
        protected TextView tvClient;
        @BindView(R.id.tv_workplace)
        protected TextView tvWorkplace;
        @BindView(R.id.tv_price)
        protected TextView tvPrice;
        @BindView(R.id.tv_start_range_time)
        protected TextView tvStartRangeTime;
        @BindView(R.id.tv_end_range_time)
        protected TextView tvEndRangeTime;
        @BindView(R.id.tv_comments_count)
        protected TextView tvCommentsCount;
        @BindView(R.id.tv_services)
        protected TextView tvServices;
        @BindView(R.id.tv_confirm)
        protected TextView tvConfirm;
        @BindView(R.id.tv_decline)
        protected TextView tvDecline;
        @BindView(R.id.avatar_view)
        protected AvatarView avatarView;

        OrderViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields; after this call every view used below is set, or the
            // bind throws.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                // getAdapterPosition is negative while the row is being removed or is not yet laid
                // out, so such taps are dropped. The position is read at tap time, so it stays
                // correct after earlier removals shift the rows.
                if (getAdapterPosition() >= 0 && callback != null) {
                    callback.onClick(items.getItems().get(getAdapterPosition()).getOrder());
                }
            });
            tvConfirm.setOnClickListener(v -> {
                if (getAdapterPosition() >= 0 && callback != null) {
                    callback.onConfirm(items.getItems().get(getAdapterPosition()).getOrder());
                }
            });
            tvDecline.setOnClickListener(v -> {
                if (getAdapterPosition() >= 0 && callback != null) {
                    callback.onDecline(items.getItems().get(getAdapterPosition()).getOrder());
                }
            });
        }

        public void bind(OrderBaseVO order) {
            // The name must be non-null and non-empty before capitalising, since substring(0, 1)
            // on an empty string would throw; for example, "anna" shows as "Anna". Otherwise a
            // generic client string is shown.
            if (order.getCustomer() != null && order.getCustomer().getName() != null && order.getCustomer().getName().length() > 0) {

                String name = order.getCustomer().getName();
                name = name.substring(0, 1).toUpperCase() + name.substring(1);
                tvClient.setText(name);
            } else tvClient.setText(itemView.getContext().getResources().getString(R.string.client));
            // A missing time clears the view, which may hold a recycled row's text.
            if (order.getStartDate() != null)
                tvStartRangeTime.setText(order.getStartDate().getDisplayTimeStr());
            else tvStartRangeTime.setText(null);
            if (order.calcEndDate() != null)
                tvEndRangeTime.setText(order.calcEndDate().getDisplayTimeStr());
            else tvEndRangeTime.setText(null);
            // Zero comments hides the counter; the text is still set so that a recycled row shows
            // the right number when it is visible.
            tvCommentsCount.setVisibility(order.getCommentsCount()==0 ? View.GONE : View.VISIBLE);
            tvCommentsCount.setText(String.format(Locale.getDefault(), "%d", order.getCommentsCount()));
            // Each else branch here and below clears text left over from a recycled row.
            if (order.hasServices())
                tvServices.setText(order.getServicesString(ContextCompat.getColor(itemView.getContext(), R.color.cream_pink), ", "));
            else tvServices.setText(null);
            if (order.getWorkplace() != null)
                tvWorkplace.setText(order.getWorkplace().getTitle());
            else tvWorkplace.setText(null);
            tvPrice.setText(PriceFormatter.formatPrice(order.getPrice()));
            // Confirm and decline appear only while the status key is one of the unconfirmed
            // statuses; both are hidden when the status is null.
            if (order.getMasterStatusEnum() != null && Arrays.asList(OrderFilterCreator.UNCONFIRMED_MASTER_STATUSES).contains(order.getMasterStatusEnum().getKey())) {
                tvConfirm.setVisibility(View.VISIBLE);
                tvDecline.setVisibility(View.VISIBLE);
            } else {
                tvConfirm.setVisibility(View.GONE);
                tvDecline.setVisibility(View.GONE);
            }
            if (order.getCustomer() != null) {
                Customer customer = order.getCustomer();
                // With an avatar image, an image URL sized for the view is built; without one, the
                // view gets only the id and the names.
                if (customer.getAvatarImage() != null) {
                    // The size comes from a dimension resource, truncated to whole pixels.
                    int avatarSize = (int) avatarView.getContext().getResources().getDimension(R.dimen.new_order_avatar_height);
                    String url = ImageLoadingConfig.INSTANCE.createImageUrl(customer.getAvatarImage().getId(), null, avatarSize);
                    avatarView.bindData(url, null, customer.getId(), customer.getName(), customer.getLastName());
                } else
                    avatarView.bindData(customer.getId(), customer.getName(), customer.getLastName());
            }
        }
    }


}

/*
 * Fills an order card in the chat list from an order message and routes taps on its user,
 * workplace and details areas to an order-specific listener. The constructor binds the annotated
 * views through ButterKnife, and bindPayload hands the payload's order to bindOrder, which asks
 * ChatViewMapper for the user, description and arrow visibility. Click handlers read getBoundItem
 * only when tapped, so the listener can be wired once while the holder is rebound to other
 * messages.
 */
package com.priravel.android.chat.ui.messages.viewholders;

import android.content.Context;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priravel.android.R;
import com.priravel.android.chat.data.model.OrderMessage;
import com.priravel.android.chat.data.model.OrderPayload;
import com.priravel.android.chat.ui.ChatViewMapper;
import com.priravel.android.chat.ui.messages.MessageListAdapter;
import com.priravel.android.chat.ui.messages.OrderItemClickListener;
import com.priravel.android.chat.util.MessageViewHolder;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.model.res.OrderTimeRangeStringRes;
import com.priravel.android.utils.formatter.PriceFormatter;

public class OrderViewHolder extends MessageViewHolder<OrderPayload> {
    @BindView(R.id.tv_workplace)
    TextView tvWorkplace;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_services)
    TextView tvServices;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_user_description)
    TextView tvUserDescription;
    @BindView(R.id.iv_workplace_arrow)
    ImageView ivWorkplaceArrow;
    @BindView(R.id.iv_user_arrow)
    ImageView ivMasterArrow;
    @BindView(R.id.workplace_group)
    Group workplaceGroup;
    @BindView(R.id.user_group)
    Group userGroup;


    private Context context;
    private ChatViewMapper chatViewMapper;

    public OrderViewHolder(View itemView, ChatViewMapper chatViewMapper) {
        super(itemView);
        this.chatViewMapper = chatViewMapper;
        // ButterKnife.bind fills the annotated view fields; they stay null until this call, so
        // nothing may touch them earlier.
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
    }

    @Override
    public void setClickListener(MessageListAdapter.ItemClickListener clickListener) {
        super.setClickListener(clickListener);
        if (clickListener != null) {
            // Only an OrderItemClickListener gets the three per-area handlers; any other listener
            // type leaves these areas without handlers from this method.
            if (clickListener instanceof OrderItemClickListener) {
                // getBoundItem runs inside each lambda, so a tap reports the message bound at tap
                // time, not at wiring time.
                setRunnableOnGroup(() -> ((OrderItemClickListener) clickListener).onOrderUserClick(getBoundItem()), userGroup);
                setRunnableOnGroup(() -> ((OrderItemClickListener) clickListener).onOrderWorkplaceClick(getBoundItem()), workplaceGroup);
                tvDetails.setOnClickListener(view -> ((OrderItemClickListener) clickListener).onOrderDetailsClick(getBoundItem()));
            }
        }
    }

    @Override
    protected void bindPayload(OrderMessage item, OrderPayload payload) {
        bindOrder(payload.getOrder());
    }

    private void bindOrder(OrderBaseVO payload) {
        // The mapper decides the user line, its description and whether the user and workplace
        // navigation arrows appear.
        ChatViewMapper.CustomFields customFields = chatViewMapper.mapViewFields(payload);
        tvUserDescription.setText(customFields.getOrderUserDescription());
        if (customFields.getOrderUser() != null) {
            tvUser.setText(customFields.getOrderUser().getName());
        }
        // A time range needs both the start and the calculated end; if either is missing the time
        // row is hidden rather than showing half a range.
        if (payload.getStartDate() != null && payload.calcEndDate() != null) {
            tvTime.setText(OrderTimeRangeStringRes.createSpannableString(context, payload.getStartDate().getDisplayTimeStr(), payload.calcEndDate().getDisplayTimeStr()));
            tvTime.setVisibility(View.VISIBLE);
        } else {
            tvTime.setVisibility(View.GONE);
        }
        if (payload.getStartDate() != null) {
            tvDate.setText(payload.getStartDate().getDisplayDateStr("dd MMMM, yyyy"));
        }
        if (payload.hasServices()) {
            // Services are joined with ", " and the text is cleared when there are none, so a
            // recycled card never keeps the previous order's list.
            tvServices.setText(payload.getServicesString(null, ", "));
        } else {
            tvServices.setText(null);
        }
        if (payload.getWorkplace() != null) {
            tvWorkplace.setText(payload.getWorkplace().getTitle());
        } else {
            tvWorkplace.setText(null);
        }
        // The price shown is after discount, formatted with a currency sign by PriceFormatter.
        tvPrice.setText(PriceFormatter.formatPriceWithSign(payload.calcPriceWithDiscount(), itemView.getContext()));
        ivMasterArrow.setVisibility(customFields.getHasUserNavigation() ? View.VISIBLE : View.GONE);
        ivWorkplaceArrow.setVisibility(customFields.getHasWorkplaceNavigation() ? View.VISIBLE : View.GONE);
    }

    private void setRunnableOnGroup(final Runnable runnable, final Group group) {
        // A Group only lists the ids of its member views, so the same runnable is attached to each
        // member view found under itemView.
        for (int id : group.getReferencedIds()) {
            itemView.findViewById(id).setOnClickListener(view -> runnable.run());
        }
    }
}

/*
 * Order panel view for a chat screen. It binds its views with ButterKnife and sends detail clicks
 * to its presenter. On each order bind it adds the toolbar status and an order id label to the
 * inherited order display.
 */
package com.priravel.android.chat.ui.info;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.badoo.barf.mvp.PresenterFactory;
import com.priravel.android.R;
import com.priravel.android.chat.ui.ChatViewMapper;
import com.priravel.android.chat.ui.info.OrderChatInfoPresenter.OrderChatInfoView;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.view.OrderInfoViewImpl;
import com.priravel.android.view.OrderStatusViewToolbar;

public class OrderChatInfoViewImpl extends OrderInfoViewImpl implements OrderChatInfoPresenter.OrderChatInfoView {
    @BindView(R.id.order_status_view_toolbar)
    OrderStatusViewToolbar orderStatusViewToolbar;

    @Nullable
    private OrderChatInfoPresenter presenter;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;

    public OrderChatInfoViewImpl(@NonNull PresenterFactory<OrderChatInfoView, OrderChatInfoPresenter> presenterFactory, @NonNull ViewGroup parentView) {
        presenter = presenterFactory.init(this);

        // Binding must run before the click listener below, because tvFullOrderDetails is an
        // inherited field filled by this bind.
        ButterKnife.bind(this, parentView);
        rootView = parentView;
        // An empty listener makes the panel clickable, so taps on it are consumed instead of
        // reaching the views beneath.
        rootView.setOnClickListener(v -> {
        });
        tvFullOrderDetails.setOnClickListener(v -> presenter.onOrderDetailsClicked());
    }

    @Override
    public void bindOrder(@NonNull OrderBaseVO order, @Nullable ChatViewMapper chatViewMapper) {
        super.bindOrder(order, chatViewMapper);
        orderStatusViewToolbar.bindStatus(order.getMasterStatusEnum(), order.getCustomerStatusEnum());
        bindOrderId(order.getUuidBeginning());
    }

    @Override
    public void bindOrderId(@Nullable String uuidBeginning) {
        // A null id keeps whatever label was shown before. Otherwise the label is the localized
        // order string, a space, '#' and the id beginning.
        if (uuidBeginning != null) {
            tvOrderId.setText(tvOrderId.getContext().getString(R.string.order) + " #" + uuidBeginning);
        }
    }

    @Override
    public void updateInfoScrollState() {
    }
}

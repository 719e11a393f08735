/*
 * Contract between the chat order panel and its presenter. It adds an order-id label, a
 * scroll-state refresh and a callback for opening full order details to the general order-info
 * contract.
 */
package com.priravel.android.chat.ui.info;

import android.support.annotation.Nullable;

import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.ui.presenters.OrderInfoPresenter;

public interface OrderChatInfoPresenter extends OrderInfoPresenter {
    interface OrderChatInfoView extends OrderInfoView {
        void bindOrderId(@Nullable String uuidBeginning);

        void updateInfoScrollState();
    }

    interface OrderChatInfoFlowListener {
        void requestOpenOrderDetails(OrderBaseVO order);
    }

    void updateInfoScrollState();
}

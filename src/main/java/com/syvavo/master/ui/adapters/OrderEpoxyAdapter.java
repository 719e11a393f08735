package com.syvavo.master.ui.adapters;

import android.content.Context;

import com.priravel.android.rest.entity.structure.MasterStatusEnum;
import com.priravel.android.ui.adapters.OrderBaseEpoxyAdapter;
import com.syvavo.master.ui.adapters.epoxy.OrderActionsModel;
import com.syvavo.master.ui.adapters.epoxy.OrderActionsModel_;

/**
 * Order adapter that holds at most one actions row. The row is created on the first show and
 * reused until it is hidden.
 */
public class OrderEpoxyAdapter extends OrderBaseEpoxyAdapter {


    private OrderActionsModel orderActionsModel;

    public OrderEpoxyAdapter(Context context) {
        super(context);
    }

    /**
     * The first call after construction or a hide builds and adds the row with this callback. Later
     * calls pass only status and readiness to updateData, so that callback stays in use.
     */
    public void showOrderActions(OrderActionsModel.OrderActionsCallback callback, MasterStatusEnum status, boolean readyToComplete) {
        if (orderActionsModel == null) {
            orderActionsModel = new OrderActionsModel_()
                    .callback(callback)
                    .masterStatusEnum(status)
                    .readyToComplete(readyToComplete);
            addModel(orderActionsModel);
            notifyModelsChanged();
        } else {
            orderActionsModel.updateData(status, readyToComplete);
            notifyModelChanged(orderActionsModel);
        }
    }

    public void hideOrderActions() {
        if (orderActionsModel != null) {
            removeModel(orderActionsModel);
            orderActionsModel = null;
        }
        notifyModelsChanged();
    }
}

package com.syvavo.master.ui.adapters;

import android.content.Context;

import com.priravel.android.rest.entity.structure.MasterStatusEnum;
import com.priravel.android.ui.adapters.OrderBaseEpoxyAdapter;
import com.syvavo.master.ui.adapters.epoxy.OrderActionsModel;
import com.syvavo.master.ui.adapters.epoxy.OrderActionsModel_;

/**
 * Order adapter that holds at most one actions row. The row is created on the first show and
 * reused after that.
 */
public class OrderEpoxyAdapter extends OrderBaseEpoxyAdapter {


    private OrderActionsModel orderActionsModel;

    public OrderEpoxyAdapter(Context context) {
        super(context);
    }

    /**
     * The first call builds and adds the row with this callback. Later calls pass only status and
     * readiness to updateData, so the first callback stays in use.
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
        }
        notifyModelsChanged();
    }
}

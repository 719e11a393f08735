/*
 * Builds an order detail screen as a list of Epoxy models, one section per show call. A section is
 * appended in the order its show method is first called, and the labelled sections get a header
 * model in front. Each section model is kept in a field, so a repeat call can refresh that model
 * instead of adding another. Repeat calls refresh main info, user info and the top header in
 * place. Repeat calls to showWorkplace and showServices do nothing.
 */
package com.priravel.android.ui.adapters;

import android.content.Context;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyAdapter;
import com.priravel.android.R;
import com.priravel.android.model.AddressVO;
import com.priravel.android.model.DateVO;
import com.priravel.android.model.DurationVO;
import com.priravel.android.model.Price;
import com.priravel.android.model.User;
import com.priravel.android.model.WorkplaceVO;
import com.priravel.android.model.categories.OrderService;
import com.priravel.android.rest.entity.structure.CustomerStatusEnum;
import com.priravel.android.rest.entity.structure.MasterStatusEnum;
import com.priravel.android.ui.adapters.viewmodels.OrderHeaderModel;
import com.priravel.android.ui.adapters.viewmodels.OrderMainInfoModel;
import com.priravel.android.ui.adapters.viewmodels.OrderServicesModel;
import com.priravel.android.ui.adapters.viewmodels.OrderTopHeaderModel;
import com.priravel.android.ui.adapters.viewmodels.OrderUserInfoModel;
import com.priravel.android.ui.adapters.viewmodels.OrderWorkplaceModel;

import java.util.List;

public class OrderBaseEpoxyAdapter extends EpoxyAdapter {
    protected Context context;

    private OrderMainInfoModel      orderMainInfoModel;
    private OrderUserInfoModel      orderMasterInfoModel;
    private OrderWorkplaceModel     orderWorkplaceModel;
    private OrderServicesModel      orderServicesModel;
    private OrderTopHeaderModel     topHeaderModel;

    public OrderBaseEpoxyAdapter(Context context) {
        this.context = context;
        // With diffing on, notifyModelsChanged compares the models with the last snapshot and
        // dispatches only the differences. Each show method therefore calls it right after
        // addModel, and the list is never rebuilt wholesale.
        enableDiffing();
    }

    /**
     * The first call appends the section at the current end of the list. Later calls update the
     * same model and notify only that row, so the section keeps its place.
     */
    public void showMainInfo(DateVO order_date, DurationVO order_time, Price price) {
        if (orderMainInfoModel == null) {
            orderMainInfoModel = new OrderMainInfoModel();
            orderMainInfoModel.updateData(order_date, order_time, price);
            addModel(orderMainInfoModel);
            notifyModelsChanged();
        } else {
            orderMainInfoModel.updateData(order_date, order_time, price);
            notifyModelChanged(orderMainInfoModel);
        }
    }

    public void showUserInfo(User master, String title, OrderUserInfoModel.UserClickCallback userClickCallback) {
        if (orderMasterInfoModel == null) {
            // The header is added only on the first call, immediately before the user row. Later
            // calls take the update branch and leave the title as it was.
            addModel(new OrderHeaderModel().updateData(title, false));
            orderMasterInfoModel = new OrderUserInfoModel();
            orderMasterInfoModel.updateData(master);
            orderMasterInfoModel.setCallback(userClickCallback);
            // Giving the model the user's id lets diffing tell this row apart from the other
            // models.
            orderMasterInfoModel.id(master.getId());

            addModel(orderMasterInfoModel);
            notifyModelsChanged();
        } else {
            // Only the user data is refreshed here. The click callback and model id set on the
            // first call stay unchanged.
            orderMasterInfoModel.updateData(master);
            notifyModelChanged(orderMasterInfoModel);
        }
    }

    public void showWorkplace(WorkplaceVO workplaceVO, @Nullable AddressVO addressVO,
                              OrderWorkplaceModel.WorkplaceClickCallback workplaceClickCallback) {
        // Only the first call has an effect. Data and callbacks passed later are not applied.
        if (orderWorkplaceModel == null) {
            addModel(new OrderHeaderModel().updateData(context.getString(R.string.place), false));
            orderWorkplaceModel = new OrderWorkplaceModel();
            orderWorkplaceModel.updateData(workplaceVO, addressVO);
            orderWorkplaceModel.setCallback(workplaceClickCallback);

            addModel(orderWorkplaceModel);
            notifyModelsChanged();
        }
    }

    public void showServices(List<OrderService> services) {
        // As with the workplace, only the first call adds the header and the list. The list passed
        // in is stored as given.
        if (orderServicesModel == null) {
            addModel(new OrderHeaderModel().updateData(context.getString(R.string.services), false));
            orderServicesModel = new OrderServicesModel();
            orderServicesModel.services = services;

            addModel(orderServicesModel);
            notifyModelsChanged();
        }
    }

    public void showTopHeader(MasterStatusEnum masterStatusEnum,
                              CustomerStatusEnum customerStatusEnum) {
        // This header's position depends on call order like the other sections, so it is the first
        // row only if this method runs first.
        if (topHeaderModel == null) {
            topHeaderModel = new OrderTopHeaderModel();
            topHeaderModel.updateData(masterStatusEnum, customerStatusEnum);
            addModel(topHeaderModel);
            notifyModelsChanged();
        } else {
            topHeaderModel.updateData(masterStatusEnum, customerStatusEnum);
            notifyModelChanged(topHeaderModel);
        }
    }
}

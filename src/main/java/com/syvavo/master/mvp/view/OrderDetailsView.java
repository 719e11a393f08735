/*
 * Contract for an order detail screen. A presenter pushes the status header, customer, workplace
 * with address, services, timing and final price, and shows or hides the action area. Decline,
 * complete, confirm and support dialogs and the map are opened on request.
 */
package com.syvavo.master.mvp.view;

import com.priravel.android.model.AddressVO;
import com.priravel.android.model.DateVO;
import com.priravel.android.model.DurationVO;
import com.priravel.android.model.Price;
import com.priravel.android.model.User;
import com.priravel.android.model.WorkplaceVO;
import com.priravel.android.model.categories.OrderService;
import com.priravel.android.rest.entity.structure.CustomerStatusEnum;
import com.priravel.android.rest.entity.structure.MasterStatusEnum;

import java.util.List;

public interface OrderDetailsView extends MvpView {

    void showToast(String message);

    /**
     * Takes both the master-side and the customer-side status values.
     */
    void showTopHeader(MasterStatusEnum masterStatusEnum, CustomerStatusEnum customerStatusEnum);

    void showUser(User user);

    void showWorkplace(WorkplaceVO workplaceVO, AddressVO addressVO);

    void showServices(List<OrderService> serviceVOList);

    /**
     * The cash flag is passed alongside the master status; hideOrderActions is the counterpart
     * that removes the action area.
     */
    void showOrderActions(MasterStatusEnum status, boolean isPayByCash);

    void hideOrderActions();

    void showDeclineDialog();

    void showCompleteDialog();

    void showConfirmDialog();

    void showSupportDialog();

    void showMapActivity(double lat, double lng);

    void showMainInfo(DateVO dateVO, DurationVO durationVO, Price finalPrice);
}

/*
 * Connects the three view fields of an OrderTopHeaderViewHolder to views looked up by id in the
 * given source view, and later clears them. The constructor must run before unbind, and unbind
 * works only once.
 */
package com.priravel.android.ui.adapters.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;
import com.priravel.android.view.OrderStatusView;

public class OrderTopHeaderModel$OrderTopHeaderViewHolder_ViewBinding implements Unbinder {

    private OrderTopHeaderModel.OrderTopHeaderViewHolder target;

    @UiThread
    public OrderTopHeaderModel$OrderTopHeaderViewHolder_ViewBinding(OrderTopHeaderModel.OrderTopHeaderViewHolder target,
                                                                    View source) {
        this.target = target;

        // Each lookup is required, so a layout lacking one of these ids fails here; the string
        // names the field in that failure.
        target.orderStatusView = Utils.findRequiredViewAsType(source, R.id.order_status_view, "field 'orderStatusView'", OrderStatusView.class);
        target.receiptLayout = Utils.findRequiredView(source, R.id.receipt_layout, "field 'receiptLayout'");
        target.receiptDivider = Utils.findRequiredView(source, R.id.receipt_divider, "field 'receiptDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderTopHeaderModel.OrderTopHeaderViewHolder target = this.target;
        // A second unbind throws instead of doing nothing, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderStatusView = null;
        target.receiptLayout = null;
        target.receiptDivider = null;
    }
}

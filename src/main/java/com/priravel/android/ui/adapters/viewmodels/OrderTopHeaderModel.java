/*
 * Shows an order's status header as an Epoxy list item. The master and customer statuses feed an
 * OrderStatusView, and showReceipt shows or hides the receipt row and its divider. The holder
 * binds its views with ButterKnife when Epoxy creates it, and bind then pushes the current field
 * values into those views.
 */
package com.priravel.android.ui.adapters.viewmodels;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.priravel.android.R;
import com.priravel.android.rest.entity.structure.CustomerStatusEnum;
import com.priravel.android.rest.entity.structure.MasterStatusEnum;
import com.priravel.android.view.OrderStatusView;

public class OrderTopHeaderModel extends EpoxyModelWithHolder<OrderTopHeaderModel.OrderTopHeaderViewHolder> {

  @EpoxyAttribute MasterStatusEnum masterStatusEnum;
  @EpoxyAttribute CustomerStatusEnum customerStatusEnum;
  @EpoxyAttribute boolean showReceipt;

  /**
   * Sets both statuses in one call and leaves showReceipt unchanged.
   */
  public void updateData(MasterStatusEnum masterStatusEnum, CustomerStatusEnum customerStatusEnum) {
    this.customerStatusEnum = customerStatusEnum;
    this.masterStatusEnum = masterStatusEnum;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.order_top_header_layout;
  }

  @Override
  protected OrderTopHeaderViewHolder createNewHolder() {
    return new OrderTopHeaderViewHolder();
  }

  @Override
  public void bind(OrderTopHeaderViewHolder holder) {
    holder.orderStatusView.setBigText();
    holder.orderStatusView.bindStatus(masterStatusEnum, customerStatusEnum);
    // Uses GONE rather than INVISIBLE, so a hidden receipt row and divider take no space in the
    // layout.
    holder.receiptLayout.setVisibility(showReceipt ? View.VISIBLE : View.GONE);
    holder.receiptDivider.setVisibility(showReceipt ? View.VISIBLE : View.GONE);
  }

  public static class OrderTopHeaderViewHolder extends EpoxyHolder {
    @BindView(R.id.order_status_view) OrderStatusView orderStatusView;
    @BindView(R.id.receipt_layout) View receiptLayout;
    @BindView(R.id.receipt_divider) View receiptDivider;

    @Override
    protected void bindView(View itemView) {
      // Fills this holder's @BindView fields from itemView; each of the three ids must exist in
      // that view for the binding to succeed.
      ButterKnife.bind(this, itemView);
    }
  }
}

package com.syvavo.master.ui.adapters.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.priravel.android.rest.entity.structure.MasterStatusEnum;
import com.syvavo.master.R;

/**
 * Row with the confirm, decline and complete actions for an order.
 */
@EpoxyModelClass(layout = R.layout.order_actions_model_layout)
public abstract class OrderActionsModel extends EpoxyModelWithHolder<OrderActionsModel.OrderActionsHolder> {
  @EpoxyAttribute
  MasterStatusEnum masterStatusEnum;

  /**
   * Kept out of the model's hash, so swapping only the callback does not rebind the row.
   */
  @EpoxyAttribute(hash = false)
  OrderActionsCallback callback;

  @EpoxyAttribute
  boolean readyToComplete;

  /**
   * Both fields together decide which action is shown.
   */
  public void updateData(MasterStatusEnum masterStatusEnum, boolean readyToComplete) {
    this.masterStatusEnum = masterStatusEnum;
    this.readyToComplete = readyToComplete;
  }

  @Override
  public void bind(OrderActionsHolder holder) {
    holder.bindData(callback, masterStatusEnum, readyToComplete);
  }

  static class OrderActionsHolder extends EpoxyHolder {
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.tv_decline)
    TextView tvDecline;

    @BindView(R.id.tv_complete)
    TextView tvComplete;

    @Override
    protected void bindView(View view) {
      ButterKnife.bind(this, view);
    }

    public void bindData(OrderActionsCallback callback, MasterStatusEnum masterStatusEnum, boolean readyToComplete) {
      // UNCONFIRMED shows confirm and decline; CONFIRMED with readyToComplete shows complete only;
      // any other status, null included, hides all three.
      if (masterStatusEnum == MasterStatusEnum.UNCONFIRMED) {
        tvConfirm.setVisibility(View.VISIBLE);
        tvDecline.setVisibility(View.VISIBLE);
        tvComplete.setVisibility(View.GONE);
      } else if (masterStatusEnum == MasterStatusEnum.CONFIRMED && readyToComplete) {
        tvConfirm.setVisibility(View.GONE);
        tvDecline.setVisibility(View.GONE);
        tvComplete.setVisibility(View.VISIBLE);
      } else {
        tvConfirm.setVisibility(View.GONE);
        tvDecline.setVisibility(View.GONE);
        tvComplete.setVisibility(View.GONE);
      }

      // Click handlers are set on all three views even when hidden, and callback is read only when
      // a view is tapped.
      tvConfirm.setOnClickListener(view -> callback.onConfirm());

      tvDecline.setOnClickListener(view -> callback.onDecline());

      tvComplete.setOnClickListener(view -> callback.onComplete());
    }
  }

  public interface OrderActionsCallback {
    void onConfirm();

    void onDecline();

    void onComplete();
  }
}

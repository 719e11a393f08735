package com.priravel.android.ui.adapters.viewmodels;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.rest.entity.structure.CustomerStatusEnum;
import com.priravel.android.rest.entity.structure.MasterStatusEnum;

/**
 * A builder interface for {@link OrderTopHeaderModel_} that lets attribute calls be chained.
 */
public interface OrderTopHeaderModelBuilder {
  /**
   * Overloaded setters for the model id.
   */
  OrderTopHeaderModelBuilder id(long id);

  /**
   * Two long values together form the id.
   */
  OrderTopHeaderModelBuilder id(long id1, long id2);

  OrderTopHeaderModelBuilder id(@Nullable CharSequence key);

  /**
   * The first key is required; any further keys are joined with it into one id.
   */
  OrderTopHeaderModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  OrderTopHeaderModelBuilder id(@Nullable CharSequence key, long id2);

  /**
   * Any number of numeric values form the id.
   */
  OrderTopHeaderModelBuilder id(@Nullable Number... ids);

  /** Sets the layout resource used for this model's view. */
  OrderTopHeaderModelBuilder layout(@LayoutRes int layoutRes);

  /** Overrides getSpanSize() for the different span counts. */
  OrderTopHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Passed together with customerStatusEnum to OrderStatusView on bind.
   */
  OrderTopHeaderModelBuilder masterStatusEnum(MasterStatusEnum masterStatusEnum);

  /**
   * Passed together with masterStatusEnum to OrderStatusView on bind.
   */
  OrderTopHeaderModelBuilder customerStatusEnum(CustomerStatusEnum customerStatusEnum);

  /**
   * When false, bind hides the receipt layout and its divider with GONE; when true, both are
   * shown.
   */
  OrderTopHeaderModelBuilder showReceipt(boolean showReceipt);

  /** Sets the listener called after the model has been bound. */
  OrderTopHeaderModelBuilder onBind(OnModelBoundListener<OrderTopHeaderModel_, OrderTopHeaderModel.OrderTopHeaderViewHolder> listener);

  /** Sets the listener called when the model is unbound. */
  OrderTopHeaderModelBuilder onUnbind(OnModelUnboundListener<OrderTopHeaderModel_, OrderTopHeaderModel.OrderTopHeaderViewHolder> listener);

  /** Sets the listener called when the visible part of the model changes. */
  OrderTopHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderTopHeaderModel_, OrderTopHeaderModel.OrderTopHeaderViewHolder> listener);

  /** Sets the listener called when the visibility state of the model changes. */
  OrderTopHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderTopHeaderModel_, OrderTopHeaderModel.OrderTopHeaderViewHolder> listener);
}

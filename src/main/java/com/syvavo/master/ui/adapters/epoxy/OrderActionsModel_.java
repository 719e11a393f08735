/*
 * Implements the chainable model behind the order actions row, typed on OrderActionsHolder. The
 * three data setters store the inherited status, readiness flag and callback, and the listener
 * setters store lifecycle listeners, all returning this for chaining. Every one of these setters
 * calls onMutation before writing, so Epoxy's debug validation can flag edits to a model that was
 * already added to a controller. Status and readiness count by value in equals and hashCode, while
 * the callback and the listeners count only by being set. The bind checks compare that hash with
 * the one recorded at add time.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.priravel.android.rest.entity.structure.MasterStatusEnum;
import com.syvavo.master.R;

/**
 * Chainable model for the order actions row (confirm, decline, complete).
 */
public class OrderActionsModel_ extends OrderActionsModel implements GeneratedModel<OrderActionsModel.OrderActionsHolder>, OrderActionsModelBuilder {
  /**
   * Each slot is null until set, and dispatch skips a null slot.
   */
  private OnModelBoundListener<OrderActionsModel_, OrderActionsModel.OrderActionsHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderActionsModel_, OrderActionsModel.OrderActionsHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderActionsModel_, OrderActionsModel.OrderActionsHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderActionsModel_, OrderActionsModel.OrderActionsHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The superclass adds the model first, then the controller is recorded so the pre-bind and
   * post-bind checks have a hash to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Before binding, this reports any change since the model was added to the status, the readiness
   * flag, or whether the callback or a listener is set.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OrderActionsModel.OrderActionsHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * After binding, the bound listener gets the holder and the position, then the check catches
   * changes made during the bind or by that listener.
   */
  @Override
  public void handlePostBind(final OrderActionsModel.OrderActionsHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderActionsModel_ onBind(OnModelBoundListener<OrderActionsModel_, OrderActionsModel.OrderActionsHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * The superclass cleanup runs before the unbound listener fires.
   */
  @Override
  public void unbind(OrderActionsModel.OrderActionsHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderActionsModel_ onUnbind(OnModelUnboundListener<OrderActionsModel_, OrderActionsModel.OrderActionsHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * The listener runs first and the superclass second, here and in the percentage variant below.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final OrderActionsModel.OrderActionsHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderActionsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderActionsModel_, OrderActionsModel.OrderActionsHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final OrderActionsModel.OrderActionsHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderActionsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderActionsModel_, OrderActionsModel.OrderActionsHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Null is accepted. Because equals compares the status with equals, two distinct but equal
   * statuses leave the model equal for diffing.
   */
  @Override
  public OrderActionsModel_ masterStatusEnum(MasterStatusEnum masterStatusEnum) {
    onMutation();
    this.masterStatusEnum = masterStatusEnum;
    return this;
  }

  /**
   * These getters do not call onMutation, so reading never affects validation.
   */
  public MasterStatusEnum masterStatusEnum() {
    return masterStatusEnum;
  }

  /**
   * Changing false to true makes equals fail and adds 1 at this step of hashCode, so Epoxy sees a
   * different model and rebinds the row.
   */
  @Override
  public OrderActionsModel_ readyToComplete(boolean readyToComplete) {
    onMutation();
    this.readyToComplete = readyToComplete;
    return this;
  }

  public boolean readyToComplete() {
    return readyToComplete;
  }

  /**
   * Replacing one non-null callback with another leaves equals and hashCode unchanged, so diffing
   * does not treat the row as changed.
   */
  @Override
  public OrderActionsModel_ callback(OrderActionsModel.OrderActionsCallback callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  public OrderActionsModel.OrderActionsCallback callback() {
    return callback;
  }

  /**
   * The id overloads forward to the superclass and return the concrete type to keep chaining.
   */
  @Override
  public OrderActionsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderActionsModel_ id(@android.support.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderActionsModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderActionsModel_ id(@android.support.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderActionsModel_ id(@android.support.annotation.Nullable CharSequence key1,
      @android.support.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public OrderActionsModel_ id(@android.support.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderActionsModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderActionsModel_ spanSizeOverride(
      @android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OrderActionsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderActionsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderActionsModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Restores the defaults, with listeners, status and callback set to null and readiness set to
   * false, and then the superclass resets its own state.
   */
  @Override
  public OrderActionsModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.masterStatusEnum = null;
    this.readyToComplete = false;
    this.callback = null;
    super.reset();
    return this;
  }

  /**
   * A null status equals only another null status; a non-null status is compared with its own
   * equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OrderActionsModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderActionsModel_ that = (OrderActionsModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (masterStatusEnum != null ? !masterStatusEnum.equals(that.masterStatusEnum) : that.masterStatusEnum != null) {
      return false;
    }
    if (readyToComplete != that.readyToComplete) {
      return false;
    }
    // hash = false: the callback counts only by being set or not.
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    return true;
  }

  /**
   * Each part is folded with the factor 31 in the same order as equals: listener presence, the
   * status hash or 0, readiness as 1 or 0, and callback presence. With superclass hash h, no
   * listeners, a null status, readiness true and a callback set, the result is h*31^7 + 32, and
   * int overflow wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (masterStatusEnum != null ? masterStatusEnum.hashCode() : 0);
    result = 31 * result + (readyToComplete ? 1 : 0);
    // Using presence instead of the callback's own hash keeps hashCode consistent with equals.
    result = 31 * result + (callback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the three fields, the callback through its own toString, then the superclass text.
    return "OrderActionsModel_{"
        + "masterStatusEnum=" + masterStatusEnum
        + ", readyToComplete=" + readyToComplete
        + ", callback=" + callback
        + "}" + super.toString();
  }

  /**
   * Returns a new holder on every call, so no holder instance is shared between views.
   */
  @Override
  protected OrderActionsModel.OrderActionsHolder createNewHolder() {
    return new OrderActionsModel.OrderActionsHolder();
  }

  /**
   * This default applies unless layout(int) has set another layout.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.order_actions_model_layout;
  }
}

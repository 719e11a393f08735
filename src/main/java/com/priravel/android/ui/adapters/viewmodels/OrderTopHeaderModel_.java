/*
 * Defines the concrete header model for an order screen, built on OrderTopHeaderModel. It adds
 * fluent setters for three display attributes (customer status, master status and whether to show
 * the receipt) and holds four optional lifecycle listeners. Every setter calls onMutation before
 * it writes, so the Epoxy base class can reject changes to a model that is already added.
 * handlePreBind and handlePostBind check that the state has not changed since addTo. equals and
 * hashCode compare the three attributes by value but compare each listener only by whether it is
 * set.
 */
package com.priravel.android.ui.adapters.viewmodels;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.rest.entity.structure.CustomerStatusEnum;
import com.priravel.android.rest.entity.structure.MasterStatusEnum;

/**
 * Generated file. Do not modify! 
 */
public class OrderTopHeaderModel_ extends OrderTopHeaderModel
    implements GeneratedModel<OrderTopHeaderModel.OrderTopHeaderViewHolder>, OrderTopHeaderModelBuilder {
  /**
   * Fired from handlePostBind after each bind. In equals and hashCode only its presence counts, so
   * replacing one non-null listener with another does not make two models differ.
   */
  private OnModelBoundListener<OrderTopHeaderModel_, OrderTopHeaderViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderTopHeaderModel_, OrderTopHeaderViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderTopHeaderModel_, OrderTopHeaderViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderTopHeaderModel_, OrderTopHeaderViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller and then takes the debug record that the validate
    // calls in handlePreBind and handlePostBind compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final OrderTopHeaderViewHolder object, final int position) {
    // Runs just before the view is bound and fails if an attribute was changed after the model was
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrderTopHeaderViewHolder object, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes the model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // A second check catches changes made during bind itself, or made by the bound listener above.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderTopHeaderModel_ onBind(
      OnModelBoundListener<OrderTopHeaderModel_, OrderTopHeaderViewHolder> listener) {
    // Setting a listener counts as a mutation, because equals and hashCode depend on whether it is
    // set.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OrderTopHeaderViewHolder object) {
    // The base unbind runs first and the unbound listener runs after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderTopHeaderModel_ onUnbind(
      OnModelUnboundListener<OrderTopHeaderModel_, OrderTopHeaderViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OrderTopHeaderViewHolder object) {
    // The listener is told about the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderTopHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderTopHeaderModel_, OrderTopHeaderViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OrderTopHeaderViewHolder object) {
    // The raw percentages and pixel sizes are passed to the listener unchanged, and then the base
    // class receives them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderTopHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderTopHeaderModel_, OrderTopHeaderViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderTopHeaderModel_ customerStatusEnum(CustomerStatusEnum value) {
    // A null value is allowed; equals treats two null values as equal.
    onMutation();
    this.customerStatusEnum = value;
    return this;
  }

  /**
   * This plain getter does not call onMutation, so reading is allowed at any time.
   */
  public CustomerStatusEnum customerStatusEnum() {
    return this.customerStatusEnum;
  }

  @Override
  public OrderTopHeaderModel_ masterStatusEnum(MasterStatusEnum value) {
    onMutation();
    this.masterStatusEnum = value;
    return this;
  }

  public MasterStatusEnum masterStatusEnum() {
    return this.masterStatusEnum;
  }

  @Override
  public OrderTopHeaderModel_ showReceipt(boolean value) {
    onMutation();
    this.showReceipt = value;
    return this;
  }

  public boolean showReceipt() {
    return this.showReceipt;
  }

  @Override
  public OrderTopHeaderModel_ id(long id) {
    // Each id overload delegates to the base class and returns this typed as OrderTopHeaderModel_,
    // so chained calls keep access to the attribute setters.
    super.id(id);
    return this;
  }

  @Override
  public OrderTopHeaderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderTopHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderTopHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderTopHeaderModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public OrderTopHeaderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderTopHeaderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderTopHeaderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public OrderTopHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderTopHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderTopHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderTopHeaderModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.customerStatusEnum = null;
    this.masterStatusEnum = null;
    this.showReceipt = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The base equals is checked first and then each field here; the first mismatch returns false.
    if (o == this) {
      return true;
    }
    if (!(o instanceof OrderTopHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderTopHeaderModel_ that = (OrderTopHeaderModel_) o;
    // Each listener is compared only by whether it is null; two models with different non-null
    // bound listeners still match here.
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
    // The null-safe comparison makes null equal null, while null against any value is unequal.
    if (customerStatusEnum != null ? !customerStatusEnum.equals(that.customerStatusEnum) : that.customerStatusEnum != null) {
      return false;
    }
    if (masterStatusEnum != null ? !masterStatusEnum.equals(that.masterStatusEnum) : that.masterStatusEnum != null) {
      return false;
    }
    if (showReceipt != that.showReceipt) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes each field into the result in the same order as equals, multiplying by 31 each time.
    // For example, with no listeners, both enums null and showReceipt true, the result is
    // super.hashCode() * 31^7 + 1, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (customerStatusEnum != null ? customerStatusEnum.hashCode() : 0);
    result = 31 * result + (masterStatusEnum != null ? masterStatusEnum.hashCode() : 0);
    result = 31 * result + (showReceipt ? 1 : 0);
    return result;
  }

  /**
   * Only the three attributes are printed, and the base class's text is appended after the closing
   * brace.
   */
  @Override
  public String toString() {
    return "OrderTopHeaderModel_{"
        + "customerStatusEnum=" + customerStatusEnum
        + ", masterStatusEnum=" + masterStatusEnum
        + ", showReceipt=" + showReceipt
        + "}" + super.toString();
  }
}

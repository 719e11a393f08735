/*
 * Wraps OrderServicesModel with chainable setters for its services list, id, layout and
 * visibility, plus optional bound, unbound and visibility listeners that Epoxy calls around the
 * base class hooks. Every setter here that changes state calls onMutation first and returns this,
 * so calls chain while keeping the OrderServicesModel_ type. Between addTo and binding,
 * handlePreBind and handlePostBind check the model's state against its state when it was added.
 * equals and hashCode define that state: services by value, and each listener only by whether it
 * is set. reset clears all of it so the model can be reused.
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
import com.priravel.android.model.categories.OrderService;

import java.util.List;

public class OrderServicesModel_ extends OrderServicesModel
    implements GeneratedModel<OrderServicesModel.OrderServicesViewHolder>, OrderServicesModelBuilder {
  /**
   * Each listener is optional and stays null until its setter is called; reset sets all four back
   * to null.
   */
  private OnModelBoundListener<OrderServicesModel_, OrderServicesModel.OrderServicesViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderServicesModel_, OrderServicesModel.OrderServicesViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderServicesModel_, OrderServicesModel.OrderServicesViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderServicesModel_, OrderServicesModel.OrderServicesViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is added through Epoxy's debug-validating path.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final OrderServicesModel.OrderServicesViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
    , position);
  }

  @Override
  public void handlePostBind(final OrderServicesModel.OrderServicesViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Validation runs after the bound listener, so a listener that changes this model during the
    // bind is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderServicesModel_ onBind(
      OnModelBoundListener<OrderServicesModel_, OrderServicesModel.OrderServicesViewHolder> listener) {
    // onMutation runs before the field is replaced, so the base class can check the change while
    // the old value is still in place; every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OrderServicesModel.OrderServicesViewHolder object) {
    super.unbind(object);
    // The base unbind runs first, so the listener sees the holder after the model's own unbind
    // work.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderServicesModel_ onUnbind(
      OnModelUnboundListener<OrderServicesModel_, OrderServicesModel.OrderServicesViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final OrderServicesModel.OrderServicesViewHolder object) {
    // Here the listener is notified before the base class handler, the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderServicesModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderServicesModel_, OrderServicesModel.OrderServicesViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final OrderServicesModel.OrderServicesViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderServicesModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderServicesModel_, OrderServicesModel.OrderServicesViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderServicesModel_ services(List<OrderService> services) {
    onMutation();
    this.services = services;
    return this;
  }

  public List<OrderService> services() {
    return this.services;
  }

  @Override
  public OrderServicesModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderServicesModel_ id(@Nullable Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public OrderServicesModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderServicesModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderServicesModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public OrderServicesModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderServicesModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderServicesModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OrderServicesModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderServicesModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderServicesModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderServicesModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    services = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderServicesModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderServicesModel_ that = (OrderServicesModel_) o;
    // Listeners are compared only by being set or not, so two models holding different listener
    // objects are still equal; only setting or clearing one counts as a change.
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
    // Null-safe list comparison: two null lists match, but a null list and an empty list do not.
    if (services != null ? !services.equals(that.services) : that.services != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with base hash h, only the bound listener set and services null, the steps give
    // 31h+1, then 961h+31, 29791h+961, 923521h+29791, and finally h·28629151 + 923521, in int
    // arithmetic that may wrap.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (services != null ? services.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints services only, then appends the base class string; the listeners are not printed.
    return "OrderServicesModel_{" +
        "services=" + services +
        "}" + super.toString();
  }
}

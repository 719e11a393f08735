/*
 * Extends the order main-info Epoxy model with chainable setters for start date, duration and
 * price, plus four optional bind, unbind and visibility listeners. Each setter and listener
 * registration calls onMutation first, so Epoxy can flag a change made once the model has been
 * added to a controller. addTo records the model's state, and handlePreBind and handlePostBind
 * check that this state was not altered before or during binding. equals, hashCode and toString
 * cover the three data fields, and equals and hashCode also cover whether each listener is set,
 * which is what Epoxy's diffing compares between builds.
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
import com.priravel.android.model.DateVO;
import com.priravel.android.model.DurationVO;
import com.priravel.android.model.Price;

public class OrderMainInfoModel_ extends OrderMainInfoModel
    implements GeneratedModel<OrderMainInfoModel.OrderInfoViewHolder>, OrderMainInfoModelBuilder {
  /**
   * Each listener stays null until it is set through the matching on... method, and reset clears
   * it again; a null listener is skipped when its event fires.
   */
  private OnModelBoundListener<OrderMainInfoModel_, OrderMainInfoModel.OrderInfoViewHolder> onModelBoundListener;
  private OnModelUnboundListener<OrderMainInfoModel_, OrderMainInfoModel.OrderInfoViewHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<OrderMainInfoModel_, OrderMainInfoModel.OrderInfoViewHolder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<OrderMainInfoModel_, OrderMainInfoModel.OrderInfoViewHolder> onModelVisibilityChangedListener;

  public OrderMainInfoModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the model is already registered; it records the model's
    // state so later checks can detect mutations.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final OrderMainInfoModel.OrderInfoViewHolder object, final int position) {
    // The position is used only in the error raised when the model's state differs from what addTo
    // recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrderMainInfoModel.OrderInfoViewHolder object, int position) {
    // The bound listener runs after the holder has been populated, so the check below also catches
    // changes the listener itself makes to the model.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderMainInfoModel_ onBind(
      OnModelBoundListener<OrderMainInfoModel_, OrderMainInfoModel.OrderInfoViewHolder> listener) {
    // onMutation comes before the assignment, so a change to an already added model is reported
    // before it takes effect.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(OrderMainInfoModel.OrderInfoViewHolder object) {
    // The base model's own unbind logic runs first, and the unbound listener is notified after it.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderMainInfoModel_ onUnbind(
      OnModelUnboundListener<OrderMainInfoModel_, OrderMainInfoModel.OrderInfoViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OrderMainInfoModel.OrderInfoViewHolder object) {
    // Unlike unbind, this calls the listener before the base implementation.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderMainInfoModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderMainInfoModel_, OrderMainInfoModel.OrderInfoViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OrderMainInfoModel.OrderInfoViewHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderMainInfoModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderMainInfoModel_, OrderMainInfoModel.OrderInfoViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Setters return this typed as OrderMainInfoModel_ so calls can be chained; a null value is
   * stored as is and later compares equal only to another null.
   */
  @Override
  public OrderMainInfoModel_ startDate(DateVO startDate) {
    onMutation();
    this.startDate = startDate;
    return this;
  }

  public DateVO startDate() {
    return this.startDate;
  }

  @Override
  public OrderMainInfoModel_ duration(DurationVO duration) {
    onMutation();
    this.duration = duration;
    return this;
  }

  public DurationVO duration() {
    return this.duration;
  }

  @Override
  public OrderMainInfoModel_ price(Price price) {
    onMutation();
    this.price = price;
    return this;
  }

  public Price price() {
    return this.price;
  }

  /**
   * The id overloads only forward to EpoxyModel and narrow the return type for chaining.
   */
  @Override
  public OrderMainInfoModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderMainInfoModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderMainInfoModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderMainInfoModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderMainInfoModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderMainInfoModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout, spanSizeOverride, show and hide likewise delegate unchanged to the base class and
   * return this.
   */
  @Override
  public OrderMainInfoModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderMainInfoModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public OrderMainInfoModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderMainInfoModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderMainInfoModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderMainInfoModel_ reset() {
    // Listeners and data fields are cleared before super.reset restores the base state, which
    // returns the model to the state of a fresh instance.
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    this.startDate = null;
    this.duration = null;
    this.price = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof rejects null and other model types, so another model class with equal fields is
    // never equal to this one.
    if (!(o instanceof OrderMainInfoModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderMainInfoModel_ that = (OrderMainInfoModel_) o;
    // Listeners are compared only by whether they are set, so replacing one listener instance with
    // another, such as a fresh lambda on each build, leaves the models equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Data fields use null-safe equality, so two null start dates are equal and a null and a
    // non-null one are not.
    if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null) {
      return false;
    }
    if (duration != null ? !duration.equals(that.duration) : that.duration != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to match the null-only check in equals; for example, with a super
    // hash of 5 and only the bound listener set, this step gives 31 * 5 + 1 = 156.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
    result = 31 * result + (duration != null ? duration.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base class's string is appended after the closing brace.
    return "OrderMainInfoModel_{"
        + "startDate=" + startDate
        + ", duration=" + duration
        + ", price=" + price
        + "}"
        + super.toString();
  }
}

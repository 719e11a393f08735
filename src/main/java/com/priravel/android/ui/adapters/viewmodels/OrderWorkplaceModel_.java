/*
 * Epoxy model that adds chainable setters for workplace, deliveryAddress and callback, plus
 * optional bind, unbind and visibility listeners. Each setter first calls onMutation, so Epoxy can
 * reject a change made after the model joined a controller; handlePreBind and handlePostBind check
 * the same rule around binding. equals and hashCode compare workplace and deliveryAddress by
 * value, but listeners and callback only by whether they are set, so Epoxy's diff rebinds a row
 * when its data changes, not when a new listener object is passed. reset returns the model to its
 * empty state for reuse.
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
import com.priravel.android.model.AddressVO;
import com.priravel.android.model.WorkplaceVO;

/**
 * Generated file from Epoxy
 */
public class OrderWorkplaceModel_ extends OrderWorkplaceModel implements GeneratedModel<OrderWorkplaceModel.MasterWorkplaceViewHolder>, OrderWorkplaceModelBuilder {
  private OnModelBoundListener<OrderWorkplaceModel_, OrderWorkplaceModel.MasterWorkplaceViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderWorkplaceModel_, OrderWorkplaceModel.MasterWorkplaceViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderWorkplaceModel_, OrderWorkplaceModel.MasterWorkplaceViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderWorkplaceModel_, OrderWorkplaceModel.MasterWorkplaceViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy record the model's state at the moment of adding, which the later validation
    // calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, OrderWorkplaceModel.MasterWorkplaceViewHolder object,
      int position) {
    // Runs before the base bind, so a mismatch here means a setter ran between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(OrderWorkplaceModel.MasterWorkplaceViewHolder object, int position) {
    // The bound listener runs after the model's own bind; the check that follows then catches a
    // setter called from inside bind or from that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderWorkplaceModel_ onBind(
      OnModelBoundListener<OrderWorkplaceModel_, OrderWorkplaceModel.MasterWorkplaceViewHolder> listener) {
    // Every setter calls onMutation before storing, so a model already added to a controller
    // cannot change silently.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OrderWorkplaceModel.MasterWorkplaceViewHolder object) {
    super.unbind(object);
    // The unbound listener is called only after super.unbind has finished with the holder.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderWorkplaceModel_ onUnbind(
      OnModelUnboundListener<OrderWorkplaceModel_, OrderWorkplaceModel.MasterWorkplaceViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OrderWorkplaceModel.MasterWorkplaceViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Here the listener hears of the new state before the base class handles it, the reverse of
      // the unbind order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderWorkplaceModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderWorkplaceModel_, OrderWorkplaceModel.MasterWorkplaceViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OrderWorkplaceModel.MasterWorkplaceViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The percentages and pixel sizes pass through unchanged; only the argument order differs,
      // with the model and holder first.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderWorkplaceModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderWorkplaceModel_, OrderWorkplaceModel.MasterWorkplaceViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderWorkplaceModel_ workplace(WorkplaceVO workplace) {
    onMutation();
    // workplace is compared by value in equals, so a workplace that compares as different makes
    // Epoxy rebind the row.
    this.workplace = workplace;
    return this;
  }

  public WorkplaceVO workplace() {
    return workplace;
  }

  @Override
  public OrderWorkplaceModel_ deliveryAddress(@Nullable AddressVO deliveryAddress) {
    // null is an allowed value and compares equal only to another null address.
    onMutation();
    this.deliveryAddress = deliveryAddress;
    return this;
  }

  @Nullable
  public AddressVO deliveryAddress() {
    return deliveryAddress;
  }

  @Override
  public OrderWorkplaceModel_ callback(OrderWorkplaceModel.WorkplaceClickCallback callback) {
    onMutation();
    // Compared only by being set, so replacing one non-null callback with another leaves the model
    // equal and Epoxy sees no change.
    this.callback = callback;
    return this;
  }

  public OrderWorkplaceModel.WorkplaceClickCallback callback() {
    return callback;
  }

  /**
   * The id overloads, like layout, spanSizeOverride, show and hide below, only narrow the return
   * type to this class so that chained setters keep working; the values are stored by EpoxyModel.
   */
  @Override
  public OrderWorkplaceModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderWorkplaceModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderWorkplaceModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderWorkplaceModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderWorkplaceModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public OrderWorkplaceModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderWorkplaceModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderWorkplaceModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OrderWorkplaceModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderWorkplaceModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderWorkplaceModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderWorkplaceModel_ reset() {
    // Every generated field is nulled before the base reset, so a reused model keeps no listener
    // or data from its earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    workplace = null;
    deliveryAddress = null;
    callback = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderWorkplaceModel_)) return false;
    // The base EpoxyModel state is compared first; only then are this class's fields checked.
    if (!super.equals(o)) return false;
    OrderWorkplaceModel_ that = (OrderWorkplaceModel_) o;
    // Listeners count only as present or absent, so two models with different non-null listeners
    // still compare equal.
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
    if (workplace != null ? !workplace.equals(that.workplace) : that.workplace != null) {
      return false;
    }
    if (deliveryAddress != null ? !deliveryAddress.equals(that.deliveryAddress) : that.deliveryAddress != null) {
      return false;
    }
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals so that equal models hash alike: a set listener or callback adds 1 at its
    // step, workplace and deliveryAddress add their own hashCode, and null adds 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (workplace != null ? workplace.hashCode() : 0);
    result = 31 * result + (deliveryAddress != null ? deliveryAddress.hashCode() : 0);
    result = 31 * result + (callback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields and the callback, then the base model's string; the listeners are
    // left out.
    return "OrderWorkplaceModel_{" +
        "workplace=" + workplace +
        ", deliveryAddress=" + deliveryAddress +
        ", callback=" + callback +
        "}" + super.toString();
  }
}

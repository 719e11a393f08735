/*
 * Holds a service name with an old and a new price for one row, writes them into a data-bound
 * layout, and relays bind, unbind and visibility events to optional listeners. A controller chains
 * setters and calls addTo; binding then runs handlePreBind, the variable setters and
 * handlePostBind in order. Each setter passes through onMutation, and both bind hooks check that
 * nothing changed since addTo. equals and hashCode cover the three strings and listener presence,
 * which lets the diff skip rows whose content did not change; the two-argument variable setter
 * writes only the strings that did change.
 */
package ru.syvavo.master.changerequests;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model for a service row with its old and new price.
 */
public class ServicePriceBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ServicePriceBindingModelBuilder {
  /**
   * Each listener is optional and stays null until set; reset clears all four.
   */
  private OnModelBoundListener<ServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<ServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * Each of the three strings can be null and is passed to the layout unchanged.
   */
  private String oldPrice;
  private String serviceName;
  private String newPrice;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Order matters: the debug snapshot is taken only after the base class has added the model.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Rejects any setter call made between addTo and this bind, and names that phase in the
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs once the base bind is done, before the final state check.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // A listener that edits the model during bind trips this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ServicePriceBindingModel_ onBind(
      OnModelBoundListener<ServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Registering a listener passes the same onMutation check as the price setters, because
    // listener presence is part of equals and hashCode.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first and the listener second, so the listener is the last code to see
    // the holder in this call.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ServicePriceBindingModel_ onUnbind(
      OnModelUnboundListener<ServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    // For both visibility callbacks, the listener runs first and the base implementation second.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ServicePriceBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeightPx, int visibleWidthPx, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
  }

  @Override
  public ServicePriceBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public ServicePriceBindingModel_ oldPrice(String oldPrice) {
    // Every name and price setter calls onMutation before storing the value, so the base class can
    // flag a change made after addTo.
    onMutation();
    this.oldPrice = oldPrice;
    return this;
  }

  public String oldPrice() {
    return this.oldPrice;
  }

  @Override
  public ServicePriceBindingModel_ serviceName(String serviceName) {
    onMutation();
    this.serviceName = serviceName;
    return this;
  }

  public String serviceName() {
    return this.serviceName;
  }

  @Override
  public ServicePriceBindingModel_ newPrice(String newPrice) {
    onMutation();
    this.newPrice = newPrice;
    return this;
  }

  public String newPrice() {
    return this.newPrice;
  }

  @Override
  public ServicePriceBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ServicePriceBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ServicePriceBindingModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ServicePriceBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ServicePriceBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ServicePriceBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ServicePriceBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ServicePriceBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ServicePriceBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ServicePriceBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ServicePriceBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Default layout; it must declare oldPrice, serviceName and newPrice variables, or the full
    // bind throws.
    return R.layout.view_holder_service_price;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Variables are written in the order oldPrice, serviceName, newPrice. If one is missing from
    // the layout, the exception stops the method, so the variables before it stay written and
    // those after it are skipped.
    if (!binding.setVariable(BR.oldPrice, oldPrice)) {
      throw new IllegalStateException("The attribute oldPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.serviceName, serviceName)) {
      throw new IllegalStateException("The attribute serviceName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.newPrice, newPrice)) {
      throw new IllegalStateException("The attribute newPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // If the previous model is of another class, or is null, no field-by-field diff is possible,
    // so all three variables are written and checked.
    if (!(previousModel instanceof ServicePriceBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ServicePriceBindingModel_ that = (ServicePriceBindingModel_) previousModel;
    // Each field is compared null-safely and written only if it changed. For example, previous
    // ("100", "Cut", "150") and current ("100", "Cut", "180") writes newPrice alone. The
    // setVariable results are not checked on this path.
    if((oldPrice != null ? !oldPrice.equals(that.oldPrice) : that.oldPrice != null)) {
      binding.setVariable(BR.oldPrice, oldPrice);
    }
    if((serviceName != null ? !serviceName.equals(that.serviceName) : that.serviceName != null)) {
      binding.setVariable(BR.serviceName, serviceName);
    }
    if((newPrice != null ? !newPrice.equals(that.newPrice) : that.newPrice != null)) {
      binding.setVariable(BR.newPrice, newPrice);
    }
  }

  @Override
  public ServicePriceBindingModel_ reset() {
    // All subclass fields return to null before the base reset, so a reused model carries no stale
    // prices or listeners.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.oldPrice = null;
    this.serviceName = null;
    this.newPrice = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ServicePriceBindingModel_)) return false;
    if (!super.equals(o)) return false;

    ServicePriceBindingModel_ that = (ServicePriceBindingModel_) o;

    // Listeners compare by presence only, so a new listener instance on each rebuild does not by
    // itself make the row differ.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    // If any of the three strings differs, including null versus non-null, the models are unequal.
    if (oldPrice != null ? !oldPrice.equals(that.oldPrice) : that.oldPrice != null) return false;
    if (serviceName != null ? !serviceName.equals(that.serviceName) : that.serviceName != null) return false;
    if (newPrice != null ? !newPrice.equals(that.newPrice) : that.newPrice != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Uses the same fields as equals, with 1 or 0 per listener. With base hash h, no listeners and
    // all strings null, the result is 31^7 * h; setting only newPrice to "180" adds
    // "180".hashCode() as the last term.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (oldPrice != null ? oldPrice.hashCode() : 0);
    result = 31 * result + (serviceName != null ? serviceName.hashCode() : 0);
    result = 31 * result + (newPrice != null ? newPrice.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three strings in field order and then appends the base description; listeners are
    // left out.
    return "ServicePriceBindingModel_{" +
        "oldPrice=" + oldPrice +
        ", serviceName=" + serviceName +
        ", newPrice=" + newPrice +
        "}" + super.toString();
  }
}

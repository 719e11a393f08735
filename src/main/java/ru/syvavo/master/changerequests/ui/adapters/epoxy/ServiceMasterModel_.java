/*
 * Wraps ServiceMasterModel as an Epoxy model with a MasterService, an optional click listener,
 * four optional lifecycle listeners and debug checks that the model stays unchanged after it is
 * added. Data setters call onMutation, write the field and return this for chaining. The
 * controller then calls addTo, the bind hooks, unbind and the visibility callbacks, and each one
 * forwards to its listener when that listener is set. Unlike the metro stations model, equals and
 * hashCode compare the click listener by value, so a new listener instance on each build makes the
 * models differ.
 */
package ru.syvavo.master.changerequests.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.categories.MasterService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ServiceMasterModel_ extends ServiceMasterModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ServiceMasterModelBuilder {
  /**
   * These four listeners are null until set and are cleared by reset; equals looks only at whether
   * each one is present.
   */
  private OnModelBoundListener<ServiceMasterModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ServiceMasterModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ServiceMasterModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ServiceMasterModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding to the controller comes first. addWithDebugValidation then records the state that
    // both bind-time checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      int position) {
    // This check fails with this message if any setter ran on the model between addTo and this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Because the listener is called before the post-bind check, any change the listener makes to
    // this model during bind is reported right away.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ServiceMasterModel_ onBind(
      OnModelBoundListener<ServiceMasterModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation is called before the write, so Epoxy can refuse the change before the listener
    // field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind work finishes before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ServiceMasterModel_ onUnbind(
      OnModelUnboundListener<ServiceMasterModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    // Here the listener runs before the base class handles the state change, the opposite order to
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ServiceMasterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceMasterModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ServiceMasterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceMasterModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceMasterModel_ service(@NotNull MasterService service) {
    onMutation();
    // The service is written straight into the superclass field instead of through a setter, after
    // onMutation has run.
    this.service = service;
    return this;
  }

  @NotNull
  public MasterService service() {
    return service;
  }

  @Override
  public ServiceMasterModel_ clickListener(
      @Nullable final ServiceMasterModel.ServiceClickListener clickListener) {
    onMutation();
    // The listener goes into the superclass. Because equals compares it by value, passing a new
    // lambda on each build makes this model unequal to the previous one, and the row is rebound.
    super.setClickListener(clickListener);
    return this;
  }

  @Nullable
  public ServiceMasterModel.ServiceClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public ServiceMasterModel_ id(long id) {
    // Each id overload forwards to EpoxyModel and returns ServiceMasterModel_, so a chain can go
    // on to service or clickListener. None of them calls onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public ServiceMasterModel_ id(@android.support.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ServiceMasterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ServiceMasterModel_ id(@android.support.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ServiceMasterModel_ id(@android.support.annotation.Nullable CharSequence key1,
      @android.support.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ServiceMasterModel_ id(@android.support.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ServiceMasterModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ServiceMasterModel_ spanSizeOverride(@android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ServiceMasterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ServiceMasterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ServiceMasterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ServiceMasterModel_ reset() {
    // The listeners, service and click listener are cleared before the base reset runs. After
    // this, the service reads as null until it is set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    service = null;
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ServiceMasterModel_)) {
      return false;
    }
    // The base fields are checked first, so any difference in id, layout or shown state ends the
    // comparison before the fields here are looked at.
    if (!super.equals(o)) {
      return false;
    }
    ServiceMasterModel_ that = (ServiceMasterModel_) o;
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
    // The service and click listener are compared with their own equals, and two nulls count as
    // equal.
    if (service != null ? !service.equals(that.service) : that.service != null) {
      return false;
    }
    if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals by folding each term in with a factor of 31. With base hash h, no
    // listeners, a service hash s and no click listener, the result is h·31⁶ + s·31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (service != null ? service.hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The service and click listener are printed, followed by the base class text; the lifecycle
    // listeners are omitted.
    return "ServiceMasterModel_{" +
        "service=" + service +
        ", clickListener=" + getClickListener() +
        "}" + super.toString();
  }
}

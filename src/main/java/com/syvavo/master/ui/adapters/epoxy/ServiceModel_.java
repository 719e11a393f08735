/*
 * Holds the state of one service row in an Epoxy list and checks that the state stays fixed once
 * the row is added. List-building code sets the service, click listener, moderation status and any
 * lifecycle listeners through chained calls. addTo then hands the model to the controller, and
 * addWithDebugValidation records its state. Before and after binding, the current state is checked
 * against that record, and each setter first calls onMutation. The listener fields live here,
 * while ServiceModel keeps the service, click listener and moderation status; equals and hashCode
 * cover all of them, so diffing spots changed rows.
 */
package com.syvavo.master.ui.adapters.epoxy;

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

import com.priravel.android.model.ChangeRequestVO;
import com.priravel.android.model.categories.Service;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chainable model for a service row with its checkbox. Its layout comes from ServiceModel.getDefaultLayout.
 */
public class ServiceModel_ extends ServiceModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ServiceModelBuilder {
  /**
   * Optional callbacks, null until set and cleared by reset. Only whether each one is set counts
   * toward equals and hashCode, so replacing one non-null listener with another does not mark the
   * row as changed.
   */
  private OnModelBoundListener<ServiceModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ServiceModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ServiceModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ServiceModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add, so the state recorded for the later checks is the state the
    // controller holds. A setter called after this point is reported by the pre-bind check.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Compares the current state with the one recorded at addTo. The message names this window, so
    // a failure points at code that changed the model after adding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ServiceModel_ onBind(OnModelBoundListener<ServiceModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    // Every setter calls onMutation before writing, which lets Epoxy notice a write to a model
    // that has already been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, so the listener is told only after that has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ServiceModel_ onUnbind(OnModelUnboundListener<ServiceModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder object) {
    // Unlike unbind, the listener is told before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ServiceModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    // Same order as the state callback: the listener gets the raw percentages and pixel sizes
    // before the base handler does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ServiceModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ServiceModel_ service(@NotNull Service service) {
    onMutation();
    // Writes the field kept by ServiceModel directly, while the click listener and moderation
    // status go through its setters.
    this.service = service;
    return this;
  }

  @NotNull
  public Service service() {
    return service;
  }

  @Override
  public ServiceModel_ clickListener(@Nullable ServiceModel.ServiceClickListener clickListener) {
    onMutation();
    // Stored through ServiceModel's setter; clickListener() reads it back through
    // getClickListener.
    super.setClickListener(clickListener);
    return this;
  }

  @Nullable
  public ServiceModel.ServiceClickListener clickListener() {
    return getClickListener();
  }

  @Override
  public ServiceModel_ moderationStatus(@Nullable ChangeRequestVO.Event moderationStatus) {
    onMutation();
    super.setModerationStatus(moderationStatus);
    return this;
  }

  @Nullable
  public ChangeRequestVO.Event moderationStatus() {
    return getModerationStatus();
  }

  /**
   * The id overloads only forward to EpoxyModel, which turns the given keys into one long id used
   * to match rows across builds. Each returns this typed as ServiceModel_, so chained calls keep
   * the concrete type.
   */
  @Override
  public ServiceModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ServiceModel_ id(@android.support.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ServiceModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ServiceModel_ id(@android.support.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ServiceModel_ id(@android.support.annotation.Nullable CharSequence key1,
      @android.support.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ServiceModel_ id(@android.support.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ServiceModel_ layout(@LayoutRes int layoutRes) {
    // Replaces the default layout from ServiceModel.getDefaultLayout for this row only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ServiceModel_ spanSizeOverride(
      @android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ServiceModel_ show() {
    // show, show(boolean) and hide only change the base shown flag and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public ServiceModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ServiceModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears every listener and data field to null, then lets the base class reset its own state
   * last, so the model can be reused as if new.
   */
  @Override
  public ServiceModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.service = null;
    super.setClickListener(null);
    super.setModerationStatus(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ServiceModel_)) {
      return false;
    }
    // Base fields such as id, layout and shown state must match before this row's own fields are
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    ServiceModel_ that = (ServiceModel_) o;
    // Listeners are compared only by whether they are set, not by identity, matching the 1 or 0
    // they add to hashCode.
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
    if (service != null ? !service.equals(that.service) : that.service != null) {
      return false;
    }
    // The click listener, by contrast, is compared with equals, so a listener object that is not
    // equal to the previous one counts as a change to the row.
    if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
      return false;
    }
    if (getModerationStatus() != null ? !getModerationStatus().equals(that.getModerationStatus()) : that.getModerationStatus() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Starting from the base hash, each field folds in as result * 31 + part. A set listener adds
    // 1 at its step and is multiplied by 31 at each of the six later steps, so setting only onBind
    // raises the hash by 31 to the power 6, which is 887503681.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (service != null ? service.hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
    result = 31 * result + (getModerationStatus() != null ? getModerationStatus().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data fields, leaves the listeners out and appends the base description.
    return "ServiceModel_{"
        + "service=" + service
        + ", clickListener=" + getClickListener()
        + ", moderationStatus=" + getModerationStatus()
        + "}" + super.toString();
  }
}

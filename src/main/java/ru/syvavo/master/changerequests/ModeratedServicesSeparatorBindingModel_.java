/*
 * Holds the state of one separator row, pushes it into a data-bound layout, and relays bind,
 * unbind and visibility events to optional listeners. A controller chains setters, then calls
 * addTo. On bind, handlePreBind, the data binding variable setters and handlePostBind run in that
 * order. Every setter goes through onMutation, and both bind hooks re-check that the state matches
 * what was recorded at add time, so the model must not be edited once added. equals and hashCode
 * drive the diffing that decides whether a row is rebound.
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
 * Epoxy model for a separator row of the moderated services list; full makes it full width.
 */
public class ModeratedServicesSeparatorBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ModeratedServicesSeparatorBindingModelBuilder {
  /**
   * Listeners are optional; each stays null until its setter is called and is cleared again by
   * reset.
   */
  private OnModelBoundListener<ModeratedServicesSeparatorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<ModeratedServicesSeparatorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ModeratedServicesSeparatorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ModeratedServicesSeparatorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * Tri-state: null, TRUE or FALSE all reach the layout as they are, since nothing here replaces
   * null with a default.
   */
  private Boolean full;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so the debug validation can record the state of the added model;
    // the bind hooks later compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Fails with this message if any setter ran between addTo and this bind, since the row would
    // otherwise show state the diff never saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // caught by it.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ModeratedServicesSeparatorBindingModel_ onBind(
      OnModelBoundListener<ModeratedServicesSeparatorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Registering a listener counts as a mutation, because whether a listener is set is part of
    // equals and hashCode.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, and only then is the listener told that the holder was released.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ModeratedServicesSeparatorBindingModel_ onUnbind(
      OnModelUnboundListener<ModeratedServicesSeparatorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    // Here the listener is notified before the base implementation, the reverse of the order in
    // unbind.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ModeratedServicesSeparatorBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ModeratedServicesSeparatorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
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
  public ModeratedServicesSeparatorBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ModeratedServicesSeparatorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public ModeratedServicesSeparatorBindingModel_ full(Boolean full) {
    onMutation();
    this.full = full;
    return this;
  }

  public Boolean full() {
    return this.full;
  }

  @Override
  public ModeratedServicesSeparatorBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ModeratedServicesSeparatorBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ModeratedServicesSeparatorBindingModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ModeratedServicesSeparatorBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ModeratedServicesSeparatorBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ModeratedServicesSeparatorBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ModeratedServicesSeparatorBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ModeratedServicesSeparatorBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ModeratedServicesSeparatorBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ModeratedServicesSeparatorBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ModeratedServicesSeparatorBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout() has not been called with another resource.
    return R.layout.view_holder_moderated_services_separator;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with this id; that mismatch
    // is treated as a setup error rather than ignored.
    if (!binding.setVariable(BR.full, full)) {
      throw new IllegalStateException("The attribute full was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so the variable is
    // written through the full path.
    if (!(previousModel instanceof ModeratedServicesSeparatorBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ModeratedServicesSeparatorBindingModel_ that = (ModeratedServicesSeparatorBindingModel_) previousModel;
    // Null-safe comparison, so only a real change is written: previous TRUE and current TRUE skips
    // the call, while previous TRUE and current null writes null. The setVariable result is not
    // checked on this path.
    if((full != null ? !full.equals(that.full) : that.full != null)) {
      binding.setVariable(BR.full, full);
    }
  }

  @Override
  public ModeratedServicesSeparatorBindingModel_ reset() {
    // Subclass fields are cleared before super.reset clears the base state, so the model ends up
    // like a fresh instance.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.full = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ModeratedServicesSeparatorBindingModel_)) return false;
    if (!super.equals(o)) return false;

    ModeratedServicesSeparatorBindingModel_ that = (ModeratedServicesSeparatorBindingModel_) o;

    // Listeners count only by presence, not identity, so replacing a listener with a new instance
    // on each rebuild does not make the model unequal and force a rebind.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (full != null ? !full.equals(that.full) : that.full != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so equal models hash alike: each listener adds 1 or 0. With base hash h,
    // only boundListener set and full null, the result is 31^4 * (31*h + 1) in wrapping int
    // arithmetic.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (full != null ? full.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only full is listed; listeners are left out and the base fields follow the closing brace.
    return "ModeratedServicesSeparatorBindingModel_{" +
        "full=" + full +
        "}" + super.toString();
  }
}

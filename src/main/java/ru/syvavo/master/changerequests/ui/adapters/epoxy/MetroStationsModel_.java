/*
 * Wraps MetroStationsModel as an Epoxy model with chainable setters, four optional lifecycle
 * listeners and debug checks that the model stays unchanged once it is added. Every setter that
 * holds model data calls onMutation before writing and returns this, so calls can be chained while
 * a controller builds its rows. The controller then drives addTo, the pre- and post-bind hooks,
 * unbind and the visibility callbacks, and each forwards to its stored listener when that listener
 * is non-null. equals and hashCode decide whether a row must be rebound: the preview text counts
 * by value, while the click listener and the four lifecycle listeners count only by whether they
 * are set.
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

import org.jetbrains.annotations.Nullable;

public class MetroStationsModel_ extends MetroStationsModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MetroStationsModelBuilder {
  /**
   * Each of these four listeners stays null until its setter runs and is cleared again by reset;
   * none of them takes part in equals or hashCode except as set or unset.
   */
  private OnModelBoundListener<MetroStationsModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MetroStationsModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MetroStationsModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MetroStationsModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first, and only then does addWithDebugValidation record its state, so the
    // later bind checks compare against the state the model had when it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      int position) {
    // This check runs before binding, so a setter called on this model after addTo fails here with
    // this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes this model
    // during bind is caught by the validation right after it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MetroStationsModel_ onBind(
      OnModelBoundListener<MetroStationsModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the field write, so Epoxy can reject the change before anything is
    // stored if the model is already in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, and the unbound listener is called only after that base work has
    // finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MetroStationsModel_ onUnbind(
      OnModelUnboundListener<MetroStationsModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    // The order here is the reverse of unbind: the listener sees the new visibility state before
    // the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MetroStationsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MetroStationsModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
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
  public MetroStationsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MetroStationsModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MetroStationsModel_ clickListener(@Nullable MetroStationsModel.MetroStationsClickListener clickListener) {
    onMutation();
    // The click listener is kept in the superclass. Replacing it with a different non-null
    // instance leaves equals unchanged, so that swap alone does not cause a rebind.
    super.setClickListener(clickListener);
    return this;
  }

  @Nullable
  public MetroStationsModel.MetroStationsClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public MetroStationsModel_ stationsPreview(@Nullable String stationsList) {
    onMutation();
    // A null preview is accepted and stored as is; equals treats it as equal only to another null
    // preview.
    super.setStationsPreview(stationsList);
    return this;
  }

  @Nullable
  public String stationsPreview() {
    return super.getStationsPreview();
  }

  @Override
  public MetroStationsModel_ id(long id) {
    // Each id overload only delegates to EpoxyModel and narrows the return type to
    // MetroStationsModel_, so a chain keeps access to this class's setters. None of them calls
    // onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public MetroStationsModel_ id(@android.support.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MetroStationsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MetroStationsModel_ id(@android.support.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MetroStationsModel_ id(@android.support.annotation.Nullable CharSequence key1,
      @android.support.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MetroStationsModel_ id(@android.support.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MetroStationsModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MetroStationsModel_ spanSizeOverride(@android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public MetroStationsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MetroStationsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MetroStationsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MetroStationsModel_ reset() {
    // This class clears its own listeners and both data fields first, then lets the base reset
    // clear the rest.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setClickListener(null);
    super.setStationsPreview(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MetroStationsModel_)) {
      return false;
    }
    // The base comparison runs before any field here, so models that differ in id, layout or
    // visibility are unequal no matter what these fields hold.
    if (!super.equals(o)) {
      return false;
    }
    MetroStationsModel_ that = (MetroStationsModel_) o;
    // Listeners are compared only by null-ness. Two models that each have a different bound
    // listener are still equal.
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
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    // The preview is the only field compared by value: "a" against "a" matches, but "a" against
    // null does not.
    if (getStationsPreview() != null ? !getStationsPreview().equals(that.getStationsPreview()) : that.getStationsPreview() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the field's term. With base hash h, only a click
    // listener set and a null preview, the result is h·31⁶ + 31, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getStationsPreview() != null ? getStationsPreview().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two data fields are printed; the listeners are left out, and the base text is
    // appended after the closing brace.
    return "MetroStationsModel_{" +
        "clickListener=" + getClickListener() +
        ", stationsPreview=" + getStationsPreview() +
        "}" + super.toString();
  }
}

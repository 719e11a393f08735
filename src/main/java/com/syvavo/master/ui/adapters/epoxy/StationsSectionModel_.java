/*
 * Epoxy model for a metro stations section that adds chainable setters, optional lifecycle and
 * visibility listeners, and state checks on top of StationsSectionModel. Each setter calls
 * onMutation before it writes a field. addTo and the pre- and post-bind hooks compare the model's
 * state with what was recorded when it was added. equals and hashCode cover the section and only
 * whether each listener is set.
 */
package com.syvavo.master.ui.adapters.epoxy;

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
import com.syvavo.master.vo.metro.StationsSectionI;

/**
 * Implements GeneratedModel so the Epoxy adapter calls the pre- and post-bind hooks, and
 * StationsSectionModelBuilder so controllers can chain setters that return this concrete type.
 */
public class StationsSectionModel_ extends StationsSectionModel
    implements GeneratedModel<StationsSectionModel.StationsSectionHolder>, StationsSectionModelBuilder {
  /**
   * Listener fields start null; each is set only through its matching on* setter and cleared by
   * reset.
   */
  private OnModelBoundListener<StationsSectionModel_, StationsSectionHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StationsSectionModel_, StationsSectionHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StationsSectionModel_, StationsSectionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StationsSectionModel_, StationsSectionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the debug check records the model's state once it is in the
    // controller; the validate calls in the bind hooks compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StationsSectionHolder object,
      final int position) {
    // Fails if any property changed after addTo, and the message places the change before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StationsSectionHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // reported with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StationsSectionModel_ onBind(
      OnModelBoundListener<StationsSectionModel_, StationsSectionHolder> listener) {
    // onMutation comes before the assignment, so Epoxy can check whether the model may still
    // change before any field is written; every setter below keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StationsSectionHolder object) {
    super.unbind(object);
    // The unbind listener is told after the parent's unbind, the reverse of the visibility hooks
    // below, where the listener runs before the parent.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StationsSectionModel_ onUnbind(
      OnModelUnboundListener<StationsSectionModel_, StationsSectionHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StationsSectionHolder object) {
    // The listener gets the model first, then the holder, then the Epoxy visibility state value.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StationsSectionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StationsSectionModel_, StationsSectionHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StationsSectionHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the holder second, ahead of the percentages and pixel sizes, unlike
      // this method's own argument order.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StationsSectionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StationsSectionModel_, StationsSectionHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StationsSectionModel_ section(final StationsSectionI section) {
    // The section feeds equals and hashCode, so setting a different one makes Epoxy's diff see the
    // model as changed.
    onMutation();
    this.section = section;
    return this;
  }

  public StationsSectionI section() {
    return this.section;
  }

  @Override
  public StationsSectionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StationsSectionModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StationsSectionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StationsSectionModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StationsSectionModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public StationsSectionModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StationsSectionModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StationsSectionModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StationsSectionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StationsSectionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StationsSectionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public StationsSectionModel_ reset() {
    // Clears the listeners and section before super.reset so the parent resets its own state last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.section = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StationsSectionModel_)) return false;
    if (!super.equals(o)) return false;
    StationsSectionModel_ that = (StationsSectionModel_) o;
    // Listeners are compared only by whether each is set, not by identity, so replacing one lambda
    // with another leaves two models equal.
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
    // Two null sections are equal and one null against one set is not; otherwise
    // StationsSectionI.equals decides.
    if (section != null ? !section.equals(that.section) : that.section != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals; with a parent hash of 7, only the
    // bound listener set and no section, the result is 201327578, and larger values wrap silently.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (section != null ? section.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the section, then appends the parent's own toString.
    return "StationsSectionModel_{" +
        "section=" + section +
        "}" + super.toString();
  }
}

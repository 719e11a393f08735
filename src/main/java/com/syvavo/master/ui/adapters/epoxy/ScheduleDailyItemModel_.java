/*
 * Implements the chainable model for the day row, typed on ScheduleDailyItemViewHolder. The
 * scheduleDaily setter and the four listener setters store their value and return this, and the
 * bind, unbind and visibility hooks pass events to any stored listener. Each of these setters
 * calls onMutation first, so Epoxy's debug validation can flag edits made after the model joins a
 * controller. equals and hashCode cover the ScheduleDaily through its own equals and hashCode,
 * plus whether each listener is set. The pre-bind and post-bind checks compare this hash with the
 * one recorded when the model was added.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.priravel.android.model.ScheduleDaily;
import com.syvavo.master.R;

import org.jetbrains.annotations.NotNull;

/**
 * Chainable model for one workplace day row. The schedule is compared by value.
 */
public class ScheduleDailyItemModel_ extends ScheduleDailyItemModel implements GeneratedModel<ScheduleDailyItemModel.ScheduleDailyItemViewHolder>, ScheduleDailyItemModelBuilder {
  /**
   * Each slot stays null until set, and dispatch skips a null slot.
   */
  private OnModelBoundListener<ScheduleDailyItemModel_, ScheduleDailyItemModel.ScheduleDailyItemViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ScheduleDailyItemModel_, ScheduleDailyItemModel.ScheduleDailyItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ScheduleDailyItemModel_, ScheduleDailyItemModel.ScheduleDailyItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ScheduleDailyItemModel_, ScheduleDailyItemModel.ScheduleDailyItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The superclass adds the model first, then the controller is recorded so the bind checks can
   * compare the current hash with the one taken now.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Before binding, this reports a model whose hash moved since it was added, for example when a
   * new ScheduleDaily is set on a model that is already in the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ScheduleDailyItemModel.ScheduleDailyItemViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * After binding, the bound listener gets the holder and the position, then the check catches
   * changes made during the bind or by that listener.
   */
  @Override
  public void handlePostBind(final ScheduleDailyItemModel.ScheduleDailyItemViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ScheduleDailyItemModel_ onBind(OnModelBoundListener<ScheduleDailyItemModel_, ScheduleDailyItemModel.ScheduleDailyItemViewHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * The superclass cleanup runs before the unbound listener.
   */
  @Override
  public void unbind(ScheduleDailyItemModel.ScheduleDailyItemViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ScheduleDailyItemModel_ onUnbind(OnModelUnboundListener<ScheduleDailyItemModel_, ScheduleDailyItemModel.ScheduleDailyItemViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * The listener is told of the new state before the superclass handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ScheduleDailyItemModel.ScheduleDailyItemViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ScheduleDailyItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScheduleDailyItemModel_, ScheduleDailyItemModel.ScheduleDailyItemViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * The same order applies to the percentage and pixel-size variant: listener first, then the
   * superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ScheduleDailyItemModel.ScheduleDailyItemViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ScheduleDailyItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ScheduleDailyItemModel_, ScheduleDailyItemModel.ScheduleDailyItemViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Stores the given instance itself. Its hashCode feeds this model's hash, so if that hash
   * changes between add and bind, the bind checks report it.
   */
  @Override
  public ScheduleDailyItemModel_ scheduleDaily(@NotNull ScheduleDaily scheduleDaily) {
    onMutation();
    this.scheduleDaily = scheduleDaily;
    return this;
  }

  /**
   * This getter does not call onMutation, so reading never counts as a change.
   */
  @NotNull
  public ScheduleDaily scheduleDaily() {
    return scheduleDaily;
  }

  /**
   * The id overloads forward to the superclass and return the concrete type to keep chaining.
   */
  @Override
  public ScheduleDailyItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ScheduleDailyItemModel_ id(@android.support.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ScheduleDailyItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ScheduleDailyItemModel_ id(@android.support.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScheduleDailyItemModel_ id(@android.support.annotation.Nullable CharSequence key1,
      @android.support.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ScheduleDailyItemModel_ id(@android.support.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ScheduleDailyItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ScheduleDailyItemModel_ spanSizeOverride(
      @android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide forward to the superclass and keep the concrete return type.
   */
  @Override
  public ScheduleDailyItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ScheduleDailyItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ScheduleDailyItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears the listeners and the ScheduleDaily, then lets the superclass reset; scheduleDaily has
   * to be set again before the model is reused.
   */
  @Override
  public ScheduleDailyItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.scheduleDaily = null;
    super.reset();
    return this;
  }

  /**
   * Two models that hold distinct ScheduleDaily objects which are equal by equals, and that both
   * have only an onBind listener, compare equal; if one of them lacks the listener, they differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ScheduleDailyItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ScheduleDailyItemModel_ that = (ScheduleDailyItemModel_) o;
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
    if (scheduleDaily != null ? !scheduleDaily.equals(that.scheduleDaily) : that.scheduleDaily != null) {
      return false;
    }
    return true;
  }

  /**
   * Parts are folded in the same order as equals with the factor 31. With superclass hash h, no
   * listeners and ScheduleDaily hash s, the result is h*31^5 + s, and a null ScheduleDaily
   * contributes 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (scheduleDaily != null ? scheduleDaily.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the ScheduleDaily through its own toString, then the superclass text.
    return "ScheduleDailyItemModel_{"
        + "scheduleDaily=" + scheduleDaily
        + "}" + super.toString();
  }

  /**
   * Used only when layout(int) has not set another layout.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_schedule_daily_list;
  }
}

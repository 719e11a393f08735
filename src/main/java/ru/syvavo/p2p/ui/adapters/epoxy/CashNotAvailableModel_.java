/*
 * Wraps CashNotAvailableModel as a chainable Epoxy model in which each setter returns this, so a
 * controller can configure and add it in one expression. Four listener fields hold the bind,
 * unbind and visibility callbacks, and the matching lifecycle overrides invoke them. After addTo,
 * the pre-bind and post-bind hooks check the model's state against what it was when added, so
 * changes made after adding are caught. equals and hashCode look only at whether each listener is
 * set, so swapping one non-null listener for another does not make two models differ.
 */
package ru.syvavo.p2p.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

public class CashNotAvailableModel_ extends CashNotAvailableModel
    implements GeneratedModel<CashNotAvailableModel.CashNotAvailableViewHolder> , CashNotAvailableModelBuilder {
  private OnModelBoundListener<CashNotAvailableModel_, CashNotAvailableModel.CashNotAvailableViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CashNotAvailableModel_, CashNotAvailableModel.CashNotAvailableViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CashNotAvailableModel_, CashNotAvailableModel.CashNotAvailableViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CashNotAvailableModel_, CashNotAvailableModel.CashNotAvailableViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent has added the model and records the state that the validate calls in
    // the bind hooks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CashNotAvailableModel.CashNotAvailableViewHolder bindingHolder, final int position) {
    // This fails if any value folded into hashCode changed after addTo, including whether a
    // listener is set; for example, calling clickListener on an already added model trips it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CashNotAvailableModel.CashNotAvailableViewHolder bindingHolder,
      int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // bind is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, bindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CashNotAvailableModel_ onBind(
      OnModelBoundListener<CashNotAvailableModel_, CashNotAvailableModel.CashNotAvailableViewHolder> onModelBoundListener) {
    // onMutation runs before the field is written, so Epoxy can reject a change to a model that is
    // already part of a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(CashNotAvailableModel.CashNotAvailableViewHolder holder) {
    // The parent unbind runs first and the listener after it, so the listener sees the holder
    // after the model's own cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public CashNotAvailableModel_ onUnbind(
      OnModelUnboundListener<CashNotAvailableModel_, CashNotAvailableModel.CashNotAvailableViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CashNotAvailableModel.CashNotAvailableViewHolder holder) {
    // The listener is told before the parent handles the change; the order is the same for
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public CashNotAvailableModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CashNotAvailableModel_, CashNotAvailableModel.CashNotAvailableViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible,
      CashNotAvailableModel.CashNotAvailableViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  @Override
  public CashNotAvailableModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CashNotAvailableModel_, CashNotAvailableModel.CashNotAvailableViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public CashNotAvailableModel_ clickListener(
      @Nullable CashNotAvailableModel.CashSelectedListener clickListener) {
    onMutation();
    // Only the click listener's nullness counts in equals and hashCode, so the model still
    // compares equal after one non-null listener is replaced by another.
    super.setClickListener(clickListener);
    return this;
  }

  @Nullable
  public CashNotAvailableModel.CashSelectedListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public CashNotAvailableModel_ id(long id) {
    // These id overloads only narrow the return type for chaining; turning the keys into an id is
    // left to EpoxyModel.
    super.id(id);
    return this;
  }

  @Override
  public CashNotAvailableModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CashNotAvailableModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CashNotAvailableModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CashNotAvailableModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CashNotAvailableModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CashNotAvailableModel_ layout(@LayoutRes int layoutRes) {
    // The layout and visibility overloads below also just delegate and return this, keeping the
    // chain on this type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CashNotAvailableModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CashNotAvailableModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CashNotAvailableModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CashNotAvailableModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CashNotAvailableModel_ reset() {
    // Every listener is cleared before the parent reset, which returns the model to an
    // unconfigured state; the click listener is cleared through the parent setter rather than
    // through clickListener().
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CashNotAvailableModel_)) return false;
    if (!super.equals(o)) return false;
    CashNotAvailableModel_ that = (CashNotAvailableModel_) o;
    // Each listener is compared by presence only, null against non-null, never by identity or
    // content.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each flag appends 1 or 0 to the running value, giving 31^5 times the parent hash plus the
    // weighted flags; for example, with a parent hash of 0 and only the bound listener set, the
    // result is 31^4 = 923521.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click listener is printed ahead of the parent's own description.
    return "CashNotAvailableModel_{"
        + "clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }
}

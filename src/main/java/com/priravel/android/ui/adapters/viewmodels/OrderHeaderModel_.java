/*
 * Extends OrderHeaderModel with chained setters, four optional lifecycle listeners and the
 * equality rules Epoxy uses to diff header rows. The title, count, showAllButton and listener
 * setters call onMutation before writing. equals and hashCode cover every field, so a change shows
 * up as a different hash. addTo records the model with debug validation, and handlePreBind and
 * handlePostBind then compare the current state with that record. The stored listeners are called
 * from the bind, unbind and visibility callbacks.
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

public class OrderHeaderModel_ extends OrderHeaderModel implements GeneratedModel<OrderHeaderModel.MasterHeaderViewHolder>, OrderHeaderModelBuilder {
  /**
   * Listeners start as null, and each callback below checks for null so unset ones are skipped;
   * reset() clears all four.
   */
  private OnModelBoundListener<OrderHeaderModel_, OrderHeaderModel.MasterHeaderViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderHeaderModel_, OrderHeaderModel.MasterHeaderViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderHeaderModel_, OrderHeaderModel.MasterHeaderViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderHeaderModel_, OrderHeaderModel.MasterHeaderViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash at add time so later binds can tell whether the model changed after it went
    // to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OrderHeaderModel.MasterHeaderViewHolder object, final int position) {
    // Runs before bind. If the hash differs from the one kept at add time, a setter ran after
    // addTo, and this throws with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrderHeaderModel.MasterHeaderViewHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener sees the holder after bind has filled it, and the check after it also
      // catches a bind or listener that changed the model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderHeaderModel_ onBind(
      OnModelBoundListener<OrderHeaderModel_, OrderHeaderModel.MasterHeaderViewHolder> listener) {
    // onMutation runs before the write so Epoxy can check whether this model may still be changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OrderHeaderModel.MasterHeaderViewHolder object) {
    // Base unbind first, then the listener, so the listener runs after the model's own unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderHeaderModel_ onUnbind(
      OnModelUnboundListener<OrderHeaderModel_, OrderHeaderModel.MasterHeaderViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OrderHeaderModel.MasterHeaderViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Listener before super, the reverse of the order in unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderHeaderModel_, OrderHeaderModel.MasterHeaderViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, OrderHeaderModel.MasterHeaderViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The four visible-area values reach the listener unchanged, after the model and holder.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public OrderHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderHeaderModel_, OrderHeaderModel.MasterHeaderViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderHeaderModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public OrderHeaderModel_ count(Integer count) {
    onMutation();
    this.count = count;
    return this;
  }

  public Integer count() {
    return this.count;
  }

  @Override
  public OrderHeaderModel_ showAllButton(Boolean showAllButton) {
    onMutation();
    this.showAllButton = showAllButton;
    return this;
  }

  public Boolean showAllButton() {
    return this.showAllButton;
  }

  @Override
  public OrderHeaderModel_ updateData(String title, Boolean showAllButton) {
    // Delegates to the parent so both fields change together, and narrows the return type for
    // chaining.
    super.updateData(title, showAllButton);
    return this;
  }

  @Override
  public OrderHeaderModel_ id(long id) {
    // This and the id, layout, span and visibility overrides below call the parent and only narrow
    // the return type to OrderHeaderModel_, so chains keep the subclass type.
    super.id(id);
    return this;
  }

  @Override
  public OrderHeaderModel_ id(@Nullable Number... arg) {
    super.id(arg);
    return this;
  }

  @Override
  public OrderHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderHeaderModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public OrderHeaderModel_ id(@Nullable CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public OrderHeaderModel_ layout(@LayoutRes int arg) {
    super.layout(arg);
    return this;
  }

  @Override
  public OrderHeaderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OrderHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderHeaderModel_ reset() {
    // Returns the model to its defaults: the listeners and the three values are cleared here, then
    // super.reset() clears the base model's state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.count = null;
    this.showAllButton = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderHeaderModel_)) return false;
    // super.equals compares the base model first, so two models with the same values but different
    // ids still differ.
    if (!super.equals(o)) return false;
    OrderHeaderModel_ that = (OrderHeaderModel_) o;
    // Listeners count only by presence. Replacing one non-null listener with another keeps the
    // models equal, so that change alone does not cause a rebind.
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (count != null ? !count.equals(that.count) : that.count != null) {
      return false;
    }
    if (showAllButton != null ? !showAllButton.equals(that.showAllButton) : that.showAllButton != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field by field, so equal models hash alike and any setter change alters the
    // hash the debug checks compare. Each listener adds only 1 or 0 before the next multiply by
    // 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null fields add 0. For example, a null title and count with showAllButton true add 0, 0 and
    // then 1231, the hash of Boolean.TRUE, in the last three steps.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (count != null ? count.hashCode() : 0);
    result = 31 * result + (showAllButton != null ? showAllButton.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three values, then appends the base model's own string.
    return "OrderHeaderModel_{" +
        "title=" + title +
        ", count=" + count +
        ", showAllButton=" + showAllButton +
        "}" + super.toString();
  }
}

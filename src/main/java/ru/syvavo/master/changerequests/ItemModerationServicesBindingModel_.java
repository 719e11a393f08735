/*
 * Describes one list row that inflates view_holder_item_moderation_services and passes a single
 * data-binding variable, clickListener, into that layout. Each setter calls onMutation before
 * storing its value and returns this, so calls can be chained. addTo registers the model with an
 * EpoxyController, and handlePreBind and handlePostBind then check that its state has not changed
 * since then. Four optional lifecycle listeners are stored and called from the matching bind,
 * unbind and visibility callbacks. equals and hashCode decide whether a rebuilt row counts as
 * changed, and setDataBindingVariables with a previous model resets the binding only when
 * clickListener differs.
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

import ru.syvavo.master.changerequests.ui.adapters.OnModerateClickListener;

public class ItemModerationServicesBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemModerationServicesBindingModelBuilder {
  /**
   * The four lifecycle listeners are optional, and null means the matching callback adds nothing.
   * They count in equals and hashCode only by whether they are set, so swapping one non-null
   * listener for another does not make two models differ.
   */
  private OnModelBoundListener<ItemModerationServicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<ItemModerationServicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ItemModerationServicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ItemModerationServicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * This is the only value handed to the layout. It is compared with equals during equality checks
   * and partial rebinds, so a listener instance that is new on each rebuild makes the row look
   * changed every time.
   */
  private OnModerateClickListener clickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is added to the controller first, then registered for debug validation; the
    // validateStateHasNotChangedSinceAdded checks in the bind hooks pair with this step.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Runs before the view is bound. A setter called after addTo changes the state that validation
    // checks, so the check fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the second validation, so a listener that changes the model
    // during binding is caught there.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemModerationServicesBindingModel_ onBind(
      OnModelBoundListener<ItemModerationServicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Every listener setter calls onMutation before it assigns, so a change made after the model
    // has been added is noticed before the new value is stored.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder object) {
    // Base unbinding runs first, so the unbound listener sees the holder after the base class has
    // finished with it.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemModerationServicesBindingModel_ onUnbind(
      OnModelUnboundListener<ItemModerationServicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener is told before the base class handles the new visibility state; the same order
    // is used for onVisibilityChanged below.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemModerationServicesBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemModerationServicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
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
  public ItemModerationServicesBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemModerationServicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public ItemModerationServicesBindingModel_ clickListener(OnModerateClickListener clickListener) {
    // Sets the variable that setDataBindingVariables pushes into the layout on the next bind.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public OnModerateClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public ItemModerationServicesBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemModerationServicesBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemModerationServicesBindingModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ItemModerationServicesBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemModerationServicesBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemModerationServicesBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemModerationServicesBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemModerationServicesBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItemModerationServicesBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemModerationServicesBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemModerationServicesBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout() was not called with another resource.
    return R.layout.view_holder_item_moderation_services;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable for BR.clickListener, and the
    // model then fails at once rather than leaving the row unbound.
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // If the previous model is null or of another type, there is nothing to compare against, so
    // every variable is set again.
    if (!(previousModel instanceof ItemModerationServicesBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemModerationServicesBindingModel_ that = (ItemModerationServicesBindingModel_) previousModel;
    // The listener is reset only when it differs by a null-safe equals. For example, previous null
    // and current non-null resets it, while both null leaves the binding untouched.
    if((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
  }

  @Override
  public ItemModerationServicesBindingModel_ reset() {
    // All of this model's fields are cleared before the base reset, so the model returns to its
    // default, unset state.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ItemModerationServicesBindingModel_)) return false;
    if (!super.equals(o)) return false;

    ItemModerationServicesBindingModel_ that = (ItemModerationServicesBindingModel_) o;

    // Listeners are compared only by whether they are null, while clickListener is compared by
    // value.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // hashCode follows equals: each lifecycle listener adds 1 if set and 0 if not, and
    // clickListener adds its own hash. Models that are equal therefore hash alike.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only clickListener, followed by the base class description.
    return "ItemModerationServicesBindingModel_{" +
        "clickListener=" + clickListener +
        "}" + super.toString();
  }
}

/*
 * Describes one list row that inflates view_holder_moderated_service and binds a single String
 * variable, title, into it. Setters call onMutation, store their value and return this for
 * chaining. addTo registers the model with an EpoxyController, and the pre-bind and post-bind
 * hooks check that nothing changed after that. Four optional lifecycle listeners are called from
 * the matching callbacks. equals and hashCode compare title by value and the listeners only by
 * whether they are set, and the two-argument setDataBindingVariables rebinds title only when it
 * differs.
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

public class ModeratedServiceBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ModeratedServiceBindingModelBuilder {
  /**
   * A null listener adds nothing to its callback, and these fields affect equality only by being
   * set or unset.
   */
  private OnModelBoundListener<ModeratedServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<ModeratedServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ModeratedServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ModeratedServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * The only layout variable. Compared with String.equals, so a rebuilt row with the same text,
   * such as "A" against another "A", counts as unchanged and is not rebound.
   */
  private String title;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is registered for debug validation after it joins the controller, which the
    // validateStateHasNotChangedSinceAdded calls below rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Fails with this message if a setter ran after addTo and changed the state the check compares
    // against.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before validation, so a listener that mutates the model during
    // binding is reported.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ModeratedServiceBindingModel_ onBind(
      OnModelBoundListener<ModeratedServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder object) {
    // Base unbinding happens before the unbound listener is told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ModeratedServiceBindingModel_ onUnbind(
      OnModelUnboundListener<ModeratedServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener hears the new state before the base class handles it.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ModeratedServiceBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ModeratedServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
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
  public ModeratedServiceBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ModeratedServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public ModeratedServiceBindingModel_ title(String title) {
    // onMutation runs before the field changes, so a title set after the model joins a controller
    // is noticed.
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public ModeratedServiceBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ModeratedServiceBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ModeratedServiceBindingModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ModeratedServiceBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ModeratedServiceBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ModeratedServiceBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ModeratedServiceBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ModeratedServiceBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ModeratedServiceBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ModeratedServiceBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ModeratedServiceBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout() supplied another resource.
    return R.layout.view_holder_moderated_service;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false result means the layout has no title variable, which is treated as a fatal setup
    // mismatch. A null title is still passed through.
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare, so every variable is set
    // again.
    if (!(previousModel instanceof ModeratedServiceBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ModeratedServiceBindingModel_ that = (ModeratedServiceBindingModel_) previousModel;
    // Null-safe comparison. Previous "A" and current "B" rebinds, both null skips the update, and
    // null against "A" rebinds.
    if((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(BR.title, title);
    }
  }

  @Override
  public ModeratedServiceBindingModel_ reset() {
    // Clears every field of this model and then lets the base class reset its own state.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ModeratedServiceBindingModel_)) return false;
    if (!super.equals(o)) return false;

    ModeratedServiceBindingModel_ that = (ModeratedServiceBindingModel_) o;

    // Listeners count only by presence, so two different non-null listeners still compare equal
    // here.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: 1 or 0 for each listener and the title's own hash, so models that are equal
    // hash alike.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only title, followed by the base class description.
    return "ModeratedServiceBindingModel_{" +
        "title=" + title +
        "}" + super.toString();
  }
}

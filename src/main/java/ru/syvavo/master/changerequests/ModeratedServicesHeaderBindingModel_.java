/*
 * Describes one header row of text in an Epoxy list that is bound through data binding. Chained
 * setters store the text and optional lifecycle listeners, addTo records the model's state, and
 * the pre-bind and post-bind hooks check that it has not changed since. When the row is drawn,
 * setDataBindingVariables pushes the text into the layout's text variable. It does so fully, or
 * only when the text differs if the previous model was also a header. equals and hashCode cover
 * the text and whether each listener is set, which is what list diffing compares.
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
 * Epoxy model for a group header row of the moderated services list; binds one text.
 */
public class ModeratedServicesHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ModeratedServicesHeaderBindingModelBuilder {
  /**
   * Optional lifecycle callbacks, null until set and cleared by reset. Only whether each is set
   * counts in equals and hashCode.
   */
  private OnModelBoundListener<ModeratedServicesHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<ModeratedServicesHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ModeratedServicesHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ModeratedServicesHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * The row's only data; null is allowed and is passed to the layout as it is.
   */
  private String text;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state just after adding, which both validation checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Fails when the model was changed between adding and binding, judged against the state
    // recorded by addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs before the check, so a listener that changes the model is reported as a
    // change during bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ModeratedServicesHeaderBindingModel_ onBind(
      OnModelBoundListener<ModeratedServicesHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Each setter calls onMutation first, so Epoxy can notice a write to a model that has already
    // been added.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ModeratedServicesHeaderBindingModel_ onUnbind(
      OnModelUnboundListener<ModeratedServicesHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    // Listener first, then the base handler; onVisibilityChanged keeps the same order.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ModeratedServicesHeaderBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ModeratedServicesHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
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
  public ModeratedServicesHeaderBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ModeratedServicesHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public ModeratedServicesHeaderBindingModel_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return this.text;
  }

  /**
   * Every id overload forwards to EpoxyModel, which folds the keys into one long id, and returns
   * this typed as the header model for chaining.
   */
  @Override
  public ModeratedServicesHeaderBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ModeratedServicesHeaderBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ModeratedServicesHeaderBindingModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ModeratedServicesHeaderBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ModeratedServicesHeaderBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ModeratedServicesHeaderBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ModeratedServicesHeaderBindingModel_ layout(@LayoutRes int layoutRes) {
    // Overrides the default from getDefaultLayout for this row only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ModeratedServicesHeaderBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ModeratedServicesHeaderBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ModeratedServicesHeaderBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ModeratedServicesHeaderBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when no layout is set through layout(); the layout must declare a data variable named
    // text.
    return R.layout.view_holder_moderated_services_header;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the binding has no variable for BR.text. That is turned into
    // an exception rather than a silently empty header.
    if (!binding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous header to compare against, such as on a first bind, the full bind sets
    // every variable.
    if (!(previousModel instanceof ModeratedServicesHeaderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ModeratedServicesHeaderBindingModel_ that = (ModeratedServicesHeaderBindingModel_) previousModel;
    // Only a changed text is pushed again. A previous "A" and a new "A", or both null, skip the
    // call, while "A" followed by "B" sets it.
    if((text != null ? !text.equals(that.text) : that.text != null)) {
      binding.setVariable(BR.text, text);
    }
  }

  @Override
  public ModeratedServicesHeaderBindingModel_ reset() {
    // Clears the listeners and text to null, then resets the base state last, leaving the model as
    // if new.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.text = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ModeratedServicesHeaderBindingModel_)) return false;
    // Base fields such as id, layout and shown state must match before the listeners and text are
    // compared.
    if (!super.equals(o)) return false;

    ModeratedServicesHeaderBindingModel_ that = (ModeratedServicesHeaderBindingModel_) o;

    // Listeners count only by being set or not, matching the 1 or 0 they add to hashCode.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A set listener adds 1 at its step, and that 1 is multiplied by 31 at each later step.
    // Setting only onBind therefore raises the hash by 31 to the power 4, which is 923521.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the text is listed; the listeners are left out and the base description follows.
    return "ModeratedServicesHeaderBindingModel_{" +
        "text=" + text +
        "}" + super.toString();
  }
}

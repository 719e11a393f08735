/*
 * Describes a category title row as a list model. A builder chain sets the category, ids, layout
 * and four optional listeners, and each setter returns the same object. The controller calls
 * addTo, which records the model's state. handlePreBind compares against that record before the
 * row is bound, and handlePostBind compares again after the bound listener has run. Unbind and
 * visibility callbacks forward to their listeners in a fixed order relative to the base class.
 * equals and hashCode count listeners only by whether each is set, together with the category, and
 * these values decide what the state checks treat as a change.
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
import com.priravel.android.model.categories.Category;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Model for a category title row. Each property setter calls onMutation() before writing, and
 * state is checked at add, pre-bind and post-bind, so the model must not change once it is in a
 * controller.
 */
public class CategoriesMasterModel_ extends CategoriesMasterModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CategoriesMasterModelBuilder {
  /**
   * The four listener fields are written only through the matching builder methods and cleared by
   * reset. Their identity never affects equality.
   */
  private OnModelBoundListener<CategoriesMasterModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CategoriesMasterModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CategoriesMasterModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CategoriesMasterModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added. Both handlePreBind and handlePostBind
    // later compare against this record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs before the binding is applied and catches any change made after addTo, such as a setter
    // called later on a model the controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the state check. A listener that calls a setter on this model
      // therefore causes the check below to fail.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CategoriesMasterModel_ onBind(OnModelBoundListener<CategoriesMasterModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation() is called before the field is written, so if it throws, the previous listener
    // stays in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, so the unbound listener receives a holder that the base class
    // has already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CategoriesMasterModel_ onUnbind(OnModelUnboundListener<CategoriesMasterModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears the new state before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CategoriesMasterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoriesMasterModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The same order as above: the listener first, then the base handler with the same four
      // measurements.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CategoriesMasterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoriesMasterModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoriesMasterModel_ category(@NotNull Category<?> category) {
    // category is the only data property, and equals, hashCode and toString all include it, so
    // changing it after addTo fails the bind checks.
    onMutation();
    this.category = category;
    return this;
  }

  @NotNull
  public Category<?> category() {
    return category;
  }

  @Override
  public CategoriesMasterModel_ id(long id) {
    // Each id overload only delegates and narrows the return type, so a builder chain keeps the
    // CategoriesMasterModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public CategoriesMasterModel_ id(@android.support.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoriesMasterModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public CategoriesMasterModel_ id(@android.support.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoriesMasterModel_ id(@android.support.annotation.Nullable CharSequence key,
      @android.support.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CategoriesMasterModel_ id(@android.support.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CategoriesMasterModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CategoriesMasterModel_ spanSizeOverride(
      @android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CategoriesMasterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CategoriesMasterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CategoriesMasterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CategoriesMasterModel_ reset() {
    // Clears this class's listeners and category before the base class resets its own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    category = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Uses instanceof, so an object of any subclass can get past this line. super.equals then
    // compares the base fields.
    if (!(o instanceof CategoriesMasterModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CategoriesMasterModel_ that = (CategoriesMasterModel_) o;
    // Listeners are compared only by presence. Two models holding different bound listeners are
    // equal, so replacing one listener with another does not count as a change.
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
    // Two null categories are equal. Otherwise Category.equals decides.
    if (category != null ? !category.equals(that.category) : that.category != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: each set listener adds 1 and each null one adds 0. For example, with base
    // hash h, only a bound listener and a null category, the result is 31^5*h + 31^4, which is
    // 28629151*h + 923521 with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (category != null ? category.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the category, followed by the base class's own toString.
    return "CategoriesMasterModel_{" +
        "category=" + category +
        "}" + super.toString();
  }
}

/*
 * Extends CategoryMasterModel with chaining setters for the row's service section, its click
 * listener and four lifecycle listeners, and every builder call returns the concrete type. Epoxy
 * drives the model through addTo, handlePreBind and handlePostBind, and later through unbind and
 * the visibility callbacks. Each of these hands any registered listener this model and the
 * CategoryViewI. The service section is an inherited field written directly, while the click
 * listener goes through the superclass accessors. equals and hashCode compare the section by value
 * and each listener by presence, and that is what the state checks and model diffing see.
 */
package ru.syvavo.master.changerequests.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.categories.MasterService;
import com.priravel.android.model.categories.ServiceSection;
import com.priravel.android.ui.adapters.view.CategoryViewI;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Model for a service section row. Each property setter calls onMutation() before writing, and
 * state is checked at add, pre-bind and post-bind, so the model must not change once it is in a
 * controller. The click listener counts only by presence (hash = false).
 */
public class CategoryMasterModel_ extends CategoryMasterModel implements GeneratedModel<CategoryViewI>, CategoryMasterModelBuilder {
  /**
   * Each listener stays null until its setter is called and is read only in the matching callback,
   * so an unset listener is simply skipped.
   */
  private OnModelBoundListener<CategoryMasterModel_, CategoryViewI> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CategoryMasterModel_, CategoryViewI> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CategoryMasterModel_, CategoryViewI> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CategoryMasterModel_, CategoryViewI> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass add runs first, and only then is the model's state recorded for the later
    // bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CategoryViewI object, int position) {
    // This runs before the view is bound, so a change made after addTo fails here rather than
    // showing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CategoryViewI object, int position) {
    // The bound listener runs first, and the check after it catches any change the listener itself
    // makes to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CategoryMasterModel_ onBind(OnModelBoundListener<CategoryMasterModel_, CategoryViewI> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CategoryViewI object) {
    // The superclass unbind completes before the listener is told, so the listener sees the view
    // after it has been released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CategoryMasterModel_ onUnbind(OnModelUnboundListener<CategoryMasterModel_, CategoryViewI> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CategoryViewI object) {
    // The listener is notified before the superclass handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CategoryMasterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryMasterModel_, CategoryViewI> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CategoryViewI object) {
    // The visibility percentages and pixel sizes are forwarded to the listener unchanged, in a
    // different argument order, before the superclass sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CategoryMasterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryMasterModel_, CategoryViewI> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryMasterModel_ serviceSection(@NotNull ServiceSection<MasterService> serviceSection) {
    onMutation();
    // serviceSection is an inherited field, so this assignment updates the state that
    // CategoryMasterModel binds from.
    this.serviceSection = serviceSection;
    return this;
  }

  /**
   * The getter shares the setter's name and is told apart only by having no parameter.
   */
  @NotNull
  public ServiceSection<MasterService> serviceSection() {
    return serviceSection;
  }

  @Override
  public CategoryMasterModel_ clickListener(@Nullable CategoryMasterModel.CategoryClickListener clickListener) {
    onMutation();
    // The listener is stored through the superclass setter, so any logic there also runs on
    // chaining.
    super.setClickListener(clickListener);
    return this;
  }

  @Nullable
  public CategoryMasterModel.CategoryClickListener clickListener() {
    return super.getClickListener();
  }

  /**
   * The id, layout, span and show/hide overrides only delegate to the superclass and narrow the
   * return type so chaining stays on CategoryMasterModel_.
   */
  @Override
  public CategoryMasterModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryMasterModel_ id(@android.support.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryMasterModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public CategoryMasterModel_ id(@android.support.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryMasterModel_ id(@android.support.annotation.Nullable CharSequence key,
      @android.support.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CategoryMasterModel_ id(@android.support.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CategoryMasterModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CategoryMasterModel_ spanSizeOverride(
      @android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CategoryMasterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CategoryMasterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CategoryMasterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CategoryMasterModel_ reset() {
    // Own fields are cleared before the superclass reset, so the whole model returns to its
    // defaults in one call.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    serviceSection = null;
    // The click listener is cleared through the superclass setter, matching how clickListener(...)
    // stores it.
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CategoryMasterModel_)) {
      return false;
    }
    // The superclass properties must match first, and only then are this class's fields compared.
    if (!super.equals(o)) {
      return false;
    }
    CategoryMasterModel_ that = (CategoryMasterModel_) o;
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
    // The service section is compared with its own equals, so two distinct but equal sections keep
    // the models equal.
    if (serviceSection != null ? !serviceSection.equals(that.serviceSection) : that.serviceSection != null) {
      return false;
    }
    // The click listener counts only by presence, so replacing one non-null listener with another
    // does not make the model differ.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds one field, and int overflow simply wraps. For example,
    // with only a click listener set and no section, the result is h·31⁶ + 1, where h is the
    // superclass hash and 31⁶ = 887,503,681.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (serviceSection != null ? serviceSection.hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The lifecycle listeners are left out of the text, and the superclass description is appended
    // after the closing brace.
    return "CategoryMasterModel_{" +
        "serviceSection=" + serviceSection +
        ", clickListener=" + getClickListener() +
        "}" + super.toString();
  }
}

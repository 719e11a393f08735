/*
 * Adds the Epoxy builder API to the category list-item model. Each chained setter first calls
 * onMutation, so Epoxy can reject the change once the model belongs to a controller, then stores
 * its value and returns this. After addTo registers the model for debug validation, the bind hooks
 * check that its hashCode has not moved since. Bind, unbind and visibility events go to the
 * optional listeners held here as well as to the parent's own handling. equals and hashCode cover
 * the service section by value but the listeners only by whether they are set, and reset clears
 * all of them.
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
import com.priravel.android.model.categories.Service;
import com.priravel.android.model.categories.ServiceSection;
import com.priravel.android.ui.adapters.view.CategoryViewI;
import com.syvavo.master.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CategoryServiceMasterModel_ extends CategoryServiceMasterModel implements GeneratedModel<CategoryViewI>, CategoryServiceMasterModelBuilder {
  /**
   * Optional bind callback, null when none was given; equals and hashCode look only at whether it
   * is set, never at which listener it is.
   */
  private OnModelBoundListener<CategoryServiceMasterModel_, CategoryViewI> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CategoryServiceMasterModel_, CategoryViewI> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CategoryServiceMasterModel_, CategoryViewI> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CategoryServiceMasterModel_, CategoryViewI> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo puts the model into the controller first, so addWithDebugValidation can then
   * record the state that the bind checks later compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, CategoryViewI object,
      final int position) {
    // Runs before the view is bound: if any value covered by hashCode changed after addTo, the
    // check fails with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CategoryViewI object, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes the model
    // during binding is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation comes before the assignment, so a model already owned by a controller is refused
   * before any field changes.
   */
  @Override
  public CategoryServiceMasterModel_ onBind(
      OnModelBoundListener<CategoryServiceMasterModel_, CategoryViewI> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(CategoryViewI object) {
    // The parent unbinds first and the listener is told afterwards, the reverse of the visibility
    // hooks below, where the listener runs before the parent.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CategoryServiceMasterModel_ onUnbind(
      OnModelUnboundListener<CategoryServiceMasterModel_, CategoryViewI> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CategoryViewI object) {
    // The listener gets this model, the view and the new state before the parent handles the same
    // event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CategoryServiceMasterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryServiceMasterModel_, CategoryViewI> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CategoryViewI object) {
    // All four measurements are passed on unchanged, the percentages as floats and the visible
    // sizes as ints.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CategoryServiceMasterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryServiceMasterModel_, CategoryViewI> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Writes the parent's serviceSection field directly; equality later compares it with its own
   * equals, so a section equal in value counts as no change.
   */
  @Override
  public CategoryServiceMasterModel_ serviceSection(@NotNull ServiceSection<Service> serviceSection) {
    onMutation();
    this.serviceSection = serviceSection;
    return this;
  }

  @NotNull
  public ServiceSection<Service> serviceSection() {
    return serviceSection;
  }

  /**
   * The click listener goes through the parent's setter rather than a field, and only its
   * presence, not its identity, counts in equals.
   */
  @Override
  public CategoryServiceMasterModel_ clickListener(
      @Nullable CategoryServiceMasterModel.CategoryClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Nullable
  public CategoryServiceMasterModel.CategoryClickListener clickListener() {
    return super.getClickListener();
  }

  /**
   * The id overloads only pass through to the parent and narrow the return type, so chained calls
   * keep this class and its setters.
   */
  @Override
  public CategoryServiceMasterModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryServiceMasterModel_ id(@android.support.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryServiceMasterModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CategoryServiceMasterModel_ id(@android.support.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryServiceMasterModel_ id(@android.support.annotation.Nullable CharSequence key1,
      @android.support.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CategoryServiceMasterModel_ id(@android.support.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout, spanSizeOverride, show and hide likewise only pass through and return this, with no
   * onMutation call of their own here.
   */
  @Override
  public CategoryServiceMasterModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CategoryServiceMasterModel_ spanSizeOverride(
      @android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CategoryServiceMasterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CategoryServiceMasterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CategoryServiceMasterModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Puts every value this class holds back to null, listeners and section as fields and the click
   * listener through the parent's setter, before super.reset runs.
   */
  @Override
  public CategoryServiceMasterModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.serviceSection = null;
    super.setClickListener(null);
    super.reset();
    return this;
  }

  /**
   * A different class, a failed parent comparison, a listener set on one side only, or an unequal
   * section each make the result false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CategoryServiceMasterModel_)) return false;
    if (!super.equals(o)) return false;
    CategoryServiceMasterModel_ that = (CategoryServiceMasterModel_) o;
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
    if (serviceSection != null ? !serviceSection.equals(that.serviceSection) : that.serviceSection != null) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals, so equal models hash alike. With a parent hash of 0 and only the bound
   * listener set, the running value goes 1, 31, 961, 29791, 923521 and ends at 28629151.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (serviceSection != null ? serviceSection.hashCode() : 0);
    result = 31 * result + (getClickListener() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Shows the section and click listener, then appends the parent's own string.
    return "CategoryServiceMasterModel_{"
        + "serviceSection=" + serviceSection
        + ", clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }

  /**
   * Layout resource used when none was passed to layout.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.category_item_layout;
  }
}

/*
 * Concrete model for the retry cell. It adds four optional listeners on top of LoadingErrorModel,
 * makes every setter return this for chaining, and takes part in Epoxy's change checks. Each
 * setter calls onMutation before writing, and handlePreBind and handlePostBind check that the
 * state did not change between add and bind or during bind. equals and hashCode decide whether a
 * rebuilt model counts as changed: the lifecycle listeners count only by presence, while the click
 * listener counts by equality.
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

import com.syvavo.master.R;

import org.jetbrains.annotations.Nullable;

/**
 * Chainable model for the "load again" cell shown after a failed page load.
 */
public class LoadingErrorModel_ extends LoadingErrorModel implements GeneratedModel<LoadingErrorModel.LoadingPostsErrorHolder>, LoadingErrorModelBuilder {
  /**
   * Set only by the matching setter and cleared by reset; null means no callback.
   */
  private OnModelBoundListener<LoadingErrorModel_, LoadingErrorModel.LoadingPostsErrorHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoadingErrorModel_, LoadingErrorModel.LoadingPostsErrorHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LoadingErrorModel_, LoadingErrorModel.LoadingPostsErrorHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LoadingErrorModel_, LoadingErrorModel.LoadingPostsErrorHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // After the base add, addWithDebugValidation lets Epoxy detect later changes to the model.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoadingErrorModel.LoadingPostsErrorHolder object, final int position) {
    // Throws if the model changed after it was added, before its view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LoadingErrorModel.LoadingPostsErrorHolder object, int position) {
    // Runs after the bind, with the holder and the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a listener that mutates the model triggers the error.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LoadingErrorModel_ onBind(OnModelBoundListener<LoadingErrorModel_, LoadingErrorModel.LoadingPostsErrorHolder> onModelBoundListener) {
    // onMutation comes before the write, so a change to a model already added to a controller is
    // caught.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(LoadingErrorModel.LoadingPostsErrorHolder object) {
    // Base unbind first, then the listener, so the listener sees a holder the base class has
    // already released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LoadingErrorModel_ onUnbind(OnModelUnboundListener<LoadingErrorModel_, LoadingErrorModel.LoadingPostsErrorHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LoadingErrorModel.LoadingPostsErrorHolder object) {
    // The listener runs before the base handling, the reverse of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoadingErrorModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingErrorModel_, LoadingErrorModel.LoadingPostsErrorHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LoadingErrorModel.LoadingPostsErrorHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The percentages and pixel sizes reach the listener unchanged.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoadingErrorModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingErrorModel_, LoadingErrorModel.LoadingPostsErrorHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public LoadingErrorModel_ clickListener(@Nullable LoadingErrorModel.LoadingErrorClickListener clickListener) {
    onMutation();
    // Stored in the base class through its setter; the getter below reads it back.
    super.setClickListener(clickListener);
    return this;
  }

  @Nullable
  public LoadingErrorModel.LoadingErrorClickListener clickListener() {
    return getClickListener();
  }

  @Override
  public LoadingErrorModel_ id(long id) {
    // The override only narrows the return type, so chaining keeps LoadingErrorModel_.
    super.id(id);
    return this;
  }

  @Override
  public LoadingErrorModel_ id(@android.support.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingErrorModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LoadingErrorModel_ id(@android.support.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingErrorModel_ id(@android.support.annotation.Nullable CharSequence key1,
      @android.support.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LoadingErrorModel_ id(@android.support.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoadingErrorModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoadingErrorModel_ spanSizeOverride(
      @android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LoadingErrorModel_ show() {
    // The visibility toggles also return the concrete type for chaining.
    super.show();
    return this;
  }

  @Override
  public LoadingErrorModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadingErrorModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoadingErrorModel_ reset() {
    // Listeners are cleared before super.reset, and the click listener is removed through the base
    // setter, which leaves the model blank.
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
    // Identity is checked first, then the type, then the base fields.
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoadingErrorModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoadingErrorModel_ that = (LoadingErrorModel_) o;
    // Compared by null-ness only: two models whose non-null bound listeners differ are still
    // equal, so swapping such a listener does not force a rebind.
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
    // The listener is compared with equals, so a new instance counts as a change.
    if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each lifecycle listener adds 1 if present and 0 if absent. Example: base
    // hash h with only onBind set gives ((((h*31+1)*31+0)*31+0)*31+0)*31 plus the click listener's
    // hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the click listener, then appends the base description.
    return "LoadingErrorModel_{"
        + "clickListener=" + getClickListener()
        + "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout used when layout() was never called.
    return R.layout.loading_error_layout;
  }
}

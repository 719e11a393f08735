/*
 * Wraps OrderUserInfoModel for Epoxy, adding chainable setters for the user attribute and for four
 * optional lifecycle listeners, each typed to this concrete model and its UserInfoViewHolder.
 * Every setter calls onMutation before writing, so Epoxy can check that the model is still allowed
 * to change. addTo records the model's state once it is in a controller. handlePreBind and
 * handlePostBind then compare the current state with that record and throw if it has changed.
 * equals and hashCode cover the user and only whether each listener is set, which is what Epoxy
 * compares when deciding whether a row must be rebound.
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
import com.priravel.android.model.User;

/**
 * Generated file from Epoxy
 */
public class OrderUserInfoModel_ extends OrderUserInfoModel implements GeneratedModel<OrderUserInfoModel.UserInfoViewHolder>, OrderUserInfoModelBuilder {
  /**
   * Called after each bind. A null value means no callback is made; only whether it is null
   * affects equals and hashCode.
   */
  private OnModelBoundListener<OrderUserInfoModel_, OrderUserInfoModel.UserInfoViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderUserInfoModel_, OrderUserInfoModel.UserInfoViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderUserInfoModel_, OrderUserInfoModel.UserInfoViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderUserInfoModel_, OrderUserInfoModel.UserInfoViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super adds the model to the controller first; addWithDebugValidation then records its state so
   * later bind-time checks can detect changes made after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound and throws with this message if any setter changed the model
   * since addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, OrderUserInfoModel.UserInfoViewHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the check, so a listener that mutates the model during bind is also
   * caught and reported with the second message.
   */
  @Override
  public void handlePostBind(OrderUserInfoModel.UserInfoViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Same pattern for every listener setter: mark the mutation, store the listener and return this
   * so calls can be chained.
   */
  @Override
  public OrderUserInfoModel_ onBind(
      OnModelBoundListener<OrderUserInfoModel_, OrderUserInfoModel.UserInfoViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base model's unbind runs before the listener, the reverse of the order used for visibility
   * callbacks below.
   */
  @Override
  public void unbind(OrderUserInfoModel.UserInfoViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderUserInfoModel_ onUnbind(
      OnModelUnboundListener<OrderUserInfoModel_, OrderUserInfoModel.UserInfoViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is notified before super handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, OrderUserInfoModel.UserInfoViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderUserInfoModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderUserInfoModel_, OrderUserInfoModel.UserInfoViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener receives the visible fractions and pixel sizes in the same order before super
   * sees them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OrderUserInfoModel.UserInfoViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderUserInfoModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderUserInfoModel_, OrderUserInfoModel.UserInfoViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Replacing the user counts as a mutation, so it must happen before the model is added or it
   * fails the bind-time check.
   */
  @Override
  public OrderUserInfoModel_ user(User user) {
    onMutation();
    this.user = user;
    return this;
  }

  /**
   * Read-only accessor; unlike the setter, it does not call onMutation.
   */
  public User user() {
    return user;
  }

  /**
   * Each id overload delegates to the base model and only narrows the return type, so a chain such
   * as id(5).user(u) keeps its setters available.
   */
  @Override
  public OrderUserInfoModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderUserInfoModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderUserInfoModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderUserInfoModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderUserInfoModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public OrderUserInfoModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the layout resource the base class would otherwise supply, again returning this for
   * chaining.
   */
  @Override
  public OrderUserInfoModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderUserInfoModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OrderUserInfoModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderUserInfoModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderUserInfoModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears all four listeners and the user before super.reset, leaving the model as if it were
   * newly created; returns this so it can be reconfigured in one chain.
   */
  @Override
  public OrderUserInfoModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    user = null;
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by whether each is set. Two models with different non-null bound
   * listeners and equal users are therefore equal, so swapping a lambda alone does not force a
   * rebind. The user is compared with a null-safe equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderUserInfoModel_)) return false;
    if (!super.equals(o)) return false;
    OrderUserInfoModel_ that = (OrderUserInfoModel_) o;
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
    if (user != null ? !user.equals(that.user) : that.user != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 if set and 0 if not. For example, with only the bound
   * listener set and a null user, the result is (((s·31+1)·31+0)·31+0)·31+0, then ·31+0, where s
   * is super.hashCode().
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (user != null ? user.hashCode() : 0);
    return result;
  }

  /**
   * Prints only the user and appends the base model's description.
   */
  @Override
  public String toString() {
    return "OrderUserInfoModel_{" +
        "user=" + user +
        "}" + super.toString();
  }
}

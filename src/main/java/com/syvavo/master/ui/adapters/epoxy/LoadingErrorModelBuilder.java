/*
 * Lets callers configure the loading error cell in one chained expression without naming the
 * concrete model; LoadingErrorModel_ implements every method. The id overloads key the model so it
 * can be matched across rebuilds, and layout swaps its view. The on* hooks attach lifecycle and
 * visibility listeners typed to LoadingPostsErrorHolder, and clickListener sets the retry
 * callback.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

/**
 * Chainable setters for the loading error cell; each returns the builder.
 */
public interface LoadingErrorModelBuilder {
  /**
   * Every id overload keys the same model id; pick the one that matches the caller's key data.
   */
  LoadingErrorModelBuilder id(long id);

  LoadingErrorModelBuilder id(long key1, long key2);

  LoadingErrorModelBuilder id(@android.support.annotation.Nullable CharSequence key);

  LoadingErrorModelBuilder id(@android.support.annotation.Nullable CharSequence key1,
      @android.support.annotation.Nullable CharSequence... keys);

  LoadingErrorModelBuilder id(@android.support.annotation.Nullable CharSequence key, long id);

  LoadingErrorModelBuilder id(@android.support.annotation.Nullable Number... ids);

  LoadingErrorModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners receive the concrete model and its holder; setting one counts as a change to the
   * model.
   */
  LoadingErrorModelBuilder onBind(
      OnModelBoundListener<LoadingErrorModel_, LoadingErrorModel.LoadingPostsErrorHolder> onModelBoundListener);

  LoadingErrorModelBuilder onUnbind(
      OnModelUnboundListener<LoadingErrorModel_, LoadingErrorModel.LoadingPostsErrorHolder> onModelUnboundListener);

  LoadingErrorModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingErrorModel_, LoadingErrorModel.LoadingPostsErrorHolder> onModelVisibilityStateChangedListener);

  LoadingErrorModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingErrorModel_, LoadingErrorModel.LoadingPostsErrorHolder> onModelVisibilityChangedListener);

  LoadingErrorModelBuilder spanSizeOverride(@android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Null is allowed and removes the callback.
   */
  LoadingErrorModelBuilder clickListener(@Nullable LoadingErrorModel.LoadingErrorClickListener clickListener);
}

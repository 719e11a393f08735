/*
 * A chained-setter contract for the cash-availability list model; every method returns the builder
 * so calls can be strung together while building a controller's models. It covers the id
 * overloads, layout, span size, the four lifecycle and visibility listeners typed to
 * CashAvailableBindingModel_, and two row values: a CashSelectedListener and an isCurrent flag.
 */
package ru.syvavo.p2p;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import ru.syvavo.p2p.ui.adapters.clickListeners.CashSelectedListener;

public interface CashAvailableBindingModelBuilder {
  /**
   * The id overloads form a model id from numbers, character sequences or a mix of both.
   */
  CashAvailableBindingModelBuilder id(long id);

  CashAvailableBindingModelBuilder id(long key1, long key2);

  CashAvailableBindingModelBuilder id(@Nullable CharSequence key);

  CashAvailableBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  CashAvailableBindingModelBuilder id(@Nullable CharSequence key, long id);

  CashAvailableBindingModelBuilder id(@Nullable Number... ids);

  CashAvailableBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types are parameterized by CashAvailableBindingModel_, so callbacks receive the
   * concrete model rather than this interface.
   */
  CashAvailableBindingModelBuilder onBind(
      OnModelBoundListener<CashAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBound);

  CashAvailableBindingModelBuilder onUnbind(
      OnModelUnboundListener<CashAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnbound);

  CashAvailableBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CashAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChanged
  );

  CashAvailableBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CashAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChanged
  );

  CashAvailableBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CashAvailableBindingModelBuilder clickListener(CashSelectedListener clickListener);

  CashAvailableBindingModelBuilder isCurrent(boolean isCurrent);
}

package com.syvavo.master;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.categories.OrderService;
import com.syvavo.master.ui.fragments.NewOrderServiceClickListener;

/**
 * A builder interface for creating {@link NewOrderServiceBindingModel_}.
 */
public interface NewOrderServiceBindingModelBuilder {
    /**
     * @see NewOrderServiceBindingModel_#id(long)
     */
    NewOrderServiceBindingModelBuilder id(long id);

    /**
     * @see NewOrderServiceBindingModel_#id(long, long)
     */
    NewOrderServiceBindingModelBuilder id(long id1, long id2);

    /**
     * @see NewOrderServiceBindingModel_#id(CharSequence)
     */
    NewOrderServiceBindingModelBuilder id(@Nullable CharSequence key);

    /**
     * @see NewOrderServiceBindingModel_#id(CharSequence, long)
     */
    NewOrderServiceBindingModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @see NewOrderServiceBindingModel_#id(CharSequence, CharSequence...)
     */
    NewOrderServiceBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    /**
     * @see NewOrderServiceBindingModel_#id(Number...)
     */
    NewOrderServiceBindingModelBuilder id(@Nullable Number... ids);

    /**
     * @see NewOrderServiceBindingModel_#layout(int)
     */
    NewOrderServiceBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * @see NewOrderServiceBindingModel_#onBind(OnModelBoundListener)
     */
    NewOrderServiceBindingModelBuilder onBind(OnModelBoundListener<NewOrderServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    /**
     * @see NewOrderServiceBindingModel_#onUnbind(OnModelUnboundListener)
     */
    NewOrderServiceBindingModelBuilder onUnbind(OnModelUnboundListener<NewOrderServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    /**
     * @see NewOrderServiceBindingModel_#onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
     */
    NewOrderServiceBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewOrderServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * @see NewOrderServiceBindingModel_#onVisibilityChanged(OnModelVisibilityChangedListener)
     */
    NewOrderServiceBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewOrderServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    /**
     * @see NewOrderServiceBindingModel_#orderService(com.priravel.android.model.categories.OrderService)
     */
    NewOrderServiceBindingModelBuilder orderService(OrderService orderService);

    /**
     * @see NewOrderServiceBindingModel_#clickListener(com.syvavo.master.ui.fragments.NewOrderServiceClickListener)
     */
    NewOrderServiceBindingModelBuilder clickListener(NewOrderServiceClickListener clickListener);

    /**
     * @see NewOrderServiceBindingModel_#spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback)
     */
    NewOrderServiceBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}

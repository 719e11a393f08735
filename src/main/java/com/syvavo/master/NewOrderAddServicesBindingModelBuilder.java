package com.syvavo.master;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavo.master.ui.fragments.NewOrderAddServicesClickListener;

/**
 * A builder interface for creating {@link NewOrderAddServicesBindingModel_}.
 */
public interface NewOrderAddServicesBindingModelBuilder {
    /**
     * @see NewOrderAddServicesBindingModel_#id(long)
     */
    NewOrderAddServicesBindingModelBuilder id(long id);

    /**
     * @see NewOrderAddServicesBindingModel_#id(long, long)
     */
    NewOrderAddServicesBindingModelBuilder id(long id1, long id2);

    /**
     * @see NewOrderAddServicesBindingModel_#id(CharSequence)
     */
    NewOrderAddServicesBindingModelBuilder id(@Nullable CharSequence key);

    /**
     * @see NewOrderAddServicesBindingModel_#id(CharSequence, long)
     */
    NewOrderAddServicesBindingModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @see NewOrderAddServicesBindingModel_#id(CharSequence, CharSequence...)
     */
    NewOrderAddServicesBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    /**
     * @see NewOrderAddServicesBindingModel_#id(Number...)
     */
    NewOrderAddServicesBindingModelBuilder id(@Nullable Number... ids);

    /**
     * @see NewOrderAddServicesBindingModel_#layout(int)
     */
    NewOrderAddServicesBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * @see NewOrderAddServicesBindingModel_#onBind(OnModelBoundListener)
     */
    NewOrderAddServicesBindingModelBuilder onBind(OnModelBoundListener<NewOrderAddServicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    /**
     * @see NewOrderAddServicesBindingModel_#onUnbind(OnModelUnboundListener)
     */
    NewOrderAddServicesBindingModelBuilder onUnbind(OnModelUnboundListener<NewOrderAddServicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    /**
     * @see NewOrderAddServicesBindingModel_#onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
     */
    NewOrderAddServicesBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewOrderAddServicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * @see NewOrderAddServicesBindingModel_#onVisibilityChanged(OnModelVisibilityChangedListener)
     */
    NewOrderAddServicesBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewOrderAddServicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    /**
     * @see NewOrderAddServicesBindingModel_#clickListener(NewOrderAddServicesClickListener)
     */
    NewOrderAddServicesBindingModelBuilder clickListener(NewOrderAddServicesClickListener clickListener);

    /**
     * @see NewOrderAddServicesBindingModel_#spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback)
     */
    NewOrderAddServicesBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}

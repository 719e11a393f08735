package com.syvavo.master;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.DurationVO;
import com.priravel.android.model.Price;

/**
 * A builder interface for creating {@link NewOrderServicesOverallBindingModel_}.
 */
public interface NewOrderServicesOverallBindingModelBuilder {
    /**
     * @see NewOrderServicesOverallBindingModel_#id(long)
     */
    NewOrderServicesOverallBindingModelBuilder id(long id);

    /**
     * @see NewOrderServicesOverallBindingModel_#id(long, long)
     */
    NewOrderServicesOverallBindingModelBuilder id(long id1, long id2);

    /**
     * @see NewOrderServicesOverallBindingModel_#id(CharSequence)
     */
    NewOrderServicesOverallBindingModelBuilder id(@Nullable CharSequence key);

    /**
     * @see NewOrderServicesOverallBindingModel_#id(CharSequence, long)
     */
    NewOrderServicesOverallBindingModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @see NewOrderServicesOverallBindingModel_#id(CharSequence, CharSequence...)
     */
    NewOrderServicesOverallBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    /**
     * @see NewOrderServicesOverallBindingModel_#id(Number...)
     */
    NewOrderServicesOverallBindingModelBuilder id(@Nullable Number... ids);

    /**
     * @see NewOrderServicesOverallBindingModel_#layout(int)
     */
    NewOrderServicesOverallBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * @see NewOrderServicesOverallBindingModel_#onBind(OnModelBoundListener)
     */
    NewOrderServicesOverallBindingModelBuilder onBind(OnModelBoundListener<NewOrderServicesOverallBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    /**
     * @see NewOrderServicesOverallBindingModel_#onUnbind(OnModelUnboundListener)
     */
    NewOrderServicesOverallBindingModelBuilder onUnbind(OnModelUnboundListener<NewOrderServicesOverallBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    /**
     * @see NewOrderServicesOverallBindingModel_#onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
     */
    NewOrderServicesOverallBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewOrderServicesOverallBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * @see NewOrderServicesOverallBindingModel_#onVisibilityChanged(OnModelVisibilityChangedListener)
     */
    NewOrderServicesOverallBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewOrderServicesOverallBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    /**
     * @see NewOrderServicesOverallBindingModel_#price(com.priravel.android.model.Price)
     */
    NewOrderServicesOverallBindingModelBuilder price(Price price);

    /**
     * @see NewOrderServicesOverallBindingModel_#duration(com.priravel.android.model.DurationVO)
     */
    NewOrderServicesOverallBindingModelBuilder duration(DurationVO duration);

    /**
     * @see NewOrderServicesOverallBindingModel_#spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback)
     */
    NewOrderServicesOverallBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}

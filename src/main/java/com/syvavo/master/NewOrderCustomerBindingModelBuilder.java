package com.syvavo.master;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.Customer;
import com.syvavo.master.ui.fragments.NewOrderCustomerClickListener;

/**
 * A builder interface for creating {@link NewOrderCustomerBindingModel_}.
 */
public interface NewOrderCustomerBindingModelBuilder {
    /**
     * @see NewOrderCustomerBindingModel_#id(long)
     */
    NewOrderCustomerBindingModelBuilder id(long id);

    /**
     * @see NewOrderCustomerBindingModel_#id(long, long)
     */
    NewOrderCustomerBindingModelBuilder id(long id1, long id2);

    /**
     * @see NewOrderCustomerBindingModel_#id(CharSequence)
     */
    NewOrderCustomerBindingModelBuilder id(@Nullable CharSequence key);

    /**
     * @see NewOrderCustomerBindingModel_#id(CharSequence, long)
     */
    NewOrderCustomerBindingModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @see NewOrderCustomerBindingModel_#id(CharSequence, CharSequence...)
     */
    NewOrderCustomerBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    /**
     * @see NewOrderCustomerBindingModel_#id(Number...)
     */
    NewOrderCustomerBindingModelBuilder id(@Nullable Number... ids);

    /**
     * @see NewOrderCustomerBindingModel_#layout(int)
     */
    NewOrderCustomerBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * @see NewOrderCustomerBindingModel_#onBind(OnModelBoundListener)
     */
    NewOrderCustomerBindingModelBuilder onBind(OnModelBoundListener<NewOrderCustomerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    /**
     * @see NewOrderCustomerBindingModel_#onUnbind(OnModelUnboundListener)
     */
    NewOrderCustomerBindingModelBuilder onUnbind(OnModelUnboundListener<NewOrderCustomerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    /**
     * @see NewOrderCustomerBindingModel_#onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
     */
    NewOrderCustomerBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewOrderCustomerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * @see NewOrderCustomerBindingModel_#onVisibilityChanged(OnModelVisibilityChangedListener)
     */
    NewOrderCustomerBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewOrderCustomerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    /**
     * @see NewOrderCustomerBindingModel_#customer(com.priravel.android.model.Customer)
     */
    NewOrderCustomerBindingModelBuilder customer(Customer customer);

    /**
     * @see NewOrderCustomerBindingModel_#clickListener(NewOrderCustomerClickListener)
     */
    NewOrderCustomerBindingModelBuilder clickListener(NewOrderCustomerClickListener clickListener);

    /**
     * @see NewOrderCustomerBindingModel_#spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback)
     */
    NewOrderCustomerBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}

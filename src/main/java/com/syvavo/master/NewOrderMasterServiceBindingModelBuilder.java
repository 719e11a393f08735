package com.syvavo.master;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.categories.MasterService;
import com.syvavo.master.ui.adapters.epoxy.NewOrderMasterServicesController;

/**
 * A builder interface for creating {@link NewOrderMasterServiceBindingModel_}.
 */
public interface NewOrderMasterServiceBindingModelBuilder {
    /**
     * @see NewOrderMasterServiceBindingModel_#id(long)
     */
    NewOrderMasterServiceBindingModelBuilder id(long id);

    /**
     * @see NewOrderMasterServiceBindingModel_#id(long, long)
     */
    NewOrderMasterServiceBindingModelBuilder id(long id1, long id2);

    /**
     * @see NewOrderMasterServiceBindingModel_#id(CharSequence)
     */
    NewOrderMasterServiceBindingModelBuilder id(@Nullable CharSequence key);

    /**
     * @see NewOrderMasterServiceBindingModel_#id(CharSequence, long)
     */
    NewOrderMasterServiceBindingModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @see NewOrderMasterServiceBindingModel_#id(CharSequence, CharSequence...)
     */
    NewOrderMasterServiceBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    /**
     * @see NewOrderMasterServiceBindingModel_#id(Number...)
     */
    NewOrderMasterServiceBindingModelBuilder id(@Nullable Number... ids);

    /**
     * @see NewOrderMasterServiceBindingModel_#layout(int)
     */
    NewOrderMasterServiceBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * @see NewOrderMasterServiceBindingModel_#onBind(OnModelBoundListener)
     */
    NewOrderMasterServiceBindingModelBuilder onBind(OnModelBoundListener<NewOrderMasterServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    /**
     * @see NewOrderMasterServiceBindingModel_#onUnbind(OnModelUnboundListener)
     */
    NewOrderMasterServiceBindingModelBuilder onUnbind(OnModelUnboundListener<NewOrderMasterServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    /**
     * @see NewOrderMasterServiceBindingModel_#onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
     */
    NewOrderMasterServiceBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewOrderMasterServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * @see NewOrderMasterServiceBindingModel_#onVisibilityChanged(OnModelVisibilityChangedListener)
     */
    NewOrderMasterServiceBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewOrderMasterServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    /**
     * @see NewOrderMasterServiceBindingModel_#masterService(com.priravel.android.model.categories.MasterService)
     */
    NewOrderMasterServiceBindingModelBuilder masterService(MasterService masterService);

    /**
     * @see NewOrderMasterServiceBindingModel_#clickListener(com.syvavo.master.ui.adapters.epoxy.NewOrderMasterServicesController.ServiceItemListener)
     */
    NewOrderMasterServiceBindingModelBuilder clickListener(NewOrderMasterServicesController.ServiceItemListener clickListener);

    /**
     * @see NewOrderMasterServiceBindingModel_#isSelected(java.lang.Boolean)
     */
    NewOrderMasterServiceBindingModelBuilder isSelected(Boolean isSelected);

    /**
     * @see NewOrderMasterServiceBindingModel_#spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback)
     */
    NewOrderMasterServiceBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}

package com.syvavo.master;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.WorkplaceVO;
import com.syvavo.master.ui.fragments.NewOrderWorkplaceClickListener;

/**
 * A builder interface for creating {@link NewOrderWorkplaceBindingModel_}.
 */
public interface NewOrderWorkplaceBindingModelBuilder {
    /**
     * @see NewOrderWorkplaceBindingModel_#id(long)
     */
    NewOrderWorkplaceBindingModelBuilder id(long id);

    /**
     * @see NewOrderWorkplaceBindingModel_#id(long, long)
     */
    NewOrderWorkplaceBindingModelBuilder id(long id1, long id2);

    /**
     * @see NewOrderWorkplaceBindingModel_#id(CharSequence)
     */
    NewOrderWorkplaceBindingModelBuilder id(@Nullable CharSequence key);

    /**
     * @see NewOrderWorkplaceBindingModel_#id(CharSequence, long)
     */
    NewOrderWorkplaceBindingModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @see NewOrderWorkplaceBindingModel_#id(CharSequence, CharSequence...)
     */
    NewOrderWorkplaceBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    /**
     * @see NewOrderWorkplaceBindingModel_#id(Number...)
     */
    NewOrderWorkplaceBindingModelBuilder id(@Nullable Number... ids);

    /**
     * @see NewOrderWorkplaceBindingModel_#layout(int)
     */
    NewOrderWorkplaceBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * @see NewOrderWorkplaceBindingModel_#onBind(OnModelBoundListener)
     */
    NewOrderWorkplaceBindingModelBuilder onBind(OnModelBoundListener<NewOrderWorkplaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    /**
     * @see NewOrderWorkplaceBindingModel_#onUnbind(OnModelUnboundListener)
     */
    NewOrderWorkplaceBindingModelBuilder onUnbind(OnModelUnboundListener<NewOrderWorkplaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    /**
     * @see NewOrderWorkplaceBindingModel_#onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
     */
    NewOrderWorkplaceBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewOrderWorkplaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * @see NewOrderWorkplaceBindingModel_#onVisibilityChanged(OnModelVisibilityChangedListener)
     */
    NewOrderWorkplaceBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewOrderWorkplaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    /**
     * @see NewOrderWorkplaceBindingModel_#indicatorColor(java.lang.Integer)
     */
    NewOrderWorkplaceBindingModelBuilder indicatorColor(Integer indicatorColor);

    /**
     * @see NewOrderWorkplaceBindingModel_#clickListener(com.syvavo.master.ui.fragments.NewOrderWorkplaceClickListener)
     */
    NewOrderWorkplaceBindingModelBuilder clickListener(NewOrderWorkplaceClickListener clickListener);

    /**
     * @see NewOrderWorkplaceBindingModel_#workplace(com.priravel.android.model.WorkplaceVO)
     */
    NewOrderWorkplaceBindingModelBuilder workplace(WorkplaceVO workplace);

    /**
     * @see NewOrderWorkplaceBindingModel_#spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback)
     */
    NewOrderWorkplaceBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}

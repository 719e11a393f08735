package com.syvavo.master;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.DateVO;
import com.syvavo.master.ui.fragments.NewOrderDateClickListener;

/**
 * A builder interface for creating {@link NewOrderDateBindingModel_}.
 */
public interface NewOrderDateBindingModelBuilder {
    /**
     * @see NewOrderDateBindingModel_#id(long)
     */
    NewOrderDateBindingModelBuilder id(long id);

    /**
     * @see NewOrderDateBindingModel_#id(long, long)
     */
    NewOrderDateBindingModelBuilder id(long id1, long id2);

    /**
     * @see NewOrderDateBindingModel_#id(CharSequence)
     */
    NewOrderDateBindingModelBuilder id(@Nullable CharSequence key);

    /**
     * @see NewOrderDateBindingModel_#id(CharSequence, long)
     */
    NewOrderDateBindingModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @see NewOrderDateBindingModel_#id(CharSequence, CharSequence...)
     */
    NewOrderDateBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    /**
     * @see NewOrderDateBindingModel_#id(Number...)
     */
    NewOrderDateBindingModelBuilder id(@Nullable Number... ids);

    /**
     * @see NewOrderDateBindingModel_#layout(int)
     */
    NewOrderDateBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * @see NewOrderDateBindingModel_#onBind(OnModelBoundListener)
     */
    NewOrderDateBindingModelBuilder onBind(OnModelBoundListener<NewOrderDateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    /**
     * @see NewOrderDateBindingModel_#onUnbind(OnModelUnboundListener)
     */
    NewOrderDateBindingModelBuilder onUnbind(OnModelUnboundListener<NewOrderDateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    /**
     * @see NewOrderDateBindingModel_#onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
     */
    NewOrderDateBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewOrderDateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * @see NewOrderDateBindingModel_#onVisibilityChanged(OnModelVisibilityChangedListener)
     */
    NewOrderDateBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewOrderDateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    /**
     * @see NewOrderDateBindingModel_#endDate(com.priravel.android.model.DateVO)
     */
    NewOrderDateBindingModelBuilder endDate(DateVO endDate);

    /**
     * @see NewOrderDateBindingModel_#clickListener(com.syvavo.master.ui.fragments.NewOrderDateClickListener)
     */
    NewOrderDateBindingModelBuilder clickListener(NewOrderDateClickListener clickListener);

    /**
     * @see NewOrderDateBindingModel_#startDate(com.priravel.android.model.DateVO)
     */
    NewOrderDateBindingModelBuilder startDate(DateVO startDate);

    /**
     * @see NewOrderDateBindingModel_#spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback)
     */
    NewOrderDateBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}

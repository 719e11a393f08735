/*
 * Declares the chainable setters for the add-new-card list model, each returning the builder so
 * calls can be chained; AddNewCardBindingModel_ implements it with narrowed return types. The id
 * overloads give Epoxy the model's identity, layout overrides the layout resource, and the four
 * listener setters attach lifecycle callbacks. clickListener and showDivider become data-binding
 * variables of the row.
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

import ru.syvavo.p2p.ui.adapters.clickListeners.NewCardSelectedListener;

public interface AddNewCardBindingModelBuilder {

    /**
     * All id overloads set the one identity Epoxy uses to match this row across model updates.
     */
    AddNewCardBindingModelBuilder id(long id);

    AddNewCardBindingModelBuilder id(@Nullable Number... ids);

    AddNewCardBindingModelBuilder id(long id1, long id2);

    AddNewCardBindingModelBuilder id(@Nullable CharSequence key);

    AddNewCardBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

    AddNewCardBindingModelBuilder id(@Nullable CharSequence key, long id);

    AddNewCardBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener types are fixed to AddNewCardBindingModel_ and DataBindingHolder, so callbacks
     * receive the concrete model.
     */
    AddNewCardBindingModelBuilder onBind(
            OnModelBoundListener<AddNewCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );
    AddNewCardBindingModelBuilder onUnbind(
            OnModelUnboundListener<AddNewCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );
    AddNewCardBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AddNewCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );
    AddNewCardBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AddNewCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );
    AddNewCardBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    AddNewCardBindingModelBuilder clickListener(NewCardSelectedListener clickListener);
    AddNewCardBindingModelBuilder showDivider(boolean showDivider);
}

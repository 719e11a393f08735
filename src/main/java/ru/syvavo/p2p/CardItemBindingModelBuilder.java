/*
 * Declares the chainable setters for the card list item model, typed to CardItemBindingModel_ and
 * its DataBindingHolder so callbacks receive the concrete model. Besides the shared Epoxy id,
 * layout, span and lifecycle-listener setters, it takes the card, a BankCardViewI.CardCallback
 * click handler, two current-card indicator flags, the pay type resources and a delete flag. Each
 * of these names has a matching BR constant.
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
import com.priravel.android.model.ToolsVO;

import ru.syvavo.p2p.mvi.view.BankCardViewI;
import ru.syvavo.p2p.vo.res.PayTypeResources;

public interface CardItemBindingModelBuilder {

    /**
     * Any id overload sets the model's identity, and calling a second one replaces the first.
     */
    CardItemBindingModelBuilder id(long id);

    CardItemBindingModelBuilder id(@Nullable Number... ids);

    CardItemBindingModelBuilder id(long id1, long id2);

    CardItemBindingModelBuilder id(@Nullable CharSequence key);

    CardItemBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

    CardItemBindingModelBuilder id(@Nullable CharSequence key, long id);

    CardItemBindingModelBuilder layout(@LayoutRes int layoutRes);

    CardItemBindingModelBuilder onBind(
            OnModelBoundListener<CardItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );
    CardItemBindingModelBuilder onUnbind(
            OnModelUnboundListener<CardItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );
    CardItemBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CardItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );
    CardItemBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CardItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );
    CardItemBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    /**
     * card takes a ToolsVO and clickListener takes a CardCallback, unlike the add-new-card
     * builder's NewCardSelectedListener.
     */
    CardItemBindingModelBuilder card(ToolsVO card);
    CardItemBindingModelBuilder clickListener(BankCardViewI.CardCallback clickListener);
    /**
     * The two indicator flags have separate setters, so the image and text indicators can be
     * switched independently.
     */
    CardItemBindingModelBuilder isCurrentImageIndicator(boolean isCurrentImageIndicator);
    CardItemBindingModelBuilder isCurrentTextIndicator(boolean isCurrentTextIndicator);
    CardItemBindingModelBuilder payTypeResources(PayTypeResources payTypeResources);
    CardItemBindingModelBuilder isDeleteEnabled(boolean isDeleteEnabled);
}

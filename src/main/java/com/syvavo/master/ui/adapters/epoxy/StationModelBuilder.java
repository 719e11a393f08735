/*
 * Chainable configuration surface for the station item model, implemented by StationModel_; every
 * method returns the builder, so calls can be strung together when the item is added in a
 * controller.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.Station;

public interface StationModelBuilder {
    /**
     * The id overloads give Epoxy an identity for the item built from numbers, strings or a mix of
     * both.
     */
    StationModelBuilder id(long id);

    StationModelBuilder id(long key1, long key2);

    StationModelBuilder id(@Nullable CharSequence key);

    StationModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    StationModelBuilder id(@Nullable CharSequence key1, long key2);

    StationModelBuilder id(@Nullable Number... ids);

    StationModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener types name StationModel_ and the holder, so callbacks receive the concrete
     * model and its holder rather than a view.
     */
    StationModelBuilder onBind(OnModelBoundListener<StationModel_, StationModel.StationsHolder> listener);

    StationModelBuilder onUnbind(OnModelUnboundListener<StationModel_, StationModel.StationsHolder> listener);

    StationModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StationModel_, StationModel.StationsHolder> listener);

    StationModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StationModel_, StationModel.StationsHolder> listener);

    /**
     * Sets the Station the item shows, which is the only content attribute in this builder.
     */
    StationModelBuilder station(Station station);

    StationModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

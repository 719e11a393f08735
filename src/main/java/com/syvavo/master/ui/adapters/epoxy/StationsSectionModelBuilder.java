/*
 * Chainable configuration surface for the station-section item model; each method returns the
 * builder, so id, layout, listeners and the section can be set in one expression before the model
 * is added to a controller.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavo.master.vo.metro.StationsSectionI;

public interface StationsSectionModelBuilder {
    /**
     * These overloads derive the item's Epoxy id from one or more longs, strings or numbers; the
     * id should stay the same across builds so that diffing can match the item.
     */
    StationsSectionModelBuilder id(long id);

    StationsSectionModelBuilder id(long key1, long key2);

    StationsSectionModelBuilder id(@Nullable CharSequence key);

    StationsSectionModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    StationsSectionModelBuilder id(@Nullable CharSequence key1, long key2);

    StationsSectionModelBuilder id(@Nullable Number... ids);

    StationsSectionModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The callbacks are typed on the section holder rather than on a view.
     */
    StationsSectionModelBuilder onBind(OnModelBoundListener<StationsSectionModel_, StationsSectionModel.StationsSectionHolder> listener);

    StationsSectionModelBuilder onUnbind(OnModelUnboundListener<StationsSectionModel_, StationsSectionModel.StationsSectionHolder> listener);

    StationsSectionModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StationsSectionModel_, StationsSectionModel.StationsSectionHolder> listener);

    StationsSectionModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StationsSectionModel_, StationsSectionModel.StationsSectionHolder> listener);

    /**
     * Sets the StationsSectionI the item represents, which is its only content attribute.
     */
    StationsSectionModelBuilder section(StationsSectionI section);

    StationsSectionModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

/*
 * Base Epoxy model for one station item. It holds a Station marked as an Epoxy attribute, so
 * StationModel_ adds its setter, equality and hashing, and its holder binds views with ButterKnife
 * when Epoxy hands it the item view.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.view.View;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.priravel.android.model.Station;

public class StationModel extends EpoxyModelWithHolder<StationModel.StationsHolder> {

    @EpoxyAttribute
    Station station;

    @Override
    protected StationsHolder createNewHolder() {
        return null;
    }

    @Override
    protected int getDefaultLayout() {
        return 0;
    }

    static class StationsHolder extends EpoxyHolder {
        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}

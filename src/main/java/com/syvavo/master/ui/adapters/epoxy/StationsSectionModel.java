/*
 * Base Epoxy model for a station-section item. It holds a StationsSectionI marked as an Epoxy
 * attribute, so generated code supplies its setter, equality and hashing, and its holder binds
 * views with ButterKnife when Epoxy hands it the item view.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.view.View;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.syvavo.master.vo.metro.StationsSectionI;

public class StationsSectionModel extends EpoxyModelWithHolder<StationsSectionModel.StationsSectionHolder> {

    @EpoxyAttribute
    StationsSectionI section;

    @Override
    protected StationsSectionHolder createNewHolder() {
        return null;
    }

    @Override
    protected int getDefaultLayout() {
        return 0;
    }

    static class StationsSectionHolder extends EpoxyHolder {
        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}

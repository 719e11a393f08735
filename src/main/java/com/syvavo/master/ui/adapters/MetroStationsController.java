/*
 * Epoxy controller that builds one StationsSectionModel_ per entry of sections, in list order;
 * sections starts as an empty list, so by default no models are built.
 */
package com.syvavo.master.ui.adapters;

import com.airbnb.epoxy.EpoxyController;
import com.syvavo.master.ui.adapters.epoxy.StationsSectionModel_;
import com.syvavo.master.vo.metro.StationsSectionI;

import java.util.Collections;
import java.util.List;

public class MetroStationsController extends EpoxyController {
    private List<? extends StationsSectionI> sections = Collections.emptyList();

    @Override
    protected void buildModels() {
        for (StationsSectionI section : sections) {
            new StationsSectionModel_().section(section).addTo(this);
        }
    }

}

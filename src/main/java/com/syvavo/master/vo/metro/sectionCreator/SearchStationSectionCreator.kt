/*
 * Returns a null section for every station, which the nullable interface type allows.
 */
package com.syvavo.master.vo.metro.sectionCreator

import com.priravel.android.model.Station
import com.syvavo.master.vo.metro.StationsSection

class SearchStationSectionCreator : StationSectionCreator {
    override fun getSection(station: Station): StationsSection? {
        return null
    }
}

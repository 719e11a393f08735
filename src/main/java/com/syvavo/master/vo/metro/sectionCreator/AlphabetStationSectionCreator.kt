/*
 * Sections stations by the first character of their title, so "Arbat" goes under "A".
 */
package com.syvavo.master.vo.metro.sectionCreator

import com.priravel.android.model.Station
import com.syvavo.master.vo.metro.StationsSection

class AlphabetStationSectionCreator : StationSectionCreator {
    override fun getSection(station: Station): StationsSection {
        return when {
            // Without this check, substring(0, 1) throws on an empty title.
            station.title.isEmpty() -> StationsSection("")
            else -> StationsSection(station.title.substring(0, 1))
        }
    }
}

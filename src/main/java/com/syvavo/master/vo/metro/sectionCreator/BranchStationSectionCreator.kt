/*
 * Sections stations by their branch title, so every station on one branch shares a section; an
 * empty title gives section "".
 */
package com.syvavo.master.vo.metro.sectionCreator

import com.priravel.android.model.Station
import com.syvavo.master.vo.metro.StationsSection

class BranchStationSectionCreator : StationSectionCreator {
    override fun getSection(station: Station): StationsSection {
        return when {
            station.branch.title.isEmpty() -> StationsSection("")
            else -> StationsSection(station.branch.title)
        }
    }
}

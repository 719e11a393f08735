/*
 * Chooses a station comparator and a section creator for each display mode, then passes both, with
 * the stations, to a subclass's calcItems. That method produces the sectioned StationsState.
 * StationSectionIndexerDelegate also uses getSectionCreator, so both sides split stations into
 * sections the same way.
 */
package com.syvavo.master.vo.metro

import com.priravel.android.model.Station
import com.syvavo.master.vo.metro.sectionCreator.AlphabetStationSectionCreator
import com.syvavo.master.vo.metro.sectionCreator.BranchStationSectionCreator
import com.syvavo.master.vo.metro.sectionCreator.SearchStationSectionCreator
import com.syvavo.master.vo.metro.sectionCreator.StationSectionCreator
import com.syvavo.master.vo.metro.sortFunctions.AlphabetSortedFunction
import com.syvavo.master.vo.metro.sortFunctions.BranchSortedFunction
import rx.Observable
import rx.functions.Func2

abstract class SectionsManager {

    companion object {
        fun getSectionCreator(mode: MetroStationsModeEnum): StationSectionCreator {
            // SEARCH, and any other mode, falls through to the search section creator.
            return when (mode) {
                MetroStationsModeEnum.BRANCHES -> BranchStationSectionCreator()
                MetroStationsModeEnum.ALPHABET -> AlphabetStationSectionCreator()
                else -> SearchStationSectionCreator()
            }
        }

        fun getSortedFunction(mode: MetroStationsModeEnum): Func2<Station, Station, Int> {
            // Only BRANCHES gets its own ordering. ALPHABET and SEARCH both sort alphabetically.
            return when (mode) {
                MetroStationsModeEnum.BRANCHES -> BranchSortedFunction()
                MetroStationsModeEnum.ALPHABET -> AlphabetSortedFunction()
                else -> AlphabetSortedFunction()
            }
        }
    }

    /**
     * Subclasses decide how headers are inserted and which threads do the work. This method only
     * connects the pieces chosen for the mode.
     */
    fun createSections(stations: List<Station>, mode: MetroStationsModeEnum): Observable<StationsState> {
        return calcItems(stations, getSortedFunction(mode), getSectionCreator(mode))
    }

    abstract fun calcItems(stations: List<Station>, sortedFunction: Func2<Station, Station, Int>,
                           stationSectionCreator: StationSectionCreator): Observable<StationsState>
}

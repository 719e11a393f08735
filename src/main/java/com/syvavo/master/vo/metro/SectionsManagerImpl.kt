/*
 * Builds the sectioned station list in one pass. Stations are sorted, then reduced into a single
 * StationsState, and a section header is inserted whenever a station's section differs from the
 * one before it. Headers come out right only if the sort keeps each section's stations next to
 * each other.
 */
package com.syvavo.master.vo.metro

import com.priravel.android.model.Station
import com.syvavo.master.vo.metro.sectionCreator.StationSectionCreator
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.schedulers.Schedulers

class SectionsManagerImpl : SectionsManager() {

    class SectionInserter(val stationSectionCreator: StationSectionCreator) : Func2<StationsState, Station, StationsState> {
        override fun call(sectionedState: StationsState, station: Station): StationsState {
            // The first station is always checked for a header. After that, a header is considered
            // only when needSection reports a change of section.
            if (sectionedState.items.isEmpty() || needSection(sectionedState.items.last(), station)) {
                val section = stationSectionCreator.getSection(station)
                // A null section adds no header, but the station itself is still appended below.
                if (section != null) {
                    sectionedState.items.add(MetroItem(section))
                    sectionedState.sections.add(section)
                }
            }
            sectionedState.items.add(MetroItem(station))
            return sectionedState
        }

        // A new section header is needed when the previous station belongs to a different section
        private fun needSection(previousMetroItem: MetroItem, station: Station): Boolean {
            // Each call ends by appending a station, so after the first call the last item is
            // normally a station.
            if (previousMetroItem.station == null) {
                return false
            }
            val previosStationSection = stationSectionCreator.getSection(previousMetroItem.station)
            val sectionForNewStation = stationSectionCreator.getSection(station)
            return when {
                // Example: two stations that both have a null section count as a change, so this
                // returns true. getSection then gives null for the new station, so no header is
                // added anyway.
                previosStationSection == null && sectionForNewStation == null -> true
                previosStationSection == null -> throw NullPointerException()
                else -> !previosStationSection.equals(sectionForNewStation)
            }
        }
    }

    /**
     * The reduce emits the single finished state once all stations are processed. That state is
     * delivered on the Android main thread.
     */
    override fun calcItems(stations: List<Station>, sortedFunction: Func2<Station, Station, Int>, stationSectionCreator: StationSectionCreator): Observable<StationsState> {
        return Observable.from(stations)
                .sorted(sortedFunction)
                .reduce(StationsState(), SectionInserter(stationSectionCreator))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
    }
}

/*
 * Builds the list state for a metro station picker from the full station list and the set of
 * picked stations. filterMetroItems first syncs each station's selection flag with that set. It
 * then keeps stations whose title matches the query, groups them through the SectionsManager and,
 * outside search mode, puts a "Selected" block on top. setInitialSelectedStations seeds the set,
 * and addSelectedStation toggles stations in it in place.
 */
package com.syvavo.master.dataManagers

import com.priravel.android.model.Station
import com.priravel.android.model.WorkplaceStation
import com.syvavo.master.vo.metro.MetroItem
import com.syvavo.master.vo.metro.MetroStationsModeEnum
import com.syvavo.master.vo.metro.SectionsManager
import com.syvavo.master.vo.metro.SectionsManagerImpl
import com.syvavo.master.vo.metro.StationsSection
import com.syvavo.master.vo.metro.StationsState
import com.syvavo.master.vo.metro.operators.WorkplaceSelectedStationsMapper

import java.util.Collections

import rx.Observable
import rx.functions.Func2

class MetroStationsModel(
        var stations: List<Station> = Collections.emptyList(),
        var selectedStations: MutableSet<Station> = mutableSetOf()
) {

    /**
     * Created once per model and reused by every filterMetroItems call.
     */
    val sectionsManager: SectionsManager = SectionsManagerImpl()


    /**
     * Additional operation to check contains value in station var ignoring letters "YO" and "YE"
     */
    infix fun String.containsIgnoringLetters(other: String) = this
            .replace("Ё", "е", ignoreCase = true)
            .contains(other
                    .replace("Ё", "е", ignoreCase = true),
                    true)

    /**
     * An empty query matches every titled station, since contains("") is true.
     */
    fun filterMetroItems(
            mode: MetroStationsModeEnum,
            query: String = ""
    ): Observable<StationsState> {
        // Observable.just captures the set reference now, so a later setInitialSelectedStations,
        // which assigns a new set, is not seen by this Observable.
        val filtered: Observable<StationsState> = Observable.from(stations)
                .withLatestFrom(
                        Observable.just(selectedStations),
                        SelectedStationSelector()
                )
                .filter { station -> station?.title?.containsIgnoringLetters(query) }
                .toList()
                .flatMap { sectionsManager.createSections(it, mode) }
        // In SEARCH mode the results are returned without the selected block; every other mode
        // gets it prepended.
        return if (mode != MetroStationsModeEnum.SEARCH) {
            filtered.zipWith(
                    Observable.just(selectedStations),
                    SelectedStationsMetroItemsInserter()
            )
        } else {
            filtered
        }
    }


    fun setInitialSelectedStations(workplaceStations: List<WorkplaceStation>) {
        selectedStations = WorkplaceSelectedStationsMapper().call(workplaceStations, stations).toMutableSet()
    }

    /**
     * Toggles rather than only adds: a station already in the set is removed, and nothing changes
     * until the result is subscribed.
     */
    fun addSelectedStation(station: Station) = addSelectedStations(listOf(station))

    /**
     * reduce is seeded with the live set itself, so the set is mutated in place and the Observable
     * emits that same instance.
     */
    private fun addSelectedStations(stations: List<Station>) = Observable
            .from(stations)
            .reduce(selectedStations, SelectedStationInserter())

    class SelectedStationInserter : Func2<MutableSet<Station>, Station, MutableSet<Station>> {


        override fun call(selectedStations: MutableSet<Station>, station: Station): MutableSet<Station> {

            when {
                selectedStations.contains(station) -> selectedStations.remove(station)
                else -> selectedStations.add(station)
            }
            return selectedStations
        }

    }

    class SelectedStationsMetroItemsInserter : Func2<StationsState, Set<Station>, StationsState> {

        override fun call(
                stationsState: StationsState,
                selectedStations: Set<Station>
        ): StationsState {
            // With nothing selected no header is added, so an empty "Selected" section never
            // appears.
            if (selectedStations.isEmpty()) {
                return stationsState
            }

            val items = mutableListOf<MetroItem>()

            items.add(MetroItem(StationsSection("Selected", true)))

            selectedStations.forEach {

                items.add(MetroItem(it))
            }
            // Example: two selected stations insert three items at index 0, the header and then
            // both stations, ahead of the existing sections.
            stationsState.items.addAll(0, items)
            return stationsState
        }

    }

    class SelectedStationSelector : Func2<Station, Set<Station>, Station> {

        override fun call(station: Station, selectedStations: Set<Station>): Station {
            val isSelected = selectedStations.contains(station)
            // A copy is made only when the flag disagrees with the set; stations already in sync
            // pass through as the same object.
            return if (isSelected != station.isSelected)
                station.copy(isSelected = isSelected)
            else
                station
        }

    }


}

/*
 * Builds the sectioned station list in four steps. It sorts the stations, groups them by the
 * section their creator gives them, and orders the groups by section key. It then folds each group
 * into one shared StationsState as a header item followed by that group's stations.
 */
package com.syvavo.master.vo.metro

import com.priravel.android.model.Station
import com.syvavo.master.vo.metro.sectionCreator.StationSectionCreator
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.schedulers.Schedulers

class SectionsManagerGroupBy : SectionsManager() {

    /**
     * Each call receives one whole group. Its first station stands for the group's section, and
     * groupBy never emits an empty group. A null section appends the stations with no header.
     */
    class SectionInserter2(val stationSectionCreator: StationSectionCreator) : Func2<StationsState, List<Station>, StationsState> {
        override fun call(sectionedState: StationsState, stations: List<Station>): StationsState {
            val section = stationSectionCreator.getSection(stations.first())
            if (section != null) {
                sectionedState.items.add(MetroItem(section))
                sectionedState.sections.add(section)
            }
            stations.forEach {
                sectionedState.items.add(MetroItem(it))
            }
            return sectionedState
        }

    }

    override fun calcItems(stations: List<Station>, sortedFunction: Func2<Station, Station, Int>, stationSectionCreator: StationSectionCreator): Observable<StationsState> {

        // Sorting first keeps the stations inside each group in comparator order. The work runs on
        // the computation scheduler and the result arrives on the Android main thread.
        return Observable.from(stations)
                .sorted(sortedFunction)
                .groupBy { stationSectionCreator.getSection(it) }
                .sorted { o1, o2 -> o1.getKey()?.compareTo(o2.getKey()!!) }
                .flatMap { it.toList() }
                .reduce(StationsState(), SectionInserter2(stationSectionCreator))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
    }
}

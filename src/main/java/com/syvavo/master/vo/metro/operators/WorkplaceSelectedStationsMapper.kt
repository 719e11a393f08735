/*
 * Matches workplace stations to a station list by id and returns the matched stations as an RxJava
 * Func2 result.
 */
package com.syvavo.master.vo.metro.operators

import com.priravel.android.model.Station
import com.priravel.android.model.WorkplaceStation

import rx.functions.Func2

class WorkplaceSelectedStationsMapper : Func2<List<WorkplaceStation>, List<Station>, Set<Station>> {
    override fun call(workplaceStations: List<WorkplaceStation>, stations: List<Station>): Set<Station> {
        // LinkedHashSet keeps stations in the order of the workplace list. If two workplace
        // entries share an id, the station they match is added only once.
        val selectedStations = LinkedHashSet<Station>()
        for (workplaceStation in workplaceStations) {
            for (station in stations) {
                if (workplaceStation.id == station.id) {
                    selectedStations.add(station)
                }
            }
        }
        return selectedStations
    }
}

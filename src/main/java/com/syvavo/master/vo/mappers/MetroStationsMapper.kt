/*
 * Flattens metro branches into one list of stations, keeping branch order and each branch's
 * station order. Null station entries are skipped, and each station is mapped together with the
 * branch it came from.
 */
package com.syvavo.master.vo.mappers

import com.priravel.android.mappers.dtoToVO.MetroStationMapper
import com.priravel.android.model.Station
import com.priravel.android.rest.entity.structure.MetroBranchDTO

import rx.functions.Func1

class MetroStationsMapper : Func1<List<MetroBranchDTO>, List<Station>> {
    
    override fun call(branches: List<MetroBranchDTO>): List<Station> {
        val stations = ArrayList<Station>()
        branches.forEach { branch ->
            branch.stations.filterNotNull().forEach { stationDTO ->
                val station = MetroStationMapper().call(stationDTO, branch)
                stations.add(station)
            }
        }
        return stations
    }
    
}

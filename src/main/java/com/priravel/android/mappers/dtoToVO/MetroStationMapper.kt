/*
 * Combines a metro station DTO with the DTO of its branch into one Station; as an RxJava Func2 it
 * takes both inputs in a single call.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.Station
import com.priravel.android.rest.entity.structure.MetroBranchDTO
import com.priravel.android.rest.entity.structure.MetroStationDTO
import rx.functions.Func2

class MetroStationMapper : Func2<MetroStationDTO, MetroBranchDTO, Station> {
    override fun call(stationDTO: MetroStationDTO, branchDTO: MetroBranchDTO): Station {
        // The branch's rgbColor is copied straight onto the station next to the separately mapped
        // branch; a null station id throws NullPointerException.
        return Station(stationDTO.id!!, stationDTO.title, branchDTO.rgbColor, MetroBranchMapper().call(branchDTO))
    }
}

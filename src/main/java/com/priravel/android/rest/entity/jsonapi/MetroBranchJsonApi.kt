/*
 * Adapts a JSON:API "metro-branch" resource to MetroBranchDTO using only non-null fields. Each
 * constructor parameter has a default: an empty title, the color string "000000" and an empty
 * station list. A branch built without them therefore still satisfies the non-null interface.
 * Stations are exposed as the same list, seen as MetroStationDTO.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.structure.MetroBranchDTO
import com.priravel.android.rest.entity.structure.MetroStationDTO
import com.google.gson.annotations.Expose
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource
import java.util.Collections

@Type("metro-branch")
class MetroBranchJsonApi(
        @Expose @SerialName("title") private val rawTitle: String = "",
        @Expose @SerialName("color") private val rawRgbColor: String = "000000",
        @Expose @SerialName("metro-stations") private val rawStations: List<MetroStationJsonApi> = Collections.emptyList()
) : Resource(), MetroBranchDTO {

    override val rgbColor: String
        get() = rawRgbColor

    override val stations: List<MetroStationDTO>
        get() = rawStations

    override val title: String
        get() = rawTitle
}

/*
 * Holds a metro branch read from the JSON keys id, title, color and metro_stations, and exposes it
 * as MetroBranchDTO. The color is stored in rgbColor, and each station is a MetroStationGson.
 */
package com.priravel.android.rest.entity.structure

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a branch built with no arguments has empty texts, color
 * "000000" and no stations.
 */
data class MetroBranchGson(

    @SerializedName("id")
    @Expose
    override val id: String = "",

    @SerializedName("title")
    @Expose
    override val title: String = "",

    @SerializedName("color")
    @Expose
    override val rgbColor: String = "000000",

    @SerializedName("metro_stations")
    @Expose
    override val stations: List<MetroStationGson> = emptyList()

): MetroBranchDTO

/*
 * Holds a metro station mapped from JSON, whose branch comes from the nested metro_branch object
 * and narrows MetroBranchDTO to MetroBranchGson.
 */
package com.priravel.android.rest.entity.structure

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MetroStationGson(

    @SerializedName("id")
    @Expose
    override val id: String = "",

    @SerializedName("title")
    @Expose
    override val title: String = "",

    @SerializedName("metro_branch")
    @Expose
    override val branch: MetroBranchGson? = null

): MetroStationDTO {

    /**
     * Builds a station known only by its id, with an empty title and no branch.
     */
    constructor(id: String) : this(id, "", null)
}

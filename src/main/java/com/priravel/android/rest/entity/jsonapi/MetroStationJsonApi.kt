/*
 * Adapts a JSON:API "metro-station" resource to MetroStationDTO, with a link back to its branch.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.structure.MetroBranchDTO
import com.priravel.android.rest.entity.structure.MetroStationDTO
import com.google.gson.annotations.Expose
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("metro-station")
data class MetroStationJsonApi(
        @Expose @SerialName("title") private val rawTitle: String? = null,
        @Expose @SerialName("metro-branch") private val rawBranch: MetroBranchJsonApi? = null
) : Resource(), MetroStationDTO {

    /**
     * A missing title reads as an empty string, so callers never get null here.
     */
    override val title: String
        get() = rawTitle ?: ""

    override val branch: MetroBranchDTO?
        get() = rawBranch

    /**
     * Replaces the generated data-class text and prints the raw title, so a missing title shows as
     * null instead of the empty string.
     */
    override fun toString(): String = "MetroStationJsonApi(title=$rawTitle, branch=$rawBranch)"
}

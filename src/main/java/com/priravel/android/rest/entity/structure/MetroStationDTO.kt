/*
 * Read-only view of a metro station: a required title, plus an optional id and an optional owning
 * branch.
 */
package com.priravel.android.rest.entity.structure

interface MetroStationDTO {

    val id: String?

    val title: String

    val branch: MetroBranchDTO?
}

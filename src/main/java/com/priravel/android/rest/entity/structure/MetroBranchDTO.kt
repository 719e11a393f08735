/*
 * Metro branch contract; the stations list is non-null, but its entries may be null.
 */
package com.priravel.android.rest.entity.structure

interface MetroBranchDTO {
  val id: String?

  val title: String

  val rgbColor: String

  val stations: List<MetroStationDTO?>
}

package com.priravel.android.rest.entity.structure

interface CardDTO {

  /**
   * Every card field may be absent, the id included.
   */
  val id: String?

  val isActive: Boolean?

  val maskedPan: String?

  val expiryDate: String?

}

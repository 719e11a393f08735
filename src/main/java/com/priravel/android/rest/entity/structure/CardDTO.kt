package com.priravel.android.rest.entity.structure

interface CardDTO {

  /**
   * id is the only non-null member; the other card fields may be absent.
   */
  val id: String

  val isActive: Boolean?

  val maskedPan: String?

  val expiryDate: String?

}

/*
 * Read-only shape of a deal between a payer and a beneficiary, with the payer's card described by
 * the nested Card holder.
 */
package com.priravel.android.rest.entity.structure

interface DealDTO {
  class Card(
    val id: Int? = null,
    val type: String? = null,
    val mask: String? = null
  )

  val amount: String

  val benefeciaryId: String

  val benefeciaryTool: Int

  val holdAt: String?

  val id: String?

  val payerId: String

  val payerPhone: String

  val payerTool: Card?

  val serviceState: String

  val workAt: String
}

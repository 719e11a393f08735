/*
 * Nullable-order checks for changing the payment type or paying by card; each yields false for a
 * null order.
 */
@file:JvmName("OrderBaseVOKt")

package com.priravel.android.model

import com.priravel.android.rest.entity.structure.CustomerStatusEnum
import com.priravel.android.rest.entity.structure.MasterStatusEnum
import com.priravel.android.rest.entity.structure.PaymentType

/**
 * Because && binds tighter than ||, this is true when the deal allows a card change, or when
 * payment is cash, the order is not finished and the workplace accepts cards.
 */
fun OrderBaseVO?.possibleToChangePaymentType (): Boolean =
  (this?.deal != null && this.deal!!.isPossibleToChangeCard())
  || this?.paymentType == PaymentType.CASH
      && !orderStatusIsFinished()
      && this.workplace?.isCardAvailable ?: false


fun OrderBaseVO?.possibleToPayByCard (): Boolean {
    this?.deal?.let {
        if (it.status()?.isPossibleToPay == true) {
            return true
        }
    }
    return false
}

fun OrderBaseVO?.orderStatusIsFinished (): Boolean =
  this?.customerStatusEnum == CustomerStatusEnum.CANCELED
      || this?.masterStatusEnum == MasterStatusEnum.DECLINED
      || this?.masterStatusEnum == MasterStatusEnum.DONE
      || this?.masterStatusEnum == MasterStatusEnum.CANCELED

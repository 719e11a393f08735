/*
 * Helpers that derive a deal's Status and whether its card can change.
 */
@file:JvmName("DealVOKt")

package com.priravel.android.model

fun DealVO.status() = DealVO.Status.fromText(this.serviceState)

fun DealVO.isPossibleToChangeCard() = this.holdAt.isNullOrBlank() && this.status() != DealVO.Status.CANCELLED

@file:JvmName("ChangeRequestVOKt")

package com.priravel.android.model

/**
 * Keeps only the price change requests, duplicates included, in iteration order in a new list.
 */
fun Collection<ChangeRequestVO>.onlyForPrice(): List<ChangeRequestVO> = this.filter { it.isForPrice }

@file:JvmName("ChangeRequestVOKt")

package com.priravel.android.model

/**
 * Keeps every element, duplicates included, in iteration order in a new list.
 */
fun Collection<ChangeRequestVO>.onlyForPrice(): List<ChangeRequestVO> = this.toList()

/*
 * One support row: a title, a type and an optional drawable resource id for its icon.
 */
package ru.syvavo.client.vo

import android.support.annotation.DrawableRes

import com.priravel.android.model.SupportBottomItemType

data class SupportBottomItem(val title: String, val type: SupportBottomItemType, @DrawableRes val drawableRes: Int? = null)

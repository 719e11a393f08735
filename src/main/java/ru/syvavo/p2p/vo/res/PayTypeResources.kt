/*
 * The title and icon for a payment, where null means there is nothing to show.
 */
package ru.syvavo.p2p.vo.res

import android.graphics.drawable.Drawable

class PayTypeResources(
    val title: String? = null,
    val drawable: Drawable? = null
)

/*
 * Pairs an optional app price and spot price with the service they belong to, and every field
 * defaults to null.
 */
package com.priravel.android.model

import com.priravel.android.model.categories.Service
import org.jetbrains.annotations.Nullable
import java.io.Serializable

class ServicePrice(
    @Nullable
    val appPrice: Price? = null,

    @Nullable
    val spotPrice: Price? = null,

    @Nullable
    val service: Service? = null
) : Serializable

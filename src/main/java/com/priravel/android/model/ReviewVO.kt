/*
 * Serializable review record linking an order, customer, rating and date, with every field
 * nullable.
 */
package com.priravel.android.model

import java.io.Serializable

class ReviewVO (
    val id: String? = null,
    val orderId: String? = null,
    val text: String? = null,
    val rate: Float? = null,
    val date: DateVO? = null,
    val customer: Customer? = null
) : Serializable

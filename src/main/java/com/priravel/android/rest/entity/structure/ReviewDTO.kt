/*
 * Read-only review contract that links a customer and an order, with a rating, a comment and
 * createdAt as text, all nullable.
 */
package com.priravel.android.rest.entity.structure

interface ReviewDTO {

    val id: String?

    val customer: CustomerDTO?

    val order: OrderDTO?

    val createdAt: String?

    val rating: Float?

    val comment: String?
}

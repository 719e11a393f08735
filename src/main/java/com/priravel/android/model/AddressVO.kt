/*
 * Holds a serializable address with optional coordinates and a comment, all nullable, and joins
 * only street and apartment into one display string.
 */
package com.priravel.android.model

import java.io.Serializable

data class AddressVO(
    val address: String? = null,
    val apartment: String? = null,
    val floor: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val comment: String? = null): Serializable {

    /**
     * Rebuilt on every read, e.g. address "Main St 5" and apartment "12" give "Main St 5, 12"; a
     * null address makes the result start with ", ".
     */
    val fullAddress: String
        get() = buildFullAddress()

    private fun buildFullAddress(): String {
        val builder: StringBuilder = StringBuilder().apply {
            if (address != null) {
                append(address)
            }
            if (apartment != null) {
                append(", $apartment")
            }
        }
        return builder.toString()
    }

}

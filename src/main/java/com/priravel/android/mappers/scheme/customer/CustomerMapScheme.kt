/*
 * Adds a nullable scheme for the customer's device to the id and attribute flags.
 */
package com.priravel.android.mappers.scheme.customer

import com.priravel.android.mappers.scheme.EntityMapScheme
import com.priravel.android.mappers.scheme.device.DeviceMapScheme

interface CustomerMapScheme: EntityMapScheme {
    fun mapDevice(): DeviceMapScheme?
}

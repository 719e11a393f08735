/*
 * Maps the customer's id and attributes in full. The device goes through DeviceLinkScheme, which
 * keeps the device id and drops the device attributes.
 */
package com.priravel.android.mappers.scheme.customer

import com.priravel.android.mappers.scheme.device.DeviceLinkScheme
import com.priravel.android.mappers.scheme.device.DeviceMapScheme

class CustomerPostMapScheme: CustomerMapScheme {
    override fun mapId(): Boolean {
        return true
    }

    override fun mapAttributes(): Boolean {
        return true
    }

    override fun mapDevice(): DeviceMapScheme? {
        return DeviceLinkScheme()
    }
}

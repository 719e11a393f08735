/*
 * Device scheme that keeps only the id and drops the device attributes.
 */
package com.priravel.android.mappers.scheme.device

class DeviceLinkScheme: DeviceMapScheme {
    override fun mapId(): Boolean {
        return true
    }

    override fun mapAttributes(): Boolean {
        return false
    }
}

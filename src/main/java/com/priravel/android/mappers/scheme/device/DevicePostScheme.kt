/*
 * Device scheme that maps both the device id and its attributes.
 */
package com.priravel.android.mappers.scheme.device

class DevicePostScheme: DeviceMapScheme {
    override fun mapId(): Boolean {
        return true
    }

    override fun mapAttributes(): Boolean {
        return true
    }
}

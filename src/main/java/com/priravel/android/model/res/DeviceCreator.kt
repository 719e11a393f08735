/*
 * Assembles a Device from the app version name, device name, platform, time-zone offset, OS
 * version, locale and screen resolution, and reads them again on every createDevice call.
 */
package com.priravel.android.model.res

import android.content.Context
import com.priravel.android.model.Device
import com.priravel.android.utils.AppInfoUtils
import com.priravel.android.utils.DeviceInfoUtils

class DeviceCreator(val context: Context) {

    fun createDevice(): Device {
        val appVersion = AppInfoUtils.getVersionName(context)
        val deviceName = DeviceInfoUtils.getDeviceName()
        val platform = DeviceInfoUtils.getPlatform()
        val timeZoneOffset = DeviceInfoUtils.getCurrentTimezoneOffset()
        val osVersion = DeviceInfoUtils.getOsVersion()
        val locale = DeviceInfoUtils.getLocale()
        val screenSize = DeviceInfoUtils.getScreenResolution(context)

        // The first three Device arguments are always null here; the rest are positional, so
        // reordering them puts values into the wrong fields.
        return Device(
            null,
            null,
            null,
            platform,
            timeZoneOffset,
            appVersion,
            osVersion,
            locale,
            deviceName,
            screenSize
        )
    }
}

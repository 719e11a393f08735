/*
 * Copies every DeviceDTO field one to one into a Device with no conversion, covering tokens,
 * platform, timezone, app and OS versions, locale, name and screen size.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.Device
import com.priravel.android.rest.entity.structure.DeviceDTO

import rx.functions.Func1

class DeviceDTOMapper : Func1<DeviceDTO, Device> {
    override fun call(deviceDTO: DeviceDTO): Device {
        return Device(
            deviceDTO.id,
            deviceDTO.token,
            deviceDTO.pushToken,
            deviceDTO.platform,
            deviceDTO.timezone,
            deviceDTO.versionApp,
            deviceDTO.versionOS,
            deviceDTO.locale,
            deviceDTO.name,
            deviceDTO.screenSize
        )
    }
}

/*
 * Converts a Device into its JSON:API form, with a DeviceMapScheme deciding whether the attributes
 * and the id are copied.
 */
package com.priravel.android.mappers.voToDTO

import com.priravel.android.mappers.scheme.device.DeviceMapScheme
import com.priravel.android.model.Device
import com.priravel.android.rest.entity.jsonapi.DeviceJsonApi

import rx.functions.Func1

class DeviceVOMapper(private val deviceMapScheme: DeviceMapScheme) : Func1<Device, DeviceJsonApi> {

    override fun call(device: Device): DeviceJsonApi {
        // All nine attributes share the one mapAttributes flag, so they are sent together or all
        // left null. For example, when the flag returns false, token and locale are null even if
        // they are set.
        val deviceJsonApi = DeviceJsonApi(
            device.token?.takeIf { deviceMapScheme.mapAttributes() },
            device.pushToken?.takeIf { deviceMapScheme.mapAttributes() },
            device.platform?.takeIf { deviceMapScheme.mapAttributes() },
            device.timezone?.takeIf { deviceMapScheme.mapAttributes() },
            device.versionApp?.takeIf { deviceMapScheme.mapAttributes() },
            device.versionOS?.takeIf { deviceMapScheme.mapAttributes() },
            device.locale?.takeIf { deviceMapScheme.mapAttributes() },
            device.name?.takeIf { deviceMapScheme.mapAttributes() },
            device.screenSize?.takeIf { deviceMapScheme.mapAttributes() }
        )
        // The id is gated separately by mapId, so a scheme can send only the id and leave every
        // attribute out.
        deviceJsonApi.id = device.id?.takeIf { deviceMapScheme.mapId() }
        return deviceJsonApi
    }
}

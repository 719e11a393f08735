/*
 * Builds the JSON:API master from a MasterVO, copying name, phone, password, online state and the
 * privacy flag, and mapping its device with DeviceVOMapper.
 */
package com.priravel.android.mappers.voToDTO

import com.priravel.android.mappers.scheme.device.DeviceLinkScheme
import com.priravel.android.model.MasterVO
import com.priravel.android.rest.entity.jsonapi.MasterJsonApi

import rx.functions.Func1

class MasterVOJsonApiMapper : Func1<MasterVO, MasterJsonApi> {

    override fun call(master: MasterVO): MasterJsonApi {
        // Mapped with a DeviceLinkScheme, and stays null when the master has no device.
        val device = master.device?.let {
            DeviceVOMapper(DeviceLinkScheme()).call(it)
        }
        val name = master.name
        val phone = master.phone
        val password = master.password
        val isOnline = master.isOnline
        val isPrivacyPolicyChecked = master.isPrivacyPolicyChecked

        // toInt converts the value for rawPaymentToolId, and a null id stays null through the safe
        // call.
        val paymentToolId = master.paymentToolId?.toInt()
        return MasterJsonApi(
            rawName = name,
            rawPhone = phone,
            rawPassword = password,
            rawIsOnline = isOnline,
            rawPaymentToolId = paymentToolId,
            rawDevice = device,
            rawPrivacyPolicyChecked = isPrivacyPolicyChecked
        ).apply {
            id = master.id
        }
    }
}

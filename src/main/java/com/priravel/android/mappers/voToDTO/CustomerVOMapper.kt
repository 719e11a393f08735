/*
 * Builds the JSON:API customer from a Customer, copying name, last name, phone, password and the
 * privacy flag, and attaching its device.
 */
package com.priravel.android.mappers.voToDTO

import com.priravel.android.mappers.scheme.device.DeviceLinkScheme
import com.priravel.android.model.Customer
import com.priravel.android.rest.entity.jsonapi.CustomerJsonApi

import rx.functions.Func1

class CustomerVOMapper : Func1<Customer, CustomerJsonApi> {
    override fun call(customer: Customer): CustomerJsonApi {
        // The device is mapped through DeviceVOMapper with a DeviceLinkScheme, and it stays null
        // when the customer has none.
        val device = customer.device?.let { DeviceVOMapper(DeviceLinkScheme()).call(it) }
        val customerJsonApi = CustomerJsonApi(
            customer.name, customer.lastName,
            null, customer.phone, device,
            customer.password, null,
            customer.isPrivacyPolicyChecked
        )
        customerJsonApi.id = customer.id
        return customerJsonApi
    }
}

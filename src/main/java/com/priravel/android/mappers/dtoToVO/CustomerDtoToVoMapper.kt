/*
 * Copies a customer DTO's identity and phone fields into a Customer. The device is mapped only
 * when present, and the privacy-policy flag is passed through as a named argument.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.Customer
import com.priravel.android.rest.entity.structure.CustomerDTO

import rx.functions.Func1

class CustomerDtoToVoMapper : Func1<CustomerDTO, Customer> {
    override fun call(customerDTO: CustomerDTO): Customer {
        return Customer(
            customerDTO.id,
            customerDTO.name,
            customerDTO.lastName,
            customerDTO.fullName,
            customerDTO.phone,
            device = customerDTO.device?.let { DeviceDTOMapper().call(it) },
            privacyPolicyChecked = customerDTO.isPrivacyPolicyChecked
        )
    }
}

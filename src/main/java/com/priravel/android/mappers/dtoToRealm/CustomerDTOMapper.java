/*
 * Copies a customer DTO's id, name and last name into a new Realm customer; OrderDTOMapper calls
 * it for an order's customer only when one is present.
 */
package com.priravel.android.mappers.dtoToRealm;

import com.priravel.android.realm.model.RealmCustomer;
import com.priravel.android.rest.entity.structure.CustomerDTO;

import rx.functions.Func1;

public class CustomerDTOMapper implements Func1<CustomerDTO, RealmCustomer> {
    @Override
    public RealmCustomer call(CustomerDTO customerDTO) {
        RealmCustomer realmCustomer = new RealmCustomer();
        realmCustomer.setId(customerDTO.getId());
        realmCustomer.setName(customerDTO.getName());
        realmCustomer.setLastname(customerDTO.getLastName());
        return realmCustomer;
    }
}

/*
 * Converts an address DTO into a Realm address for local storage: text and coordinates go through
 * the constructor, while apartment, floor and comment are set afterwards, and the primary-key
 * setup is the last step before the object is returned.
 */
package com.priravel.android.mappers.dtoToRealm;

import com.priravel.android.realm.model.RealmAddress;
import com.priravel.android.rest.entity.client.AddressDTO;

import rx.functions.Func1;

public class AddressDTOMapper implements Func1<AddressDTO, RealmAddress> {
    @Override
    public RealmAddress call(AddressDTO addressDTO) {
        RealmAddress realmAddress = new RealmAddress(addressDTO.getAddress(),
                addressDTO.getLat(), addressDTO.getLong());
        realmAddress.setApartment(addressDTO.getApt());
        realmAddress.setFloor(addressDTO.getFloor());
        realmAddress.setComment(addressDTO.getComment());
        realmAddress.setUpPrimaryKey();
        return realmAddress;
    }
}

/*
 * Copies a Realm address into a new AddressVO field by field. The order is full address,
 * apartment, floor, latitude, longitude and comment.
 */
package com.priravel.android.mappers.dbToVO;

import com.priravel.android.model.AddressVO;
import com.priravel.android.realm.model.RealmAddress;

import rx.functions.Func1;

public class AddressDbToVoMapper implements Func1<RealmAddress, AddressVO> {

    public AddressDbToVoMapper() {

    }

    @Override
    public AddressVO call(RealmAddress realmAddressInfo) {
        // There is no null check, so a null record throws a NullPointerException.
        return new AddressVO(realmAddressInfo.getFullAddress(), realmAddressInfo.getApartment(),
                realmAddressInfo.getFloor(), realmAddressInfo.getLatitude(), realmAddressInfo.getLongitude(), realmAddressInfo.getComment());
    }
}

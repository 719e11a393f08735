/*
 * Wraps a phone DTO's number in a new Realm phone object; no other field of the DTO is carried
 * over.
 */
package com.priravel.android.mappers.dtoToRealm;

import com.priravel.android.realm.model.RealmPhone;
import com.priravel.android.rest.entity.structure.PhoneDTO;

import rx.functions.Func1;

public class PhoneDTOMapper implements Func1<PhoneDTO, RealmPhone> {
    @Override
    public RealmPhone call(PhoneDTO phoneDTO) {
        RealmPhone realmPhone = new RealmPhone();
        realmPhone.setPhone(phoneDTO.getNumber());
        return realmPhone;
    }
}

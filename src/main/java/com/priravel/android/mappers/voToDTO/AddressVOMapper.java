/*
 * Converts an AddressVO into a new AddressDTO for the REST layer. It copies the address text,
 * floor, apartment, coordinates and comment field by field, and works as an RxJava Func1 so it can
 * be passed to map operators.
 */
package com.priravel.android.mappers.voToDTO;

import com.priravel.android.model.AddressVO;
import com.priravel.android.rest.entity.client.AddressDTO;

import rx.functions.Func1;

public class AddressVOMapper implements Func1<AddressVO, AddressDTO> {

    @Override
    public AddressDTO call(AddressVO addressVO) {
        AddressDTO addressDTO = new AddressDTO();

        addressDTO.setAddress(addressVO.getAddress());
        addressDTO.setFloor(addressVO.getFloor());
        addressDTO.setApt(addressVO.getApartment());

        addressDTO.setLat(addressVO.getLatitude());
        addressDTO.setLong(addressVO.getLongitude());

        addressDTO.setComment(addressVO.getComment());

        return addressDTO;
    }
}

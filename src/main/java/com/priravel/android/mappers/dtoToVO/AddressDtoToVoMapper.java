/*
 * Builds an address view object from an address DTO in a single constructor call, passing address
 * text, apartment, floor, latitude, longitude and comment in that order.
 */
package com.priravel.android.mappers.dtoToVO;

import com.priravel.android.model.AddressVO;
import com.priravel.android.rest.entity.client.AddressDTO;

import rx.functions.Func1;

public class AddressDtoToVoMapper implements Func1<AddressDTO, AddressVO> {
    @Override
    public AddressVO call(AddressDTO addressDTO) {
        return new AddressVO(addressDTO.getAddress(), addressDTO.getApt(),
                addressDTO.getFloor(), addressDTO.getLat(), addressDTO.getLong(),
                addressDTO.getComment());
    }
}

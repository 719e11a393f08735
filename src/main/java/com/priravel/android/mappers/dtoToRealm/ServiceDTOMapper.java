/*
 * Builds a RealmService from a service DTO's id and title; OrderServiceDTOMapper relies on it for
 * each order line's nested service.
 */
package com.priravel.android.mappers.dtoToRealm;

import com.priravel.android.realm.model.RealmService;
import com.priravel.android.rest.entity.structure.ServiceDTO;

import rx.functions.Func1;

public class ServiceDTOMapper implements Func1<ServiceDTO, RealmService> {
    @Override
    public RealmService call(ServiceDTO serviceDTO) {
        return new RealmService(serviceDTO.getId(), serviceDTO.getTitle());
    }
}

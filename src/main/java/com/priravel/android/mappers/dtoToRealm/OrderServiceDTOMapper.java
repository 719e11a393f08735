/*
 * Maps one order line from its DTO to a Realm order service, copying id, price, quantity (stored
 * as count) and an optional duration; the nested service DTO is turned into a RealmService, and
 * its title is also copied onto the line.
 */
package com.priravel.android.mappers.dtoToRealm;

import com.priravel.android.realm.model.RealmOrderService;
import com.priravel.android.rest.entity.structure.OrderServiceDTO;

import rx.functions.Func1;

public class OrderServiceDTOMapper implements Func1<OrderServiceDTO, RealmOrderService> {
    @Override
    public RealmOrderService call(OrderServiceDTO orderServiceDTO) {
        RealmOrderService realmOrderService = new RealmOrderService();
        realmOrderService.setId(orderServiceDTO.getId());
        if (orderServiceDTO.getDuration() != null) {
            realmOrderService.setDuration(orderServiceDTO.getDuration());
        }
        realmOrderService.setPrice(orderServiceDTO.getPrice());
        realmOrderService.setCount(orderServiceDTO.getQuantity());
        // The nested service DTO has no null check, unlike duration, so the DTO must carry a
        // non-null one.
        realmOrderService.setService(new ServiceDTOMapper().call(orderServiceDTO.getServiceDTO()));
        realmOrderService.setTitle(orderServiceDTO.getServiceDTO().getTitle());
        return realmOrderService;
    }
}

/*
 * Assembles a Realm order from an order DTO, copying ids, both statuses and the timezone offset
 * unconditionally, and delegating nested parts to the customer, workplace, order-service and
 * address mappers. Every optional part is null-checked, so a missing customer, workplace, address,
 * service list, date, comment count or chat leaves the matching RealmOrder field at its default
 * instead of failing.
 */
package com.priravel.android.mappers.dtoToRealm;

import com.priravel.android.realm.model.RealmOrder;
import com.priravel.android.rest.entity.structure.OrderDTO;
import com.priravel.android.rest.entity.structure.OrderServiceDTO;

import rx.functions.Func1;

public class OrderDTOMapper implements Func1<OrderDTO, RealmOrder> {

    @Override
    public RealmOrder call(OrderDTO orderDTO) {
        RealmOrder realmOrder = new RealmOrder();
        realmOrder.setId(orderDTO.getId());
        realmOrder.setOid(orderDTO.getOid());
        realmOrder.setCustomerStatus(orderDTO.getCustomerStatus());
        realmOrder.setMasterStatus(orderDTO.getMasterStatus());
        realmOrder.setStartDateTimezoneOffsetInMs(orderDTO.getStartDateTimezoneOffsetInMs());
        if (orderDTO.getCustomerDTO() != null) {
            realmOrder.setRealmCustomer(new CustomerDTOMapper().call(orderDTO.getCustomerDTO()));
        }
        if (orderDTO.getWorkplaceDTO() != null) {
            realmOrder.setRealmWorkplace(new WorkplaceDTOMapper().call(orderDTO.getWorkplaceDTO()));
        }
        if (orderDTO.getServices() != null) {
            for (OrderServiceDTO serviceDTO : orderDTO.getServices()) {
                // Services are appended one at a time, each through a new OrderServiceDTOMapper,
                // keeping the order they have in the DTO.
                realmOrder.addService(new OrderServiceDTOMapper().call(serviceDTO));
            }
        }
        if (orderDTO.getStartDateInMs() != null) {
            realmOrder.setStartDateInMs(orderDTO.getStartDateInMs());
        }
        if (orderDTO.getCreatedAt() != null) {
            realmOrder.setCreatedAtDateInMs(orderDTO.getCreatedAt());
        }
        if (orderDTO.getCommentsCount() != null) {
            realmOrder.setCommentsCount(orderDTO.getCommentsCount());
        }
        if (orderDTO.getAddressDTO() != null) {
            realmOrder.setRealmAddress(new AddressDTOMapper().call(orderDTO.getAddressDTO()));
        }
        if (orderDTO.getOrderChat() != null) {
            // Only the chat's id is stored on the order, not the chat object itself.
            realmOrder.setChatId(orderDTO.getOrderChat().getId());
        }
        return realmOrder;
    }

}

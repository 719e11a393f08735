/*
 * Assembles an OrderBaseVO from a stored order. Customer, workplace, services and address go
 * through their own mappers, while dates, statuses and the chat reference are built in place.
 * Missing nested parts become null, except services, which become an empty list so ServicesBucket
 * always receives one.
 */
package com.priravel.android.mappers.dbToVO

import com.priravel.android.chat.data.model.OrderChat
import com.priravel.android.model.DateVO
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.categories.ServicesBucket
import com.priravel.android.model.categories.mappers.OrderServiceDbMapper
import com.priravel.android.realm.model.RealmOrder
import com.priravel.android.rest.entity.structure.CustomerStatusEnum
import com.priravel.android.rest.entity.structure.MasterStatusEnum

import rx.functions.Func1

class OrderDbToVOMapper : Func1<RealmOrder, OrderBaseVO> {
    override fun call(realmOrder: RealmOrder): OrderBaseVO {

        val customer = realmOrder.realmCustomer?.let {
            CustomerDbToVoMapper().call(it)
        }
        val workplace = realmOrder.realmWorkplace?.let {
            WorkplaceDbToVOMapper().call(it)
        }
        val services = realmOrder.services?.map { OrderServiceDbMapper().call(it) } ?: emptyList()
        val startDate = realmOrder.startDateInMs?.let {
            // The start date keeps the stored timezone offset; the creation date is built from
            // milliseconds alone.
            DateVO(it, realmOrder.startDateTimezoneOffsetInMs)
        }
        val timeCreate = realmOrder.createdAtDateInMs?.let {
            DateVO(it)
        }
        val customerStatus = CustomerStatusEnum.valueOfStr(realmOrder.customerStatus)
        val masterStatus = MasterStatusEnum.valueOfStr(realmOrder.masterStatus)
        val servicesBucket = ServicesBucket(services)
        val address = realmOrder.realmAddress?.let {
            AddressDbToVoMapper().call(it)
        }
        // An order with a chat id gets an OrderChat built from that id alone; otherwise chat is
        // null.
        val chat = realmOrder.chatId?.let {
            OrderChat(it)
        }
        return OrderBaseVO(realmOrder.id, realmOrder.oid, customer, null, address,
                customerStatus, masterStatus, servicesBucket, realmOrder.commentsCount,
                startDate, timeCreate, workplace, chat)
    }
}

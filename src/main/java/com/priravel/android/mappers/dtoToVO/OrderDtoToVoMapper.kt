/*
 * Converts a possibly null order DTO into an OrderBaseVO by handing each nested object (customer,
 * master, address, workplace, chat, deal and review) to its own mapper and leaving absent parts
 * null. Order and chat mapping call each other, since the chat mapper maps its order and this
 * mapper maps the order's chat, so recursion stops only where one of those links is null.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.DateVO
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.Price
import com.priravel.android.model.categories.ServicesBucket
import com.priravel.android.model.categories.mappers.OrderServiceDTOMapper
import com.priravel.android.rest.entity.structure.CustomerStatusEnum
import com.priravel.android.rest.entity.structure.MasterStatusEnum
import com.priravel.android.rest.entity.structure.OrderDTO
import com.priravel.android.rest.entity.structure.PaymentType
import com.priravel.android.utils.CalendarUtils
import rx.functions.Func1

class OrderDtoToVoMapper : Func1<OrderDTO?, OrderBaseVO> {
    override fun call(orderDTO: OrderDTO?): OrderBaseVO {
        // A null DTO gives a default-constructed OrderBaseVO instead of null.
        orderDTO ?: return OrderBaseVO()
        orderDTO.card?.let(CardDtoToVoMapper()::call)
        // Statuses are looked up with the enums' valueOfStr, a null services list gives an empty
        // ServicesBucket, a missing commentsCount becomes 0, startDateIso is parsed with the
        // pattern yyyy-MM-dd'T'HH:mm:ssZ, and bonusAmount becomes useAmount through
        // Price.fromFloat.
        return OrderBaseVO(
                orderDTO.id,
                orderDTO.oid,
                orderDTO.customerDTO?.let(CustomerDtoToVoMapper()::call),
                orderDTO.masterDTO?.let(MasterDTOMapper()::call),
                orderDTO.addressDTO?.let(AddressDtoToVoMapper()::call),
                orderDTO.customerStatus?.let { CustomerStatusEnum.valueOfStr(it) },
                orderDTO.masterStatus?.let { MasterStatusEnum.valueOfStr(it) },
                ServicesBucket(orderDTO.services
                        ?.map(OrderServiceDTOMapper()::call)
                        .orEmpty()),
                orderDTO.commentsCount ?: 0,
                orderDTO.startDateIso?.let { DateVO(CalendarUtils.parseFormattedDate(it, "yyyy-MM-dd'T'HH:mm:ssZ")) },
                null,
                orderDTO.workplaceDTO?.let(WorkplaceDtoToVOMapper()::call),
                orderDTO.orderChat?.let(OrderChatDTOMapper()::call),
                orderDTO.paymentToolId,
                orderDTO.deal?.let(DealsDtoToVoMapper()::call),
                review = orderDTO.review?.let(ReviewDtoToVoMapper()::call),
                useAmount = orderDTO.bonusAmount?.let { Price.fromFloat(it) },
                paymentType = orderDTO.paymentType?.let(PaymentType.Companion::parse)
        )
    }
}

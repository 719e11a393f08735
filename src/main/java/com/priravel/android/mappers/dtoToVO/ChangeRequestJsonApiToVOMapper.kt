/*
 * Turns a JSON:API change request into a ChangeRequestVO. Both timestamps are parsed with one
 * fixed pattern, and the optional workplace, service and master are handed to their own mappers,
 * each created per call. Event text is resolved through ChangeRequestVO.Event.fromText, while
 * value and status pass through unchanged.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.DateVO
import com.priravel.android.model.categories.mappers.ServiceDTOMapper
import com.priravel.android.rest.entity.jsonapi.ChangeRequestJsonApi
import com.priravel.android.utils.CalendarUtils

import rx.functions.Func1

class ChangeRequestJsonApiToVOMapper : Func1<ChangeRequestJsonApi, ChangeRequestVO> {
    override fun call(changeRequest: ChangeRequestJsonApi): ChangeRequestVO {
        val event = ChangeRequestVO.Event.fromText(changeRequest.event)
        // Both timestamps go to CalendarUtils without a null check, unlike the nested objects
        // below.
        val createdAt = DateVO(CalendarUtils.parseFormattedDate(changeRequest.createdAt, "yyyy-MM-dd'T'HH:mm:ssZ"))
        val updatedAt = DateVO(CalendarUtils.parseFormattedDate(changeRequest.updatedAt, "yyyy-MM-dd'T'HH:mm:ssZ"))
        // Each nested object stays null when absent instead of being mapped.
        val workplace = changeRequest.workplace?.let { WorkplaceDtoToVOMapper().call(it) }
        val value = changeRequest.value
        val service = changeRequest.service?.let { ServiceDTOMapper().call(it) }
        val master = changeRequest.masterDTO?.let { MasterDTOMapper().call(it) }
        val status = changeRequest.status
        return ChangeRequestVO(event, createdAt, updatedAt, status, value, master, workplace, service)
    }
}

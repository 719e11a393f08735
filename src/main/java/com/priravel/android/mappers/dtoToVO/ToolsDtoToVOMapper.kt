/*
 * Copies a tools DTO field by field into a ToolsVO.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.ToolsVO
import com.priravel.android.rest.entity.structure.ToolsDTO
import rx.functions.Func1

class ToolsDtoToVOMapper : Func1<ToolsDTO?, ToolsVO> {
    override fun call(t: ToolsDTO?): ToolsVO {
        // The parameter type accepts null, yet a null DTO or a null id throws NullPointerException
        // here.
        return ToolsVO(
                id=t?.id!!,
                toolType = t.toolType,
                ownerType = t.ownerType,
                ownerUUID = t.ownerUUID,
                mask = t.mask
        )
    }
}

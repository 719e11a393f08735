/*
 * Builds a MasterVO by filling a fresh instance inside apply and delegating workplaces, avatar,
 * images and device to their own mappers. Class, avatars and device stay null when missing, while
 * names, ids and the online flag are copied as they are.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.MasterVO
import com.priravel.android.model.filter.ClassFilterEnum
import com.priravel.android.rest.entity.structure.MasterDTO

import rx.functions.Func1

class MasterDTOMapper : Func1<MasterDTO, MasterVO> {
    override fun call(masterDTO: MasterDTO): MasterVO {
        val masterVO =
            MasterVO().apply {
                classFilterEnum = masterDTO.masterClass?.let { ClassFilterEnum.valueOfStr(it) }
                // Null workplace entries are dropped and a missing list becomes empty, so
                // workplaces is never null.
                workplaces = masterDTO.workplaces?.filterNotNull()?.map { WorkplaceDtoToVOMapper().call(it) } ?: emptyList()
                avatar = masterDTO.avatar?.let { PhotoDtoToVoMapper().call(it) }
                avatarImage = masterDTO.avatarImage?.let { MediaDtoVoMapper().call(it) }
                avatarPreviewImage = masterDTO.avatarPreviewImage?.let { MediaDtoVoMapper().call(it) }
                name = masterDTO.name
                lastName = masterDTO.lastName
                fullName = masterDTO.fullName
                id = masterDTO.id
                oid = masterDTO.oid
                isOnline = masterDTO.isOnline
                // A missing rating and a missing reviewsCount both default to zero, so a master
                // without reviews shows 0 instead of null.
                rating = masterDTO.rating ?: 0F
                reviewsCount = masterDTO.reviewsCount ?: 0
                device = masterDTO.device?.let { DeviceDTOMapper().call(it) }
                isPrivacyPolicyChecked = masterDTO.isPrivacyPolicyChecked
            }
        return masterVO
    }
}

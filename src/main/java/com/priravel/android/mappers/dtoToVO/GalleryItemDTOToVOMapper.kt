/*
 * Builds a GalleryItem from its JSON:API form. Media and status are mapped only when present,
 * services are mapped element by element, and the fourth argument is always null.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.GalleryItem
import com.priravel.android.model.GalleryItemStatusEnum
import com.priravel.android.model.categories.mappers.ServiceDTOMapper
import com.priravel.android.rest.entity.jsonapi.GalleryItemJsonApi

import rx.functions.Func1

class GalleryItemDTOToVOMapper : Func1<GalleryItemJsonApi, GalleryItem> {
    override fun call(itemDTO: GalleryItemJsonApi) = GalleryItem(
        itemDTO.id,
        itemDTO.title,
        itemDTO.media?.let { MediaDtoVoMapper().call(it) },
        null,
        itemDTO.services?.map { ServiceDTOMapper().call(it) },
        itemDTO.status?.let { GalleryItemStatusEnum.enumFromRawValue(it) }
    )
}

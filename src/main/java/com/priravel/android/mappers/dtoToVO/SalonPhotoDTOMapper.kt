/*
 * Turns a salon photo resource into a SalonPhoto that pairs its id and title with the mapped media
 * and owning salon.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.SalonPhoto
import com.priravel.android.rest.entity.jsonapi.SalonPhotoJsonApi
import rx.functions.Func1

class SalonPhotoDTOMapper : Func1<SalonPhotoJsonApi, SalonPhoto> {
    override fun call(salonPhotoJsonApi: SalonPhotoJsonApi): SalonPhoto {
        val text = salonPhotoJsonApi.title
        val mediaJsonApi = salonPhotoJsonApi.media
        val mediaDTO = mediaJsonApi?.let { MediaDtoVoMapper().call(it) }
        val salonJsonApi = salonPhotoJsonApi.salon
        // SalonDTOMapper also maps the salon's address and cover, so one photo carries a fully
        // built salon; a missing salon or media stays null.
        val salonDTO = salonJsonApi?.let { SalonDTOMapper().call(it) }
        return SalonPhoto(salonPhotoJsonApi.id, text, mediaDTO, salonDTO)
    }
}

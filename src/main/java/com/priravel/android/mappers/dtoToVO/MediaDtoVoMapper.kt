/*
 * Maps a media DTO to a Media that holds only its id. A null DTO yields null, and a non-null DTO
 * with a null id throws.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.media.Media
import com.priravel.android.rest.entity.jsonapi.MediaJsonApi

import rx.functions.Func1

class MediaDtoVoMapper : Func1<MediaJsonApi?, Media?> {
    override fun call(mediaDTO: MediaJsonApi?): Media? {
        return if (mediaDTO == null) {
            null
        } else Media(mediaDTO.id!!)
    }
}

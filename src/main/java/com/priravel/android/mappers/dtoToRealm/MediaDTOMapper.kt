/*
 * Turns a MediaJsonApi into a RealmMedia holding only its id; no other media field is copied.
 */
package com.priravel.android.mappers.dtoToRealm

import com.priravel.android.realm.model.RealmMedia
import com.priravel.android.rest.entity.jsonapi.MediaJsonApi
import rx.functions.Func1

class MediaDTOMapper : Func1<MediaJsonApi, RealmMedia> {

    override fun call(imageDTO: MediaJsonApi): RealmMedia =
        RealmMedia(imageDTO.id)

}

/*
 * Maps stored media to a Media holding only its id, or to null when the id is null.
 */
package com.priravel.android.mappers.dbToVO

import com.priravel.android.model.media.Media
import com.priravel.android.realm.model.RealmMedia

import rx.functions.Func1

class MediaDbToVOMapper : Func1<RealmMedia, Media> {
    override fun call(realmMedia: RealmMedia): Media? {
        return realmMedia.id?.let{ Media(it) }
    }
}

package com.priravel.android.mappers.voToDTO

import com.priravel.android.mappers.scheme.galleryItem.GalleryItemMapScheme
import com.priravel.android.model.GalleryItem
import com.priravel.android.rest.entity.jsonapi.GalleryItemJsonApi
import com.priravel.android.rest.entity.jsonapi.MasterJsonApi
import com.priravel.android.rest.entity.structure.GalleryItemDTO

import rx.functions.Func1

class GalleryItemVOMapper(private val mapScheme: GalleryItemMapScheme) :
    Func1<GalleryItem, GalleryItemDTO> {
    override fun call(item: GalleryItem): GalleryItemDTO {
        // Each field is copied only when its flag is true and the value is non-null. services are
        // always null, and status is sent as its rawValue.
        return GalleryItemJsonApi(
            title = item.title?.takeIf { mapScheme.mapTitle() },
            media = item.media?.takeIf { mapScheme.mapMedia() }
                ?.let { MediaVOMapper().call(it) },
            masterValue = item.master?.takeIf { mapScheme.mapMaster() }
                ?.let {
                    // The master is reduced to its id.
                    MasterJsonApi().apply {
                        id = it.id
                    }
                },
            services = null,
            status = item.status?.takeIf { mapScheme.mapStatus() }?.rawValue
        ).apply { id = item.id?.takeIf { mapScheme.mapId() } }
    }
}

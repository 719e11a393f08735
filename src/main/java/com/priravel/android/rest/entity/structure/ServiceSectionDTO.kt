/*
 * Read-only view of a section of services, generic over its item type, with layouts, images,
 * category and an ordering index.
 */
package com.priravel.android.rest.entity.structure

import com.priravel.android.rest.entity.ServiceSectionLayouts
import com.priravel.android.rest.entity.jsonapi.MediaJsonApi

/**
 * T is declared out, so a section of a narrower holder type can be passed where a wider one is
 * expected.
 */
interface ServiceSectionDTO<out T: ServiceHolderDTO>{

    val id: String?
    val oid: Int?
    val title: String?
    val services: List<T>
    val layouts: ServiceSectionLayouts?
    val imageF: MediaJsonApi?
    val imageM: MediaJsonApi?
    val category: CategoryDTO<T>?
    val index: Int
}

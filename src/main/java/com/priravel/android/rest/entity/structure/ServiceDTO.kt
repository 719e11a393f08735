package com.priravel.android.rest.entity.structure

/**
 * oid is an Int while id is a String; index is never null.
 */
interface ServiceDTO : ServiceHolderDTO {

    val oid: Int?

    val id: String?

    val title: String?

    val basePrice: Float?

    val duration: Float?

    val keyword: String?

    val serviceGroup: ServiceGroupDTO?

    val serviceSection: ServiceSectionDTO<ServiceDTO>?

    val isFixedPrice: Boolean?

    val index: Int

    val serviceType: String?

    val genderType: String?

    val minPrice: Float?
}

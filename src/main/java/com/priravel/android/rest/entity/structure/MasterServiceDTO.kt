/*
 * Contract for a master's service, extending ServiceHolderDTO; every field is nullable except
 * isEnabled.
 */
package com.priravel.android.rest.entity.structure

import com.priravel.android.rest.entity.jsonapi.ServicePriceJsonApi

interface MasterServiceDTO : ServiceHolderDTO {
  val id: String?

  val oid: Int?

  val title: String?

  val duration: Int?

  val price:ServicePriceJsonApi?

  val serviceSection: ServiceSectionDTO<ServiceDTO>?

  val isEnabled: Boolean
}

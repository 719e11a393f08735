/*
 * Read-only contract for a category grouping service sections of holder type T.
 */
package com.priravel.android.rest.entity.structure

interface CategoryDTO<out T : ServiceHolderDTO> {

  val oid: Int?

  val id: String?

  val title: String?

  val serviceSections: List<ServiceSectionDTO<T>?>
}

/*
 * Gson-backed CategoryDTO. Its exposed private fields are filled from "id", "title" and
 * "service_categories", and its getters hand them back, with oid fixed at 0.
 */
package com.priravel.android.rest.entity.structure

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategoryGson<T : ServiceHolderDTO> : CategoryDTO<T> {

  @Expose @SerializedName("id") private lateinit var _id: String
  @Expose @SerializedName("service_categories") private var _serviceSections: List<ServiceSectionGson<T>> = listOf()
  @Expose @SerializedName("title") private var _title: String? = null

  constructor() {}

  constructor(id: String) {
    this._id = id
  }

  override val oid: Int
    get() = 0

  /**
   * Throws if read before Gson or the id constructor has set _id.
   */
  override val id: String
    get() = _id

  override val title: String?
    get() = _title

  override val serviceSections: List<ServiceSectionGson<T>?>
    get() = _serviceSections
}

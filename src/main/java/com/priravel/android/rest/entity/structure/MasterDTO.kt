/*
 * Extends UserDTO with a master's profile and restates name and phone from it. Every field is
 * nullable, and so are the workplace entries inside their list, so callers must handle missing
 * values at each level. Services appear both as the flat oldServices list and grouped by category
 * in serviceCategories.
 */
package com.priravel.android.rest.entity.structure

import com.priravel.android.rest.entity.jsonapi.MediaJsonApi

interface MasterDTO : UserDTO {
  val id: String?

  override val name: String?

  override val phone: String?

  val oid: String?

  val sex: String?

  val email: String?

  val rating: Float?

  val reviewsCount: Int?

  val isOnline: Boolean?

  val paymentToolId: String?

  val city: City?

  val fullName: String?

  val lastName: String?

  val birthDate: String?

  val avatar: PhotoDTO?

  val avatarImage: MediaJsonApi?

  val avatarPreviewImage: MediaJsonApi?

  val masterClass: String?

  val workplaces: List<WorkplaceDTO?>?

  val maxPreliminaryAppointment: Int?

  val oldServices: List<MasterServiceGson>?

  val serviceCategories: List<CategoryGson<MasterServiceGson>>?

}

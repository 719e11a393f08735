/*
 * Read-only contract for a gallery item: its media, master, linked services, status, title and
 * creation time.
 */
package com.priravel.android.rest.entity.structure

import com.priravel.android.rest.entity.jsonapi.MediaJsonApi

interface GalleryItemDTO {
  val id: String?

  val master: MasterDTO?

  val createdAt: Long?

  val media: MediaJsonApi?

  val status: String?

  val services: List<ServiceDTO>?

  val title: String?
}

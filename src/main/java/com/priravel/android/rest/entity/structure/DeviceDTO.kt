/*
 * Read-only description of a client device, in which every field is nullable, including the
 * identifier and tokens.
 */
package com.priravel.android.rest.entity.structure

interface DeviceDTO {

  val id: String?

  val versionApp: String?

  val versionOS: String?

  val pushToken: String?

  val platform: String?

  val name: String?

  val locale: String?

  val token: String?

  val timezone: String?

  val screenSize: String?

}

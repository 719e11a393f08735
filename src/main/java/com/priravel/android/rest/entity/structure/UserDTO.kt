/*
 * Read-only contract for user account data, including device and privacy-policy consent.
 */
package com.priravel.android.rest.entity.structure

interface UserDTO {

    val name: String?

    val phone: String?

    val password: String?

    val uuid: String?

    val device: DeviceDTO?

    val isPrivacyPolicyChecked: Boolean?
}

/*
 * Maps a customer JSON:API resource onto the CustomerDTO and MessageSenderDTO views, so callers
 * read customers only through those interfaces. Private constructor fields are exposed through
 * overriding getters, and the resource id inherited from Resource serves as the uuid.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.structure.CustomerDTO
import com.priravel.android.rest.entity.structure.DeviceDTO
import com.priravel.android.rest.entity.structure.MessageSenderDTO
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("customer")
class CustomerJsonApi(
        @SerialName("name") override val name: String? = null,
        @SerialName("lastname") override val lastName: String? = null,
        @SerialName("full_name") private val fullNameValue: String? = null,
        @SerialName("phone") override val phone: String? = null,
        @SerialName("device") private val deviceValue: DeviceJsonApi? = null,
        @SerialName("password") override val password: String? = null,
        @SerialName("comment") private val comment: String? = null,
        @SerialName("privacy_policy_checked") private val privacyPolicyCheckedValue: Boolean? = null
) : Resource(), CustomerDTO, MessageSenderDTO {

    /**
     * Returns the serialized full_name unchanged; it is not built from name and lastname.
     */
    override fun getFullName(): String? = fullNameValue

    override val uuid: String?
        get() = id

    /**
     * Always null, because this resource maps no avatar attribute.
     */
    override val avatarImage: MediaJsonApi?
        get() = null

    override val device: DeviceDTO?
        get() = deviceValue

    override val isPrivacyPolicyChecked: Boolean?
        get() = privacyPolicyCheckedValue
}

/*
 * Declares a JSON:API resource of type "binding-forms" that holds an action string and a nested
 * params object. Each property maps to the JSON key named in its @SerialName, so renaming a Kotlin
 * property leaves the wire format unchanged. Every field is nullable with a null default.
 */
package ru.syvavo.p2p.rest.entity

import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("binding-forms")
class BindCardFormJsonApi (
        @SerialName("action")
        val action: String? = null,
        @SerialName("params")
        val params: Params? = null) : Resource() {

    class Params(
            @SerialName("PlatformPayerId")
            val PlatformPayerId: String? = null,
            @SerialName("PlatformBeneficiaryId")
            val PlatformBeneficiaryId: String? = null,
            @SerialName("PhoneNumber")
            val PhoneNumber: String? = null,
            @SerialName("ReturnUrl")
            val ReturnUrl: String? = null,
            @SerialName("Timestamp")
            val Timestamp: String? = null,
            @SerialName("PlatformId")
            val PlatformId: String? = null,
            @SerialName("Signature")
            val Signature: String? = null
    )
}

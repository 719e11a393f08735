/*
 * Declares a JSON:API resource of type "payment-forms" with an action and nested params, built the
 * same way as the binding form. Each property maps to the key in its @SerialName, and every field
 * defaults to null.
 */
package ru.syvavo.p2p.rest.entity

import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("payment-forms")
class PaymentFormJsonApi(
        @SerialName("action")
        val action: String? = null,
        @SerialName("params")
        val params: Params? = null) : Resource() {

    /**
     * Carries a single PlatformDealId in place of the payer, beneficiary and phone fields.
     */
    class Params(
            @SerialName("PlatformDealId")
            val PlatformDealId: String? = null,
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

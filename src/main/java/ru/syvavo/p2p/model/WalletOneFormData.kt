/*
 * Holds a form action and field map; callbackUrl is null when the map, its ReturnUrl entry or that
 * entry's value is missing.
 */
package ru.syvavo.p2p.model

class WalletOneFormData(val action: String?, val formData: Map<String, String?>?) {
    val callbackUrl: String?
        get() = formData?.get("ReturnUrl")
}

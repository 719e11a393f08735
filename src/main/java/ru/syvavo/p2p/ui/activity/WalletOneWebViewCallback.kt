/*
 * Receives result-page markup from the WebView JavaScript bridge, picks a card-id pattern by user
 * type, extracts the numeric id and hands it to the supplied callback.
 */
package ru.syvavo.p2p.ui.activity

import android.webkit.JavascriptInterface

import ru.syvavo.p2p.repository.P2PRepository

import timber.log.Timber

class WalletOneWebViewCallback(private val sendBindingIdResult: (String) -> Unit, private val userType: P2PRepository.UserType) {
    companion object {
        /**
         * Each pattern captures the digits quoted after its key; for example, markup containing
         * PayerPaymentToolId":"123" yields "123" for a CUSTOMER.
         */
        val payerCardIdRegex = Regex(".*PayerPaymentToolId\":\"(\\d+)\".*")
        val beneficiaryCardIdRegex = Regex(".*BeneficiaryPaymentToolId\":\"(\\d+)\".*")
    }

    /**
     * WebView calls JavascriptInterface methods on its own background thread, not the main thread.
     */
    @JavascriptInterface fun showContent(html: String) {
        val id = parseCardId(html)
        sendBindingIdResult(id)
    }

    private fun parseCardId(html: String): String {
        Timber.v("Result page content $html")
        val regex = when (userType) {
            P2PRepository.UserType.CUSTOMER -> payerCardIdRegex
            P2PRepository.UserType.MASTER -> beneficiaryCardIdRegex
        }
        // When there is no match, an empty string is returned and still passed to the callback.
        return regex.find(html)?.groupValues?.getOrNull(1) ?: ""
    }
}

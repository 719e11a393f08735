/*
 * Merges two imported interfaces and requires implementers to supply a baseUrl string.
 */
package ru.syvavo.p2p

import com.priravel.android.ApplicationContextProvider
import com.priravel.android.RestErrorHandlers

interface P2PApp : ApplicationContextProvider, RestErrorHandlers {

    val baseUrl: String
}

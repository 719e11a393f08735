/*
 * declares two no-argument callbacks, logout and updateApp, for implementers.
 */
package com.priravel.android

interface RestErrorHandlers {
    fun logout()
    fun updateApp()
}

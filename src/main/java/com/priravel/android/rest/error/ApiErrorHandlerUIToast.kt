/*
 * Default UI reaction to REST errors. It calls an update callback for one status code, calls
 * logout for authorization failures, and otherwise shows a short toast with the exception message.
 * The class is open, so subclasses can check other codes first and then defer to it.
 */
package com.priravel.android.rest.error

import android.content.Context
import android.widget.Toast

import com.priravel.android.rest.factory.ApiErrorHandlerUI
import com.priravel.android.utils.IM_TEAPOT_HTTP_CODE

open class ApiErrorHandlerUIToast(
        private val context: Context,
        private val logout: () -> Unit,
        private val updateApp: () -> Unit
) : ApiErrorHandlerUI {

    /**
     * Order matters: IM_TEAPOT_HTTP_CODE (418) triggers updateApp before the not-authorized check,
     * and failed GET network calls produce no toast.
     */
    override fun handleError(exception: RestException) {
        // With a null response the code comparison is false, so the checks fall through to the
        // authorization and kind branches.
        if (exception.response?.code() == IM_TEAPOT_HTTP_CODE) {
            updateApp()
        } else if (exception.isNotAuthorized()) {
            logout()
        } else if (exception.kind != RestException.Kind.NETWORK_GET) {
            Toast.makeText(context, exception.message, Toast.LENGTH_SHORT).show()
        }
    }

}

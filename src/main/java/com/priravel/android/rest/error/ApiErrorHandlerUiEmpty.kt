/*
 * Extends the toast handler so that HTTP 423 shows a fixed "try later" message, while every other
 * error goes through the parent's chain.
 */
package com.priravel.android.rest.error

import android.content.Context
import android.widget.Toast

import com.priravel.android.R

class ApiErrorHandlerUiEmpty(private val context: Context, logout: () -> Unit, updateApp: () -> Unit) :
        ApiErrorHandlerUIToast(context, logout, updateApp) {

    override fun handleError(exception: RestException) {
        // Checked first, so a 423 never reaches the parent's update, logout or toast branches.
        if (exception.response?.code() == LOCKED_HTTP_CODE) {
            Toast.makeText(context, R.string.access_code_already_sent_try_later,
                    Toast.LENGTH_SHORT).show()
        } else {
            super.handleError(exception)
        }
    }

    companion object {
        /**
         * The standard HTTP Locked status.
         */
        const val LOCKED_HTTP_CODE = 423
    }
}

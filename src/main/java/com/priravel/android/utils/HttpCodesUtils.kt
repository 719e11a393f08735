/*
 * Named HTTP status codes: 418, 401 unauthorized and 403 forbidden.
 */
package com.priravel.android.utils

const val IM_TEAPOT_HTTP_CODE = 418
const val NOT_AUTHORIZED_HTTP_CODE = 401
const val FORBIDDEN_HTTP_CODE = 403

/*
 * supplies an application Context through a single read-only property.
 */
package com.priravel.android

import android.content.Context

interface  ApplicationContextProvider {

    val appContext : Context
}

/*
 * Each property calls its function again on every read, so the value reflects the fragment's state
 * at that moment and nothing is cached.
 */
package com.priravel.android.utils

import android.app.Activity
import android.content.Context
import android.support.v4.app.Fragment
import android.view.View

/**
 * Property forms of the get…NonNull() accessors in FragmentExtensions.kt; each throws
 * IllegalStateException while the fragment lacks the value.
 */
val Fragment.activityNonNull: Activity
    get() = getActivityNonNull()

val Fragment.contextNonNull: Context
    get() = getContextNonNull()

val Fragment.viewNonNull: View
    get() = getViewNonNull()

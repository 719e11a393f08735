/*
 * Non-null accessors for a Fragment's activity, context, view and arguments. Each one throws
 * IllegalStateException instead of returning null, so a call made at the wrong point in the
 * lifecycle fails at once with a message naming what is missing.
 */
package com.priravel.android.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

fun Fragment.getActivityNonNull(): Activity {
    return activity ?: throw IllegalStateException("Fragment is not attached to activity yet")
}

fun Fragment.getContextNonNull(): Context {
    return context ?: throw IllegalStateException("Fragment context is not ready")
}

fun Fragment.getViewNonNull(): View {
    return view ?: throw IllegalStateException("Fragment's view is not created yet")
}

fun Fragment.getArgumentsNonNull(): Bundle {
    return arguments ?: throw IllegalStateException("Fragment doesn't have arguments")
}

/*
 * Defines the contract for an image source: launch a pick, react to a permission result, and turn
 * an activity result into a file path or null.
 */
package com.priravel.android.chat.ui.imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent

interface ImagePickerI {
    fun pickImage(activity: Activity)

    fun handleRequestPermissions(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray)

    fun handleResult(context: Context, requestCode: Int, resultCode: Int, result: Intent?): String?
}

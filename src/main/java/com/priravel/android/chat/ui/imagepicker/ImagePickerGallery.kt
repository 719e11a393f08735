/*
 * Lets the user pick a single existing image through a content chooser and turns the returned
 * intent into a file path. pickImage first makes sure read storage permission is held. If it is
 * not, it requests the permission, and handleRequestPermissions calls pickImage again once the
 * user grants it. handleResult only reacts to the gallery request code and returns the first
 * resolved path, or null.
 */
package com.priravel.android.chat.ui.imagepicker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.widget.Toast
import com.priravel.android.R
import com.priravel.android.utils.FileIntentUtils
import com.priravel.android.utils.IntentCommonUtils

class ImagePickerGallery : ImagePickerI {
    override fun pickImage(activity: Activity) {
        // Without read permission, request it with REQUEST_READ_EXTERNAL_STORAGE_PERMISSIONS_CODE.
        // handleRequestPermissions restarts the pick once it is granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous; nothing else happens in this call, and the outcome
            // arrives later through handleRequestPermissions.
            ActivityCompat.requestPermissions(activity,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), IntentCommonUtils.REQUEST_READ_EXTERNAL_STORAGE_PERMISSIONS_CODE)
        } else {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            // Multiple selection is switched off, so at most one image is expected back.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            // REQUEST_CHOOSE_PHOTOS must match the check in handleResult.
            activity.startActivityForResult(intent, IntentCommonUtils.REQUEST_CHOOSE_PHOTOS)
        }
    }

    override fun handleRequestPermissions(activity: Activity, requestCode: Int, permissions: Array<String>,
                                          grantResults: IntArray) {
        when (requestCode) {
            IntentCommonUtils.REQUEST_READ_EXTERNAL_STORAGE_PERMISSIONS_CODE -> {
                // An empty grantResults array is treated the same as a denial.
                if (grantResults.isNotEmpty() && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
                    // Calling pickImage again re-checks the permission, which now passes, so the
                    // chooser opens.
                    pickImage(activity)
                } else {
                    Toast.makeText(activity, activity.getString(R.string.permission_denied), Toast.LENGTH_SHORT)
                            .show()
                }
            }
        }
    }

    override fun handleResult(context: Context, requestCode: Int, resultCode: Int, result: Intent?): String? {
        // A null result intent is skipped as well, so a successful code without data returns null.
        if (requestCode == IntentCommonUtils.REQUEST_CHOOSE_PHOTOS && resultCode == Activity.RESULT_OK && result != null) {
            val files: ArrayList<String>
            try {
                // Any failure while resolving paths is reported with a toast and turned into null
                // instead of propagating.
                files = FileIntentUtils.getFilePathsFromIntent(context, result)
            } catch (e: Exception) {
                Toast.makeText(context, context.getString(R.string.pick_image_from_gallery_fail), Toast.LENGTH_SHORT)
                        .show()
                return null
            }
            // Only the first path is used; an empty list gives null, which lets ImagePickers fall
            // through to the camera picker.
            return files.getOrNull(0)
        }
        return null
    }


}

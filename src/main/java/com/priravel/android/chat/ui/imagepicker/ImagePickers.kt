/*
 * Combines a gallery picker and a camera picker behind one object that an activity forwards its
 * callbacks to. Launching goes straight to the chosen picker. Results and permission callbacks are
 * offered to both pickers, and each one ignores request codes that are not its own.
 */
package com.priravel.android.chat.ui.imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent

class ImagePickers(private val imagePickerGallery: ImagePickerI, private val imagePickerCamera: ImagePickerI) {
    fun pickImageFromGallery(activity: Activity) {
        imagePickerGallery.pickImage(activity)
    }

    fun pickImageFromCamera(activity: Activity) {
        imagePickerCamera.pickImage(activity)
    }

    fun handleResult(context: Context, requestCode: Int, resultCode: Int, result: Intent?): String? {
        // The gallery is asked first; a null answer means it did not handle this request, and the
        // camera picker is tried next.
        val galleryResult = imagePickerGallery.handleResult(context, requestCode, resultCode, result)
        if (galleryResult != null) {
            return galleryResult
        }
        return imagePickerCamera.handleResult(context, requestCode, resultCode, result)
    }

    fun handleRequestPermissions(activity: Activity, requestCode: Int, permissions: Array<String>,
                                 grantResults: IntArray) {
        // Both pickers get every permission callback, and each reacts only to its own request
        // code; the camera picker ignores them all.
        imagePickerCamera.handleRequestPermissions(activity, requestCode, permissions, grantResults)
        imagePickerGallery.handleRequestPermissions(activity, requestCode, permissions, grantResults)
    }
}

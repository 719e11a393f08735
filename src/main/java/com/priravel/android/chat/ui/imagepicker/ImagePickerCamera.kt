/*
 * Captures a photo with the device camera into a new file that this app owns, and reports that
 * file's path when the camera returns. pickImage creates the file, which also stores its path in
 * mCurrentPhotoPath. It then passes a FileProvider content URI for that file to the camera app and
 * starts it with the camera request code. handleResult later hands back the stored path, so the
 * same instance must handle both the launch and the result.
 */
package com.priravel.android.chat.ui.imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.widget.Toast
import com.priravel.android.R
import com.priravel.android.utils.IntentCommonUtils
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class ImagePickerCamera : ImagePickerI {

    /**
     * Set by createImageFile just before the camera starts. It stays null until a file has been
     * created, and each new pick overwrites it.
     */
    var mCurrentPhotoPath: String? = null

    override fun pickImage(activity: Activity) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle the capture intent, the method does nothing and shows no message.
        if (intent.resolveActivity(activity.packageManager) != null) {
            try {
                val ctx = activity.applicationContext
                val photoFile = createImageFile(ctx)
                // The camera app gets a content URI instead of a raw path to write the photo into,
                // with the authority built as the package name plus ".fileprovider".
                val photoURI = FileProvider.getUriForFile(activity, ctx.packageName + ".fileprovider",
                        photoFile)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // REQUEST_PICK_PHOTO_FROM_CAMERA must match the check in handleResult.
                activity.startActivityForResult(intent, IntentCommonUtils.REQUEST_PICK_PHOTO_FROM_CAMERA)
            } catch (e: IOException) {
                // Only an IOException from createImageFile is caught here; the user sees the
                // generic pick-failure toast and no camera is launched.
                Timber.d(e)
                Toast.makeText(activity, activity.getString(R.string.pick_image_from_gallery_fail),
                        Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun handleRequestPermissions(activity: Activity, requestCode: Int, permissions: Array<String>,
                                          grantResults: IntArray) {
    }

    override fun handleResult(context: Context, requestCode: Int, resultCode: Int, result: Intent?): String? {
        // A cancelled capture or a different request code yields null, and ImagePickers treats
        // null as "not handled".
        if (requestCode == IntentCommonUtils.REQUEST_PICK_PHOTO_FROM_CAMERA && resultCode == Activity.RESULT_OK) {
            return mCurrentPhotoPath
        }
        return null
    }

    @Throws(IOException::class)
    private fun createImageFile(context: Context): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // This is the app-specific pictures directory and can be null; File.createTempFile then
        // falls back to the system temp directory.
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts random digits between prefix and suffix, so two captures in the
        // same second still get distinct names such as JPEG_<timestamp>_<digits>.jpg.
        val image = File.createTempFile(
                "JPEG_" + timeStamp + "_", /* prefix */
                ".jpg", /* suffix */
                storageDir      /* directory */
        )

        // Remember the path so handleResult can return it
        mCurrentPhotoPath = image.absolutePath
        return image
    }

}

/*
 * Shows a two-item list dialog that lets the user choose between the camera and the gallery as an
 * image source, and reports the choice through a callback.
 */
package com.priravel.android.chat.ui.imagepicker

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import com.priravel.android.R

/**
 * Use activity to create this dialog.
 */
class ImagePickerDialog {

    /**
     * The caller implements this to react to the item that was tapped, typically by calling the
     * matching ImagePickers method.
     */
    interface OnImagePickerSelected {
        fun onCameraPickerSelected()

        fun onGalleryPickerSelected()
    }

    companion object {
        fun createDialog(activity: Activity, callback: OnImagePickerSelected) {
            MaterialDialog.Builder(activity)
                    .items(listOf(activity.getString(R.string.pick_image_from_camera),
                            activity.getString(R.string.pick_image_from_gallery)))
                    .itemsCallback({ _, _, i, _ ->
                        when (i) {
                            // Index 0 and 1 follow the order of the items list above, so
                            // reordering that list means changing these branches too.
                            0 -> callback.onCameraPickerSelected()
                            1 -> callback.onGalleryPickerSelected()
                        }
                    })
                    .show()
        }
    }
}

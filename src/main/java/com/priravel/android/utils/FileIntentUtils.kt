/*
 * Turns the result Intent of a file or gallery picker into a list of file paths using
 * FileUtils.getPath. A multi-select result in clipData takes precedence over the single data Uri,
 * and a result with neither gives an empty list. The declared FileUtils exception propagates to
 * the caller.
 */
package com.priravel.android.utils

import android.content.Context
import android.content.Intent

class FileIntentUtils {
    companion object {
        @Throws(FileUtils.DownloadsOpenException::class)
        fun getFilePathsFromIntent(context: Context, result: Intent): ArrayList<String> {
            if (result.clipData != null) {
                val clipData = result.clipData
                val count = clipData.itemCount

                val selectedImagePathsFromGallery = ArrayList<String>()

                // Adds one path per clip item in clip order, so three selected images give three
                // entries.
                for (i in 0..count - 1) {
                    val item = clipData.getItemAt(i)
                    val uri = item.uri

                    selectedImagePathsFromGallery.add(FileUtils.getPath(context, uri))
                }

                return selectedImagePathsFromGallery
            } else if (result.data != null) {
                val selectedImageUriFromGallery = result.data
                val selectedImagePathFromGallery = FileUtils.getPath(context, selectedImageUriFromGallery)

                return arrayListOf(selectedImagePathFromGallery)
            } else {
                return ArrayList<String>()
            }
        }
    }
}

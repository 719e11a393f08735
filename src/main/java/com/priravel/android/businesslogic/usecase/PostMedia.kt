/*
 * Uploads the image at a file path as media: the bitmap is loaded with its orientation corrected,
 * compressed to a byte array, then posted through the media manager as JPEG.
 */
package com.priravel.android.businesslogic.usecase

import com.priravel.android.businesslogic.managers.MediaManager
import com.priravel.android.model.media.Media
import com.priravel.android.utils.ImageUtils
import rx.Observable

class PostMedia(private val mediaManager: MediaManager) {

    fun execute(filePath: String): Observable<Media> {
        // Each step runs per subscription, and an exception in an image step reaches subscribers
        // as onError.
        return Observable
            .just(filePath)
            .map {
                ImageUtils.getCorrectlyOrientationBitmap(it) //Check image rotation
            }
            .map {
                ImageUtils.bitmapToByteArray(it, 90)  //Compressing bitmap
            }
            .flatMap { mediaByteArray : ByteArray ->
                mediaManager.postMedia(mediaByteArray,
                "image/jpeg")
            }
    }
}

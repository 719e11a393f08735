/*
 * Builds media image URLs from a global baseUrl, an id and requested dimensions, passing each
 * given dimension through findClosestDimension and choosing fit or resize mode.
 */
package com.priravel.android.rest.configs

import com.priravel.android.model.media.findClosestDimension

object ImageLoadingConfig {

    lateinit var baseUrl: String

    /**
     * Example: width 300 and height null give baseUrl + v2/media/id/Wx0_resize, where W is the
     * value findClosestDimension returns for 300.
     */
    fun createImageUrl(id: String, width: Int? = null, height: Int? = null): String {
        if (width == null && height == null) throw IllegalArgumentException("Width and height couldn't be null at the same time")

        val dimensionWidth = createParamDimension(width)
        val dimensionHeight = createParamDimension(height)
        val fitMode = if (width != null && height != null) "fit" else "resize"

        // Reading baseUrl before it is assigned throws, which the catch rewraps with a setup hint.
        try {
            return "$baseUrl" +
                    "v2/media/" +
                    "$id/" +
                    "$dimensionWidth" +
                    "x" +
                    "$dimensionHeight" +
                    "_$fitMode"
        } catch (t: Throwable) {
            throw Exception("You should init `baseUrl` in your Application class", t)
        }
    }

    private fun createParamDimension(dimension: Int?) = dimension?.findClosestDimension() ?: 0

}

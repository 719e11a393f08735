/*
 * Maps gallery moderation states to raw strings; lookup scans every value and returns null when
 * none matches.
 */
package com.priravel.android.model

enum class GalleryItemStatusEnum (val rawValue: String) {
    NEW("new"),
    ACCEPTED("accepted"),
    DECLINED ("declined");

    companion object {
        fun enumFromRawValue (value: String): GalleryItemStatusEnum? {
            GalleryItemStatusEnum.values().forEach { if (it.rawValue == value) return it }
            return null
        }
    }
}

/*
 * Chat payload holding an image as media, a local file path, or both; either may be null.
 */
package com.priravel.android.chat.data.model

import com.badoo.chateau.data.models.payloads.Payload
import com.priravel.android.model.media.Media

data class ImagePayload(val media: Media?, val filePath : String? = null) : Payload

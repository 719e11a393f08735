/*
 * Serializable media reference identified only by its string id.
 */
package com.priravel.android.model.media

import java.io.Serializable

data class Media(val id: String): Serializable

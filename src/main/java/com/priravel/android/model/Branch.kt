/*
 * Serializable branch with an id, a title defaulting to empty, and a color string.
 */
package com.priravel.android.model

import java.io.Serializable

data class Branch(
    val id: String,
    val title: String = "",
    val rgbColor: String) : Serializable

/*
 * Holds the look of one section: an image URL, background and text colors as hex strings, a
 * horizontal weight, an image alignment and a position. Each value has a default, so building it
 * with no arguments gives a complete layout.
 */
package com.priravel.android.rest.entity

import com.google.gson.annotations.Expose
import com.gustavofao.jsonapi.Annotations.SerialName
import java.io.Serializable

data class ServiceSectionLayout(
        @Expose
        @SerialName("url")
        val url: String = "",
        @Expose
        @SerialName("background_color")
        val background: String = "#444444",
        @Expose
        @SerialName("text_color")
        val textColor: String = "#000000",
        @Expose
        @SerialName("weight")
        val horizontalWeight: Float = 0.5f,
        @Expose
        @SerialName("image_align")
        val gravity: String = "center",
        @Expose
        @SerialName("position")
        val position: Int = 0
) : Serializable {

    companion object {
        /**
         * Gives the all-default layout: "#444444" background, "#000000" text, weight 0.5, "center"
         * alignment and position 0.
         */
        fun createDefaultSection(): ServiceSectionLayout {
            return ServiceSectionLayout()
        }
    }
}

/*
 * Pairs a male and a female section layout, serialized under "male" and "female". Either side not
 * passed in falls back to createDefaultSection()'s layout.
 */
package com.priravel.android.rest.entity

import com.google.gson.annotations.Expose
import com.gustavofao.jsonapi.Annotations.SerialName
import java.io.Serializable

data class ServiceSectionLayouts(
        @Expose
        @SerialName("male")
        val maleLayout: ServiceSectionLayout = ServiceSectionLayout.createDefaultSection(),
        @Expose
        @SerialName("female")
        val femaleLayout: ServiceSectionLayout = ServiceSectionLayout.createDefaultSection()
): Serializable

/*
 * Carries the device description that CustomerJsonApi holds in its device field, exposed through
 * DeviceDTO. All fields are plain nullable strings with no validation or parsing: token, push
 * token, platform, app and OS versions, locale, timezone, name and screen size.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.structure.DeviceDTO
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

/**
 * Every field defaults to null, so a partial device can be built by naming only the known
 * arguments, such as DeviceJsonApi(pushToken = t).
 */
@Type("device")
class DeviceJsonApi(

        @SerialName("token")
        override val token: String? = null,

        @SerialName("push_token")
        override val pushToken: String? = null,

        @SerialName("platform")
        override val platform: String? = null,

        @SerialName("timezone")
        override val timezone: String? = null,

        @SerialName("version_app")
        override val versionApp: String? = null,

        @SerialName("version_os")
        override val versionOS: String? = null,

        @SerialName("locale")
        override val locale: String? = null,

        @SerialName("name")
        override val name: String? = null,

        @SerialName("screen_size")
        override val screenSize : String? = null

) : DeviceDTO, Resource()

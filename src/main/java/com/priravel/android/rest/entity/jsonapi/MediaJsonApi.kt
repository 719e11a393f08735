/*
 * Registers the "media" resource type with no attributes beyond those Resource provides.
 */
package com.priravel.android.rest.entity.jsonapi

import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("media")
class MediaJsonApi : Resource()

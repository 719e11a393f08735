/*
 * JSON:API resource of type change-request whose event, status, value and timestamps stay raw
 * strings, alongside related resources.
 */
package com.priravel.android.rest.entity.jsonapi

import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

/**
 * The owner, entity and relation keys are read into a master, a workplace and a service
 * respectively.
 */
@Type("change-request")
class ChangeRequestJsonApi(
    @SerialName("event")
    val event: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("status")
    val status: String? = null,
    @SerialName("value")
    val value: String? = null,
    @SerialName("owner")
    val masterDTO: MasterJsonApi? = null,
    @SerialName("entity")
    val workplace: WorkplaceJsonApi? = null,
    @SerialName("relation")
    val service: ServiceJsonApi? = null
) : Resource()

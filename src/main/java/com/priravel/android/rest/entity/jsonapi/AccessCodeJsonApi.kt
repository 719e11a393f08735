/*
 * JSON:API resource of type access-code whose single phone attribute is kept private and handed to
 * AccessCodeDTO callers through getPhone.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.structure.AccessCodeDTO
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("access-code")
class AccessCodeJsonApi(
    @SerialName("phone")
    private val phone: String? = null
) : Resource(), AccessCodeDTO {
    override fun getPhone(): String? = phone
}

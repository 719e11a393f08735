/*
 * Wraps a JSON:API response as LoadResults with its data, next-page link and meta total. The link
 * and total are null when links or meta are missing.
 */
package com.priravel.android.mappers

import com.priravel.android.model.loadResults.LoadResults
import com.gustavofao.jsonapi.Models.JSONApiObject
import com.gustavofao.jsonapi.Models.Resource

import rx.functions.Func1

/**
 * Class of mapper for transforming api results into load results
 */

class JsonApiLoadResultMapper<DTO : Resource> : Func1<JSONApiObject<DTO>, LoadResults<out DTO>> {

    override fun call(json: JSONApiObject<DTO>): LoadResults<out DTO> {
        return LoadResults(json.data, json.links?.next, json.links?.meta?.total)
    }
}

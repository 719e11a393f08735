/*
 * Wraps a page of JSON:API resources in a LoadResult. Every item in data goes through the injected
 * item mapper, and the next link and the meta total are null when links are absent.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.loadResults.LoadResult
import com.gustavofao.jsonapi.Models.JSONApiObject
import com.gustavofao.jsonapi.Models.Resource

import rx.functions.Func1

class JsonApiLoadResultMapper<DTO: Resource, VO>(private val itemMapper: Func1<DTO, VO>) : Func1<JSONApiObject<DTO>, LoadResult<out List<VO>>> {
    override fun call(json: JSONApiObject<DTO>): LoadResult<List<VO>> {
        return LoadResult(
            json.data.map { itemMapper.call(it) },
            json.links?.next,
            json.links?.meta?.total
        )
    }
}

package com.priravel.android.businesslogic.managers

import com.priravel.android.rest.entity.jsonapi.AccessCodeJsonApi
import com.priravel.android.rest.loaders.ApiWrapper
import rx.Observable

/**
 * Менеджер работы с механизмом обращения кодов
 * */
class AccessCodeManager(
    private val apiWrapper: ApiWrapper<*>
): AccessCodeManagerI {

    /** Запросить код доступа по номеру телефона */
    override fun postAccessCode(phone: String): Observable<Boolean> {
        // The response body is ignored: each response becomes true, so false is never emitted and
        // failures arrive only through onError.
        return apiWrapper.postAccessCode(AccessCodeJsonApi(phone)).map { true }
    }
}

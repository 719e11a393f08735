package com.priravel.android.businesslogic.managers

import rx.Observable

/**
 * @see AccessCodeManager
 * */
interface AccessCodeManagerI {

    /** Запросить код доступа по номеру телефона */
    fun postAccessCode(phone: String): Observable<Boolean>
}

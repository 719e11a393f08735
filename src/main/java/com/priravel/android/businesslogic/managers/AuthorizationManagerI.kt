package com.priravel.android.businesslogic.managers

import com.priravel.android.model.Device
import com.priravel.android.model.User
import rx.Observable

/**
 * U lets an implementation return its own User subtype from authorize.
 */
interface AuthorizationManagerI<U: User> {

    /**
     * Авторизоваться
     * @return Observable объекта пользователя
     * */
    fun authorize(phone: String, password: String, device: Device): Observable<U>

    /**
     * Выйти, удалить информацию об авторизации
     * */
    fun logout(): Observable<Boolean>
}

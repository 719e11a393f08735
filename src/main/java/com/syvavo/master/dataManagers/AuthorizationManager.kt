/*
 * Logs a master account in and out through the API wrapper and returns each result as an RxJava
 * Observable; authorize turns credentials into a MasterVO, maps it to the JSON:API form, posts it,
 * and maps the reply back to a MasterVO.
 */
package com.syvavo.master.dataManagers

import com.priravel.android.businesslogic.managers.AuthorizationManagerI
import com.priravel.android.mappers.dtoToVO.MasterDTOMapper
import com.priravel.android.mappers.voToDTO.MasterVOJsonApiMapper
import com.priravel.android.model.Device
import com.priravel.android.model.MasterVO
import com.priravel.android.rest.entity.jsonapi.MasterJsonApi
import com.priravel.android.rest.loaders.ApiWrapper

import rx.Observable

class AuthorizationManager(private val apiWrapper: ApiWrapper<MasterJsonApi>) : AuthorizationManagerI<MasterVO> {
    override fun logout(): Observable<Boolean> {
        // The delete response is discarded and every emission becomes true, so a failed logout
        // reaches callers only through onError.
        return apiWrapper
                .deleteAuth()
                .map { true }
    }

    override fun authorize(phone: String, password: String, device: Device): Observable<MasterVO> {
        var masterVO = MasterVO()
        masterVO.phone = phone
        masterVO.password = password
        masterVO.device = device

        // Only data[0] of the reply is mapped back, so an empty data list ends the stream with an
        // error.
        return Observable
                .just(masterVO)
                .map(MasterVOJsonApiMapper())
                .flatMap{ apiWrapper.postAuth(it)
                        .map { it.data[0] }
                        .map(MasterDTOMapper())
                }
    }
}

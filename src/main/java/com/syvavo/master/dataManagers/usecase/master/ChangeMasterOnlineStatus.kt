/*
 * Sets a master's online flag on the server and reports the flag in the reply as a Boolean.
 */
package com.syvavo.master.dataManagers.usecase.master

import com.priravel.android.businesslogic.usecase.UseCase
import com.priravel.android.model.MasterVO
import com.syvavo.master.dataManagers.MasterRepository
import rx.Observable

/**
 * A reply with no flag, where isOnline is null, is reported as false.
 */
class ChangeMasterOnlineStatus(private val masterRepository: MasterRepository) : UseCase<ChangeMasterOnlineStatus.Query, Boolean> {

    /**
     * Patches only the online flag and emits the flag the server saved.
     */
    override fun execute(query: Query): Observable<Boolean> =
            masterRepository.updateAndCache(MasterVO(query.uuid).apply { isOnline = query.isOnline })
                    .map { it.isOnline == true }

    /**
     * uuid may be null; it is passed to the MasterVO constructor as it is.
     */
    class Query(val uuid: String?, val isOnline: Boolean)
}

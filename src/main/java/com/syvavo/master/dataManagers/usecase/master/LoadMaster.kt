/*
 * Fetches one master by uuid through the repository's network load.
 */
package com.syvavo.master.dataManagers.usecase.master

import com.priravel.android.businesslogic.usecase.UseCase
import com.priravel.android.model.MasterVO
import com.syvavo.master.dataManagers.MasterRepository
import rx.Observable

class LoadMaster(private val masterRepository: MasterRepository) : UseCase<LoadMaster.Query, MasterVO> {

    /**
     * Loads the master from the network and caches it.
     */
    override fun execute(query: Query): Observable<MasterVO> = masterRepository.loadFromRest(query.uuid)

    /**
     * The uuid may be null and is handed to loadFromRest unchanged.
     */
    class Query(val uuid: String?)
}

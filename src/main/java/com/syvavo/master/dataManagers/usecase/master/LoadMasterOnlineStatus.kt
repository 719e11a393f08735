/*
 * Reports whether a master is online by loading the master through LoadMaster and reading its
 * flag.
 */
package com.syvavo.master.dataManagers.usecase.master

import com.priravel.android.businesslogic.usecase.UseCase
import com.syvavo.master.dataManagers.MasterRepository
import rx.Observable

/**
 * Takes LoadMaster's query type, and each call builds a new LoadMaster over the same repository.
 */
class LoadMasterOnlineStatus(private val masterRepository: MasterRepository) : UseCase<LoadMaster.Query, Boolean> {

    /**
     * A master without the flag counts as offline.
     */
    override fun execute(query: LoadMaster.Query): Observable<Boolean> =
            LoadMaster(masterRepository).execute(query).map { it.isOnline == true }
}

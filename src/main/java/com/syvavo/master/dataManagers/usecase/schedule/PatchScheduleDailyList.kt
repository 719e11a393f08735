/*
 * Sends a list of daily schedules to the repository to be updated in one batch and cached, and
 * emits the repository's result.
 */
package com.syvavo.master.dataManagers.usecase.schedule

import com.priravel.android.businesslogic.usecase.UseCase
import com.priravel.android.model.ScheduleDaily
import com.syvavo.master.dataManagers.ScheduleDailyRepository
import rx.Observable

class PatchScheduleDailyList(
        private val scheduleDailyRepository: ScheduleDailyRepository
) : UseCase<PatchScheduleDailyList.Query, List<ScheduleDaily>> {

    /**
     * Any error ends the stream quietly with no items, so callers cannot tell a failure from an
     * empty result.
     */
    override fun execute(query: Query): Observable<List<ScheduleDaily>> {
        return scheduleDailyRepository.batchUpdateAndCache(query.scheduleDailyList)
                .onErrorResumeNext { Observable.empty() }
    }

    class Query(val scheduleDailyList: List<ScheduleDaily>)
}

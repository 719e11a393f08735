/*
 * Converts a MasterService into its JSON:API form carrying only the duration value and the id; the
 * other four constructor slots are null.
 */
package com.priravel.android.mappers.voToDTO

import com.priravel.android.model.categories.MasterService
import com.priravel.android.rest.entity.jsonapi.MasterServiceJsonApi

import rx.functions.Func1

class MasterServiceVOJsonApiMapper : Func1<MasterService, MasterServiceJsonApi> {

    override fun call(masterService: MasterService): MasterServiceJsonApi {
        val masterServiceJsonApi =
            MasterServiceJsonApi(null, null, null, null, masterService.duration?.value)
        masterServiceJsonApi.id = masterService.id
        return masterServiceJsonApi
    }
}

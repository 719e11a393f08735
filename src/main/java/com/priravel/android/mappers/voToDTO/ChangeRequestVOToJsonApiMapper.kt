/*
 * Converts a change request into its JSON:API form. Master, service and workplace go through their
 * own mappers, while the event text and value are copied directly.
 */
package com.priravel.android.mappers.voToDTO

import com.priravel.android.mappers.scheme.workplace.WorkplaceLinkMapScheme
import com.priravel.android.mappers.scheme.workplace.WorkplaceMapScheme
import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.categories.mappers.ServiceVOJsonApiMapper
import com.priravel.android.rest.entity.jsonapi.ChangeRequestJsonApi

import rx.functions.Func1

class ChangeRequestVOToJsonApiMapper : Func1<ChangeRequestVO?, ChangeRequestJsonApi> {

    /**
     * The parameter is nullable, but the request and its master, service and workplace must all be
     * non-null, because the !! assertions throw otherwise.
     */
    override fun call(changeRequestVO: ChangeRequestVO?): ChangeRequestJsonApi {
        val text = changeRequestVO?.event?.text
        val value = changeRequestVO?.value

        val masterVOMapper = MasterVOJsonApiMapper()
        val masterJsonApi = masterVOMapper.call(changeRequestVO?.master!!)

        val serviceVOJsonApiMapper = ServiceVOJsonApiMapper()
        val serviceJsonApi = serviceVOJsonApiMapper.call(changeRequestVO.service!!)

        // The link scheme keeps only the workplace id, so the request refers to the workplace
        // rather than embedding its details.
        val workplaceMapScheme: WorkplaceMapScheme = WorkplaceLinkMapScheme()
        val workplaceVOJsonApiMapper = WorkplaceJsonApiVOMapper(workplaceMapScheme)
        val workplaceJsonApi = workplaceVOJsonApiMapper.call(changeRequestVO.workplace!!)

        return ChangeRequestJsonApi(text, null, null, null, value, masterJsonApi, workplaceJsonApi, serviceJsonApi)
    }
}

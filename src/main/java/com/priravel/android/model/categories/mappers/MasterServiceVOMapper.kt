/*
 * Turns a MasterService value back into its Gson entity, keeping the id, the service (mapped with
 * ServiceVOMapper) and the duration.
 */
package com.priravel.android.model.categories.mappers

import com.priravel.android.model.categories.MasterService
import com.priravel.android.rest.entity.structure.MasterServiceGson
import rx.functions.Func1

class MasterServiceVOMapper : Func1<MasterService, MasterServiceGson> {

    /**
     * Price is not carried into the entity, and a null duration stays null.
     */
    override fun call(masterService: MasterService): MasterServiceGson =
            MasterServiceGson(
                    _id = masterService.id,
                    _serviceDTO = ServiceVOMapper().call(masterService.service),
                    _duration = masterService.duration?.value
            )

}

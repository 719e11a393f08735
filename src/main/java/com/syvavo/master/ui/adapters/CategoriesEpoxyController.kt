/*
 * Supplies the concrete service row for the base controller, carrying the service, its moderation
 * event and the shared click listener.
 */
package com.syvavo.master.ui.adapters

import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.categories.Service
import com.syvavo.master.ui.adapters.epoxy.ServiceModel
import com.syvavo.master.ui.adapters.epoxy.ServiceModel_

class CategoriesEpoxyController : CategoriesEpoxyBaseController() {

    override fun createServiceModel(
        status: ChangeRequestVO.Event?,
        categoryId: String,
        serviceSectionId: String,
        service: Service,
    ): ServiceModel {
        return ServiceModel_()
            .id(categoryId, serviceSectionId, service.id)
            .service(service)
            .moderationStatus(status)
            .clickListener(clickListener)
    }
}

/*
 * Builds the Epoxy rows of a price-change list from three inputs: categories of master services,
 * change requests already sent (old) and change requests made now (new). Each category gets a
 * header row, then each of its service sections gets a header row. A section whose isExpanded flag
 * is false also gets one price row per MasterService. Each price row is matched to the two request
 * lists by service id, which sets its moderation flag, its prices and whether it can be clicked.
 */
package ru.syvavo.master.changerequests.ui.adapters.epoxy

import com.airbnb.epoxy.Typed3EpoxyController
import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.categories.Category
import com.priravel.android.model.categories.MasterService
import ru.syvavo.master.changerequests.ChangedServicePriceBindingModel_

class PricesMasterEpoxyController : Typed3EpoxyController
<List<Category<MasterService>>, List<ChangeRequestVO>, List<ChangeRequestVO>>() {

    // Read only inside buildModels, so a new listener reaches the rows on the next build. Section
    // headers and editable price rows share it.
    var clickListener: ItemsClickListener? = null

    override fun buildModels(services: List<Category<MasterService>>?, oldChangeRequests: List<ChangeRequestVO>?,
                             newChangeRequests: List<ChangeRequestVO>?) {
        services?.forEach { category ->
            if (services.size != 1) {
                CategoriesMasterModel_()
                        .category(category)
                        .id(category.id)
                        .addTo(this)
            }
            category.serviceSections.forEach { serviceSection ->
                CategoryMasterModel_()
                        .serviceSection(serviceSection)
                        .id(serviceSection.id, serviceSection.id)
                        .clickListener(clickListener)
                        .addTo(this)
                if (!serviceSection.isExpanded) {
                    serviceSection.services.filter { it is MasterService }.map { it as MasterService}.forEach { item ->
                        val oldChangeRequest = oldChangeRequests?.firstOrNull { it.service?.id == item.service.id }
                        val newChangeRequest = newChangeRequests?.firstOrNull { it.service?.id == item.service.id }
                        val m = ChangedServicePriceBindingModel_()
                                .id("service ${item.id}")
                                .masterService(item)
                                .serviceName(item.title)
                                .onModeration(oldChangeRequest != null)
                                .priceChanged(newChangeRequest != null)
                                .oldPrice(if (oldChangeRequest?.isForPrice == true) {
                                    oldChangeRequest.value
                                } else item.price?.intStringValue())
                                .newPrice(newChangeRequest?.value)
                        // Services already on moderation can't be edited again
                        if (oldChangeRequest != null) {
                            m.clickListener(null)
                        } else {
                            m.clickListener(clickListener)
                        }
                        m.addTo(this)
                    }
                }
            }
        }
    }

    // One object can then handle clicks on both section headers and service rows.
    interface ItemsClickListener : CategoryMasterModel.CategoryClickListener, ServiceClickListener

    interface ServiceClickListener {

        fun onServiceClick(service: MasterService)

    }
}

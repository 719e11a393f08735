/*
 * Builds the Epoxy model list for choosing master services from three inputs: the categories, the
 * expanded sections and the checked services. Each section becomes a header model wired to
 * clickListener, and only expanded sections add a row for each of their services. Expansion and
 * checking are matched by id, so the passed collections may hold different object instances.
 */
package com.syvavo.master.ui.adapters.epoxy

import com.airbnb.epoxy.Typed3EpoxyController
import com.priravel.android.model.categories.Category
import com.priravel.android.model.categories.MasterService
import com.priravel.android.model.categories.ServiceSection
import com.syvavo.master.NewOrderMasterServiceBindingModel_
import ru.syvavo.master.changerequests.ui.adapters.epoxy.CategoriesMasterModel_

class NewOrderMasterServicesController : Typed3EpoxyController<
        List<Category<MasterService>>, Iterable<ServiceSection<MasterService>>,
        Iterable<MasterService>>()
{

    /**
     * Read while models are built, so it must be set before data is passed in; models that are
     * already built keep the listener they got.
     */
    var clickListener: MasterServicesControllerListener? = null

    override fun buildModels(
        categories: List<Category<MasterService>>?,
        expandedServiceSections: Iterable<ServiceSection<MasterService>>?,
        checkedMasterServices: Iterable<MasterService>?
    ) {
        categories?.forEach { category ->

            if (categories.size != 1) {
                CategoriesMasterModel_()
                    .id(category.id)
                    .category(category)
                    .addTo(this)
            }

            category.serviceSections.forEach { serviceSection ->

                val isExpanded = expandedServiceSections?.any { it.id == serviceSection.id } ?: false

                ServiceSectionMasterServiceModel_()
                    .id(serviceSection.id, serviceSection.id)
                    .serviceSection(serviceSection)
                    .expanded(isExpanded)
                    .clickListener(clickListener)
                    .addTo(this)

                if (isExpanded) {
                    val masterServices = serviceSection.services.filterIsInstance<MasterService>()

                    masterServices.forEach { masterService ->
                        val isChecked =
                            checkedMasterServices?.any { it.id == masterService.id } ?: false
                        NewOrderMasterServiceBindingModel_()
                            .id(category.id, serviceSection.id, masterService.id)
                            .masterService(masterService)
                            .isSelected(isChecked)
                            .clickListener(clickListener)
                            .addTo(this)
                    }
                }
            }
        }
    }

    interface MasterServicesControllerListener : ServiceItemListener,
        ServiceSectionMasterServiceModel.ServiceSectionClickListener

    interface ServiceItemListener {
        fun onServiceChecked(service: MasterService, isChecked: Boolean)
    }
}

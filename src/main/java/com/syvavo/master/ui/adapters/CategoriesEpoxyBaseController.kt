/*
 * Builds an Epoxy list of a master's categories from the first element of the data pair, with
 * change requests as the second argument. Each category gets an optional header, then each of its
 * service sections gets a header row, and the section's service rows follow only while the
 * section's isExpanded flag is false. Subclasses build each service row through
 * createServiceModel. That row carries the event of the first change request whose service id
 * matches. setCategoriesData feeds setData with a null station list.
 */
package com.syvavo.master.ui.adapters

import com.airbnb.epoxy.Typed2EpoxyController
import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.WorkplaceStation
import com.priravel.android.model.categories.Category
import com.priravel.android.model.categories.Service
import com.syvavo.master.ui.adapters.epoxy.CategoryServiceMasterModel
import com.syvavo.master.ui.adapters.epoxy.CategoryServiceMasterModel_
import com.syvavo.master.ui.adapters.epoxy.ServiceModel
import ru.syvavo.master.changerequests.ui.adapters.epoxy.CategoriesMasterModel_
import ru.syvavo.master.changerequests.ui.adapters.epoxy.MetroStationsModel
import ru.syvavo.master.changerequests.ui.adapters.epoxy.ServiceMasterModel

abstract class CategoriesEpoxyBaseController : Typed2EpoxyController<Pair<List<Category<Service>>, List<WorkplaceStation>?>, List<ChangeRequestVO>>() {

    /**
     * Models take this value at build time, so changing it later needs a rebuild before rows use
     * the new listener.
     */
    var clickListener: ItemsClickListener? = null

    override fun buildModels(data: Pair<List<Category<Service>>, List<WorkplaceStation>?>, changeRequests: List<ChangeRequestVO>) {
        // Rows are added in list order: category, then its sections, then each section's services.
        for (category in data.first) {
            // Если у мастера только одна категория,
            // то заголовок не нужен
            if (data.first.size != 1) {
                // With zero categories the loop adds nothing; with two or more, each header uses
                // the category id as its model id.
                CategoriesMasterModel_()
                    .category(category)
                    .id(category.id)
                    .addTo(this)
            }
            for (section in category.serviceSections) {

                val sectionModel = CategoryServiceMasterModel_()
                    .serviceSection(section)
                    .id(section.id, section.id)
                    .clickListener(clickListener)

                sectionModel.addTo(this)

                if (!section.isExpanded) {
                    // filterIsInstance drops any entry that is not a Service before rows are made.
                    for (service in section.services.filterIsInstance<Service>()) {
                        // Null when no change request matches this service id.
                        val moderationStatus = checkModeratedService(service.id, changeRequests)
                        createServiceModel(
                            status = moderationStatus,
                            categoryId = category.id,
                            serviceSectionId = section.id,
                            service = service.copy(_minPrice = service.price)
                        )
                            .addTo(this)
                    }
                }
            }
        }
    }

    /**
     * Linear search, first match wins: with two requests for service "7", the earlier one's event
     * is returned.
     */
    private fun checkModeratedService(serviceId: String, changeRequests: List<ChangeRequestVO>): ChangeRequestVO.Event? {
        val vo = changeRequests.find { it.service?.id == serviceId }
        return vo?.event
    }

    fun setCategoriesData(
        data: List<Category<Service>>,
        changeRequests: List<ChangeRequestVO> = emptyList(),
    ) {
        // buildModels never reads the second pair element, so null stations change nothing here.
        setData(Pair(data, null), changeRequests)
    }

    /**
     * Called once per service row being built, and the controller adds the result itself.
     */
    abstract fun createServiceModel(
        status: ChangeRequestVO.Event?,
        categoryId: String,
        serviceSectionId: String,
        service: Service,
    ): ServiceModel

    /**
     * One object handles section, service and metro station callbacks, so a single clickListener
     * serves every row type.
     */
    interface ItemsClickListener :
        CategoryServiceMasterModel.CategoryClickListener,
        ServiceMasterModel.ServiceClickListener,
        ServiceModel.ServiceClickListener,
        MetroStationsModel.MetroStationsClickListener
}

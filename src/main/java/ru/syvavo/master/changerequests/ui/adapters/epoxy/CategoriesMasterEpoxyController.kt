/*
 * Builds the rows of a master's service catalogue from a moderation flag and a pair holding the
 * categories and optional metro stations. The rows always come in this order: a metro row when
 * stations are non-null, then the header, then the moderation row when the flag is true. After
 * these, each category adds its title row, one row per service section, and the section's service
 * rows. The one clickListener is passed to every clickable model while models are built, so it
 * takes effect from the next build after it is assigned.
 */
package ru.syvavo.master.changerequests.ui.adapters.epoxy

import android.content.Context
import com.airbnb.epoxy.Typed2EpoxyController
import com.priravel.android.businesslogic.extensions.getTextPreviewWithMore
import com.priravel.android.model.WorkplaceStation
import com.priravel.android.model.categories.Category
import com.priravel.android.model.categories.MasterService
import ru.syvavo.master.changerequests.ItemModerationServicesBindingModel_
import ru.syvavo.master.changerequests.R
import ru.syvavo.master.changerequests.ui.adapters.OnModerateClickListener

class CategoriesMasterEpoxyController(private val context: Context) :
    Typed2EpoxyController<Boolean, Pair<List<Category<MasterService>>, List<WorkplaceStation>?>>() {

    /**
     * Read only inside buildModels, so assigning it alone does not rebuild the list.
     */
    var clickListener: ItemsClickListener? = null

    override fun buildModels(
        hasModeratedServices: Boolean,
        data: Pair<List<Category<MasterService>>, List<WorkplaceStation>?>
    ) {
        // A null station list leaves out the metro row, while an empty list still adds it.
        data.second?.let { metroStations ->
            metroStations {
                id("metroStations")
                stationsPreview(metroStations.getTextPreviewWithMore(context.getString(R.string.more)))
                clickListener(clickListener)
            }
        }

        categoriesMasterHeader {
            id("masterHeader")
            headerTitle(context.getString(R.string.specialization_header_title))
        }

        if (hasModeratedServices) {
            ItemModerationServicesBindingModel_().apply {
                id("itemModeration")
                clickListener(clickListener)
            }.addTo(this)
        }

        // An empty category list gives only the metro, header and moderation rows.
        data.first.forEach { childCategory ->

            // Не рисуем заголовок категорий в том случае, если в отображаемом списке только одна категория
            if (data.first.size != 1) {
                categoriesMaster {
                    category(childCategory)
                    id(childCategory.id)
                }
            }

            childCategory.serviceSections.forEach { serviceSection ->
                categoryMaster {
                    serviceSection(serviceSection)
                    // The id depends only on the section id. Service rows add the category id as
                    // well.
                    id(serviceSection.id, serviceSection.id)
                    clickListener(clickListener)
                }

                // Services are listed only while isExpanded is false. Tapping the section row goes
                // to onCategoryClick with the section.
                if (!serviceSection.isExpanded) {
                    serviceSection
                        .services
                        .filterIsInstance<MasterService>()
                        .forEach { service ->
                            createServiceModel(childCategory.id, serviceSection.id, service).addTo(this)
                        }
                }
            }
        }
    }

    /**
     * The id joins category, section and service ids, so the same service in two sections gets two
     * distinct ids.
     */
    private fun createServiceModel(categoryId: String, serviceSectionId: String, service: MasterService): ServiceMasterModel {
        return ServiceMasterModel_()
            .id(categoryId, serviceSectionId, service.id)
            .service(service)
            .clickListener(clickListener)
    }

    /**
     * Joins all four row callbacks, so one object can be handed to every model type.
     */
    interface ItemsClickListener : CategoryMasterModel.CategoryClickListener, ServiceMasterModel.ServiceClickListener, MetroStationsModel.MetroStationsClickListener,
        OnModerateClickListener
}

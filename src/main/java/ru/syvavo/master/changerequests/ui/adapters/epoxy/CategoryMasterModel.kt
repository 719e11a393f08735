/*
 * Row for one service section. It shows the section title and the count of checked services out of
 * all services, and it passes background taps to CategoryClickListener with that section. On a
 * rebind that has a previous model, the expanded flag is compared first, so the arrow animates
 * only when it has changed.
 */
package ru.syvavo.master.changerequests.ui.adapters.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.priravel.android.model.categories.MasterService
import com.priravel.android.model.categories.ServiceSection
import com.priravel.android.ui.adapters.view.CategoryViewI
import ru.syvavo.master.changerequests.R

@EpoxyModelClass
abstract class CategoryMasterModel : EpoxyModel<CategoryViewI>() {

    @EpoxyAttribute
    lateinit var serviceSection: ServiceSection<MasterService>

    /**
     * hash = false keeps a new listener instance from counting as a model change, so swapping it
     * alone does not rebind the row.
     */
    @EpoxyAttribute(hash = false)
    var clickListener: CategoryClickListener? = null

    override fun bind(categoryView: CategoryViewI) {
        categoryView.apply {
            bindTitle(serviceSection.title)

            val checkedServicesCount = serviceSection.checkedServicesCount()
            val allServicesCount = serviceSection.servicesCount()

            bindServicesCount(checkedServicesCount, allServicesCount)

            setClickListener(object : CategoryViewI.OnClickListener {

                override fun onBackgroundClick() {
                    clickListener?.onCategoryClick(serviceSection)
                }
            })
        }
    }

    override fun getDefaultLayout(): Int = R.layout.category_item_layout

    /**
     * For example, if the previous isExpanded was false and the new one is true,
     * animateArrow(true) runs before the full bind. An equal value, or a previous model of another
     * type, skips the animation.
     */
    override fun bind(categoryView: CategoryViewI, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel is CategoryMasterModel && serviceSection.isExpanded != previouslyBoundModel.serviceSection.isExpanded) {
            categoryView.animateArrow(serviceSection.isExpanded)
        }
        super.bind(categoryView, previouslyBoundModel)
    }

    /**
     * Clears the listener so a recycled view stops reporting taps for the old section.
     */
    override fun unbind(categoryView: CategoryViewI) {
        categoryView.setClickListener(null)
    }

    interface CategoryClickListener {

        fun onCategoryClick(serviceSection: ServiceSection<MasterService>)
    }
}

/*
 * Epoxy model that shows one service section as a category row, with its title, its checked and
 * total service counts, and a background tap that passes the section to the listener. On updates
 * Epoxy calls the two-argument bind, which may animate the arrow and then falls through to the
 * full bind. unbind clears the view's click listener.
 */
package com.syvavo.master.ui.adapters.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.priravel.android.model.categories.Service
import com.priravel.android.model.categories.ServiceSection
import com.priravel.android.ui.adapters.view.CategoryViewI
import com.syvavo.master.R

@EpoxyModelClass(layout = R.layout.category_item_layout)
abstract class CategoryServiceMasterModel : EpoxyModel<CategoryViewI>() {
    /**
     * Left out of the model's hash, so a new listener instance on its own does not make Epoxy
     * treat the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: CategoryClickListener? = null

    @EpoxyAttribute
    lateinit var serviceSection: ServiceSection<Service>


    override fun bind(categoryView: CategoryViewI) {

        categoryView.bindTitle(serviceSection.title)

        val checkedServicesCount = serviceSection.checkedServicesCount()
        categoryView.bindServicesCount(checkedServicesCount, serviceSection.servicesCount())

        categoryView.setClickListener(object : CategoryViewI.OnClickListener {
            override fun onBackgroundClick() {
                clickListener?.onCategoryClick(serviceSection)
            }
        })
    }

    /**
     * The arrow animates only when the previous model is a CategoryServiceMasterModel whose expanded
     * state differs; super.bind then runs the full bind.
     */
    override fun bind(categoryView: CategoryViewI, previouslyBoundModel: EpoxyModel<*>) {

        if (previouslyBoundModel is CategoryServiceMasterModel) {
            if (serviceSection.isExpanded != previouslyBoundModel.serviceSection.isExpanded) {
                categoryView.animateArrow(serviceSection.isExpanded)
            }
        }

        super.bind(categoryView, previouslyBoundModel)
    }

    /**
     * Drops the anonymous listener so a recycled view keeps no reference to this model's section.
     */
    override fun unbind(categoryView: CategoryViewI) {
        categoryView.setClickListener(null)
    }

    interface CategoryClickListener {
        fun onCategoryClick(serviceSection: ServiceSection<Service>)
    }
}

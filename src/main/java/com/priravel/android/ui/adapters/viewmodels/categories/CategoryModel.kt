/*
 * Epoxy model binding a ServiceSection to a CategoryViewI. A full bind pushes the title, the
 * counts and a click handler; a rebind animates the arrow when the expanded state flipped; unbind
 * clears the handler. Taps forward the section to an optional listener.
 */
package com.priravel.android.ui.adapters.viewmodels.categories

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.priravel.android.model.categories.ServiceHolder
import com.priravel.android.model.categories.ServiceSection
import com.priravel.android.ui.adapters.view.CategoryViewI

abstract class CategoryModel<T : ServiceHolder<T>> : EpoxyModel<CategoryViewI>() {

    @EpoxyAttribute
    lateinit var serviceSection: ServiceSection<T>

    /**
     * Kept out of the hash, so a new listener alone does not mark the model changed.
     */
    @EpoxyAttribute(hash = false)
    var clickListener: CategoryClickListener<T>? = null

    override fun bind(categoryView: CategoryViewI) {
        categoryView.bindTitle(serviceSection.title)
        val checkedServicesCount = serviceSection.checkedServicesCount()
        // Shown as selected of total, e.g. 2 checked of 5 services.
        categoryView.bindServicesCount(checkedServicesCount, serviceSection.servicesCount())
        categoryView.setClickListener(object : CategoryViewI.OnClickListener {
            override fun onBackgroundClick() {
                // The field is read at tap time; with no listener the tap does nothing.
                clickListener?.onCategoryClick(serviceSection)
            }
        })
    }

    override fun bind(categoryView: CategoryViewI, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel is CategoryModel<*>) {
            // Animates only on a real flip, e.g. collapsed to expanded.
            if (serviceSection.isExpanded != previouslyBoundModel.serviceSection.isExpanded) {
                categoryView.animateArrow(serviceSection.isExpanded)
            }
        }
        // The default then runs the full bind.
        super.bind(categoryView, previouslyBoundModel)
    }

    override fun unbind(categoryView: CategoryViewI) {
        categoryView.setClickListener(null)
    }

    interface CategoryClickListener<T : ServiceHolder<T>> {
        fun onCategoryClick(serviceSection: ServiceSection<T>)
    }

}

/*
 * Binds a collapsible service section header with its title, its checked-versus-total service
 * count and a background click that reports the section with its current expanded flag. When Epoxy
 * rebinds a view that showed an earlier version of this model, the arrow is animated only if the
 * expanded flag changed. Unbind drops the click listener.
 */
package com.syvavo.master.ui.adapters.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.priravel.android.model.categories.MasterService
import com.priravel.android.model.categories.ServiceSection
import com.priravel.android.ui.adapters.view.CategoryViewI
import com.syvavo.master.R

@EpoxyModelClass(layout = R.layout.category_item_layout)
abstract class ServiceSectionMasterServiceModel : EpoxyModel<CategoryViewI>() {
    @EpoxyAttribute
    lateinit var serviceSection: ServiceSection<MasterService>

    @EpoxyAttribute
    var expanded = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: ServiceSectionClickListener? = null

    override fun bind(categoryView: CategoryViewI) {

        categoryView.bindTitle(serviceSection.title)

        val checkedServicesCount = serviceSection.checkedServicesCount()
        categoryView.bindServicesCount(checkedServicesCount, serviceSection.servicesCount())

        categoryView.setClickListener(object : CategoryViewI.OnClickListener {
            override fun onBackgroundClick() {
                // Passes the expanded value captured at bind time, that is, the state before the
                // click; the listener decides the new state.
                clickListener?.onSectionExpanded(serviceSection, expanded)
            }
        })
    }

    override fun bind(categoryView: CategoryViewI, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel is ServiceSectionMasterServiceModel) {
            if (expanded != previouslyBoundModel.expanded) {
                categoryView.animateArrow(expanded)
            }
        }

        // Called after the animation check, so the full bind still refreshes the title, the count
        // and the listener.
        super.bind(categoryView, previouslyBoundModel)
    }

    override fun unbind(categoryView: CategoryViewI) {
        categoryView.setClickListener(null)
    }

    interface ServiceSectionClickListener {
        fun onSectionExpanded(serviceSection: ServiceSection<MasterService>, isExpanded: Boolean)
    }
}

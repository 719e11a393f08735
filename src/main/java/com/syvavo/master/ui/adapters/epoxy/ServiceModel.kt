/*
 * Binds a service row with a checkbox and a duration, and locks the row while a moderation status
 * is present. A null moderationStatus leaves the row enabled and forwards clicks to
 * onServiceClick. Any status disables both the row and the checkbox, and clicks are ignored.
 */
package com.syvavo.master.ui.adapters.epoxy

import android.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.categories.Service
import com.syvavo.master.R
import ru.syvavo.master.changerequests.databinding.CategoriesServiceWithCheckboxItemLayoutBinding

@EpoxyModelClass
abstract class ServiceModel() : DataBindingEpoxyModel(){

    @EpoxyAttribute
    lateinit var service: Service

    @EpoxyAttribute
    var clickListener: ServiceClickListener? = null

    @EpoxyAttribute
    var moderationStatus: ChangeRequestVO.Event? = null

    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        (binding as CategoriesServiceWithCheckboxItemLayoutBinding).apply {
            binding.root.isEnabled = moderationStatus == null
            checkbox.text = service.title
            // A CREATED status shows as checked even when the service itself is not checked; for
            // example, isChecked false with CREATED gives a ticked, disabled box.
            checkbox.isChecked = service.isChecked || moderationStatus == ChangeRequestVO.Event.CREATED
            checkbox.isEnabled = moderationStatus == null
            tvServiceDuration.text = service.duration?.getTitle(root.context)
            root.setOnClickListener {
                if (moderationStatus == null) {
                    clickListener?.onServiceClick(service)
                }
            }
        }

    }


    override fun getDefaultLayout(): Int {
        return R.layout.categories_service_with_checkbox_item_layout
    }

    interface ServiceClickListener {
        fun onServiceClick(service: Service)
    }
}

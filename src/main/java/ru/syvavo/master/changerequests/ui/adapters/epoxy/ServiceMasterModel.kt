/*
 * Binds a single master service to a row layout with title, formatted price and duration. Clicks
 * are forwarded to the nested ServiceClickListener.
 */
package ru.syvavo.master.changerequests.ui.adapters.epoxy

import android.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.priravel.android.model.categories.MasterService
import com.priravel.android.utils.formatter.PriceFormatter
import ru.syvavo.master.changerequests.R
import ru.syvavo.master.changerequests.databinding.CategoriesServiceWithoutCheckboxItemLayoutBinding

@EpoxyModelClass
abstract class ServiceMasterModel : DataBindingEpoxyModel() {

    /**
     * Must be set before binding, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var service: MasterService

    @EpoxyAttribute var clickListener: ServiceClickListener? = null

    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        (binding as CategoriesServiceWithoutCheckboxItemLayoutBinding).apply {
            tvServiceTitle.text = service.title
            tvServicePrice.text = PriceFormatter.formatPriceWithSign(service.price, root.context)
            // A service without a duration leaves the duration text empty.
            tvServiceDuration.text = service.duration?.getTitle(root.context)

            // The listener is set again on every bind and read at click time. When it is null, a
            // click does nothing.
            root.setOnClickListener {
                clickListener?.onServiceClick(service)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.categories_service_without_checkbox_item_layout

    interface ServiceClickListener {

        fun onServiceClick(service: MasterService)

    }

}

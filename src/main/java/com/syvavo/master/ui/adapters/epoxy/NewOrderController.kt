/*
 * Builds the rows of a new-order screen from one order value. The rows are a header, an optional
 * workplace row, the customer row, either the service rows or an add-services row, an overall
 * total when there are several services, and the date row. Every clickable row receives the same
 * listener. A null order still yields the header, customer, add-services and date rows, with null
 * data.
 */
package com.syvavo.master.ui.adapters.epoxy

import android.content.Context

import com.airbnb.epoxy.TypedEpoxyController
import com.priravel.android.model.OrderBaseVO
import com.syvavo.master.NewOrderAddServicesBindingModel_
import com.syvavo.master.NewOrderDateBindingModel_
import com.syvavo.master.NewOrderServiceBindingModel_
import com.syvavo.master.NewOrderServicesOverallBindingModel_
import com.syvavo.master.NewOrderWorkplaceBindingModel_
import com.syvavo.master.R
import com.syvavo.master.ui.fragments.NewOrderItemsListener
import com.syvavo.master.vo.res.WorkplacesColorsRes

import ru.syvavo.master.changerequests.ui.adapters.epoxy.CategoriesMasterHeaderModel_

class NewOrderController(
        private val context: Context,
        private val clickListener: NewOrderItemsListener
)  : TypedEpoxyController<OrderBaseVO>() {
    private val workplaceColors = WorkplacesColorsRes(context)


    override fun buildModels(order: OrderBaseVO?) {
        CategoriesMasterHeaderModel_()
                .id("masterHeader")
                .headerTitle(context.getString(R.string.new_order_header_title))
                .addTo(this)

        val workplace = order?.workplace
        if (workplace != null) {
            // The indicator color is picked from the hash of the workplace id, so the same id
            // always gets the same color.
            NewOrderWorkplaceBindingModel_()
                    .id("workplace")
                    .workplace(workplace)
                    .indicatorColor(workplaceColors.getColor(workplace.id.hashCode()))
                    .clickListener(clickListener)
                    .addTo(this)
        }

        NewOrderCustomerModel_()
                .id("customer")
                .customer(order?.customer)
                .clickListener(clickListener)
                .addTo(this)

        val services = order?.orderServices?.services

        if (services != null && !services.isEmpty()) {
            for (orderService in services) {
                // Each id combines a shared key with the service's id to keep the rows distinct. A
                // null entry or a null service throws here.
                NewOrderServiceBindingModel_()
                        .id("services", orderService!!._service!!.id)
                        .orderService(orderService)
                        .clickListener(clickListener)
                        .addTo(this)
            }



            // A single service needs no total, so the summary row appears only from two services
            // up. A null state leaves both price and duration null.
            if (services.size > 1) {
                val state = order?.orderServices?.getState()

                NewOrderServicesOverallBindingModel_()
                        .id("newOrderServicesOverall")
                        .price(if (state != null) state.price else null)
                        .duration(if (state != null) state.duration else null)
                        .addTo(this)
            }

        } else {
            // This branch is reached for a null, missing or empty service list.
            NewOrderAddServicesBindingModel_()
                    .id("addServices")
                    .clickListener(clickListener)
                    .addTo(this)
        }

        NewOrderDateBindingModel_()
                .id("date")
                .startDate(order?.startDate)
                .endDate(order?.calcEndDate())
                .clickListener(clickListener)
                .addTo(this)
    }
}

/*
 * Sets up the schedule list activity with two presenters, one for the orders list and one for the
 * order info panel with chat. Each is made by a PresenterFactory whose lambda receives the view to
 * build the presenter for. The activity acts as flow listener for both and registers them.
 */
package com.syvavo.master.ui.configuration

import android.view.ViewGroup
import com.badoo.barf.mvp.PresenterFactory
import com.badoo.chateau.extras.ViewFinder
import com.priravel.android.chat.AppChatsConfiguration
import com.priravel.android.ui.presenters.OrderInfoPresenter
import com.priravel.android.ui.presenters.OrderInfoPresenterImpl
import com.priravel.android.view.OrderInfoViewImpl
import com.syvavo.master.R
import com.syvavo.master.chat.ChatViewMasterMapper
import com.syvavo.master.dataManagers.OrdersRepository
import com.syvavo.master.dataManagers.usecase.order.LoadOrdersFromDate
import com.syvavo.master.mvp.presenter.ScheduleListPresenter
import com.syvavo.master.mvp.view.ScheduleListView
import com.syvavo.master.ui.ScheduleListViewImpl
import com.syvavo.master.ui.activity.ScheduleListActivity

class ScheduleListConfiguration : AppChatsConfiguration<ScheduleListActivity>() {

    override fun inject(target: ScheduleListActivity) {
        createScheduleListView(target)
        createChatInfoView(target)
    }

    private fun createScheduleListView(target: ScheduleListActivity) {
        val factory = PresenterFactory<ScheduleListView, ScheduleListPresenter> {
            // The activity itself is the list's flow listener, and a new OrdersRepository is built
            // on the application context rather than on the activity.
            createScheduleListPresenter(it, target, OrdersRepository(target.applicationContext))
        }
        ScheduleListViewImpl(
            ViewFinder.from(target),
            factory,
            target
        )
        // Registers the factory's presenter with the activity.
        target.registerPresenter(factory.get())
    }

    /**
     * Builds the order info view inside the layout with id order_details_with_shadow_layout. That
     * view must already exist in the activity's layout, or the cast to ViewGroup fails.
     */
    private fun createChatInfoView(target: ScheduleListActivity): OrderInfoPresenter.OrderInfoView {
        val factory = PresenterFactory<OrderInfoPresenter.OrderInfoView, OrderInfoPresenterImpl<OrderInfoPresenter.OrderInfoView>> {
            createChatInfoPresenter(it, ChatViewMasterMapper(target.applicationContext), target)
        }
        val result = OrderInfoViewImpl(
            factory,
            ViewFinder.from(target).findViewById(R.id.order_details_with_shadow_layout) as ViewGroup
        )

        // The presenter is set as the activity's order info presenter and also registered with it.
        target.setOrderInfoPresenter(factory.get())
        target.registerPresenter(factory.get())

        return result
    }

    private fun createScheduleListPresenter(
        v: ScheduleListView,
        flowListener: ScheduleListPresenter.ScheduleListFlowListener,
        ordersRepository: OrdersRepository
    ): ScheduleListPresenter {
        return ScheduleListPresenter(v, LoadOrdersFromDate(ordersRepository), flowListener)
    }

    private fun createChatInfoPresenter(
            v: OrderInfoPresenter.OrderInfoView,
            chatViewMasterMapper: ChatViewMasterMapper,
            flowListener: OrderInfoPresenter.OrderInfoFlowListener): OrderInfoPresenterImpl<OrderInfoPresenter.OrderInfoView> {
        // The second constructor argument is passed as null; the activity is the flow listener and
        // the master chat mapper is built on the application context.
        return OrderInfoPresenterImpl<OrderInfoPresenter.OrderInfoView>(v, null, flowListener, chatViewMasterMapper)
    }

}

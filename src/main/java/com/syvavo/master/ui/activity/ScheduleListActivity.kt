/*
 * Shows a schedule list and reacts to callbacks from ScheduleListPresenter and OrderInfoPresenter
 * flows. Injection runs before presenters start, and the presenters stop in onDestroy. Both chat
 * callbacks open ChatActivity with the order under the same extra key. Order details go to an
 * OrderInfoPresenter that must be supplied through setOrderInfoPresenter first.
 */
package com.syvavo.master.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.priravel.android.chat.ui.PresentersHolderActivity
import com.priravel.android.di.Injector
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.ui.presenters.OrderInfoPresenter
import com.syvavo.master.R
import com.syvavo.master.chat.ChatActivity
import com.syvavo.master.mvp.presenter.ScheduleListPresenter
import java.io.Serializable

class ScheduleListActivity : PresentersHolderActivity(), ScheduleListPresenter.ScheduleListFlowListener, OrderInfoPresenter.OrderInfoFlowListener {

    private lateinit var orderInfoPresenter: OrderInfoPresenter
    private val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule_list)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        Injector.inject(this)
        // Started only after Injector.inject, so presenters begin with injected state.
        startPresenters()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with startPresenters in onCreate.
        stopPresenters()
    }

    override fun onShowToolbarTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }

    override fun showOrderChatScreen(order: OrderBaseVO) {
        val intent = Intent(this, ChatActivity::class.java)
        // The non-null cast throws ClassCastException if the runtime order type is not
        // Serializable.
        intent.putExtra("ORDER_EXTRA_KEY", order as Serializable)
        startActivity(intent)
    }

    override fun requestOpenOrderDetails(order: OrderBaseVO?) {
        val intent = Intent(this, ChatActivity::class.java)
        // The nullable cast lets a null order through, so ChatActivity then receives a null extra.
        intent.putExtra("ORDER_EXTRA_KEY", order as Serializable?)
        startActivity(intent)
    }

    override fun showOrderDetails(order: OrderBaseVO) {
        // Throws UninitializedPropertyAccessException if setOrderInfoPresenter has not yet been
        // called.
        orderInfoPresenter.onOrderUpdate(order)
    }

    fun setOrderInfoPresenter(presenter: OrderInfoPresenter) {
        this.orderInfoPresenter = presenter
    }

}

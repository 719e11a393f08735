/*
 * Shows a workplace's master services as an expandable, checkable list and turns user actions into
 * streams for an MVI presenter. The workplace arrives as a serializable intent extra, which
 * createPresenter reads to build the presenter together with the injected use case and router.
 * Clicks from the Epoxy controller and from the Select menu item are pushed into subjects. The
 * presenter's states come back through render, which refreshes the list, the Select item's enabled
 * flag and the progress bar. The Cicerone navigator is attached only between onResume and onPause.
 */
package com.syvavo.master.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

import com.airbnb.epoxy.EpoxyRecyclerView
import com.priravel.android.di.Injector
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.model.categories.MasterService
import com.priravel.android.model.categories.ServiceSection
import com.priravel.android.ui.anim.SlideInItemAnimator
import com.syvavo.master.R
import com.syvavo.master.app.MasterApplication
import com.syvavo.master.dataManagers.usecase.LoadWorkplaceMasterServices
import com.syvavo.master.mvp.presenter.NewOrderMasterServicesPresenter
import com.syvavo.master.mvp.view.NewOrderMasterServicesView
import com.syvavo.master.ui.adapters.epoxy.NewOrderMasterServicesController
import com.syvavo.master.ui.decorations.OrderMasterServicesItemDecoration
import com.syvavo.master.ui.navigation.NewOrderMasterServicesNavigator
import com.hannesdorfmann.mosby3.mvi.MviActivity

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.terrakok.cicerone.Router

class NewOrderMasterServicesActivity : MviActivity<NewOrderMasterServicesView, NewOrderMasterServicesPresenter>(),
        NewOrderMasterServicesView, NewOrderMasterServicesController.MasterServicesControllerListener {

    companion object {
        /**
         * Stores the workplace under the same key string that createPresenter reads back, so the
         * two literals must stay identical.
         */
        fun startActivity(activity: Activity, workplace: WorkplaceVO) {
            val intent = Intent(activity, NewOrderMasterServicesActivity::class.java).apply {
                putExtra("WORKPLACE_EXTRA_KEY", workplace)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Both lateinit fields are filled by Injector.inject in onCreate; reading them in
     * createPresenter before injection throws UninitializedPropertyAccessException.
     */
    lateinit var loadWorkplaceMasterServices: LoadWorkplaceMasterServices

    lateinit var router: Router

    /**
     * Each emission pairs the item with its new state, e.g. (section, true) when a section is
     * opened.
     */
    override val serviceSectionExpandedIntent: PublishSubject<Pair<ServiceSection<MasterService>, Boolean>> = PublishSubject.create()

    override val serviceCheckedIntent: PublishSubject<Pair<MasterService, Boolean>> = PublishSubject.create()

    override val doneClickIntent: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Emits one Unit to each subscriber and then completes, which tells the presenter that the
     * screen has started.
     */
    override val startIntent: Observable<Unit> = Observable.just(Unit)

    private val navigator = NewOrderMasterServicesNavigator(this)

    private val recyclerView: EpoxyRecyclerView by lazy { findViewById<EpoxyRecyclerView>(R.id.rv_master_services) }

    private val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }

    private val progressBar: ProgressBar by lazy { findViewById<ProgressBar>(R.id.progress_bar) }

    /**
     * Stays null until onCreateOptionsMenu runs, so a state rendered earlier leaves the item's
     * enabled flag untouched until the next render.
     */
    private var menuItemSelect: MenuItem? = null

    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(applicationContext) }

    private val controller: NewOrderMasterServicesController by lazy { NewOrderMasterServicesController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the presenter is created, because createPresenter passes the injected
        // fields.
        Injector.inject(this)

        setContentView(R.layout.activity_new_order_master_services)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initRecyclerView()
    }

    /**
     * Registering the navigator here and removing it in onPause means router commands reach this
     * activity only while it is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        (application as MasterApplication).navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        super.onPause()
        (application as MasterApplication).navigatorHolder.removeNavigator()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.new_order_master_services_menu, menu)
        menuItemSelect = menu.findItem(R.id.action_select)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                android.R.id.home -> {
                    onBackPressed()
                    true
                }
                R.id.action_select -> {
                    // Select only emits a done event; the presenter decides what follows.
                    doneClickIntent.onNext(Unit)
                    true
                }
                else -> false
            }

    override fun createPresenter(): NewOrderMasterServicesPresenter {
        // Throws if the extras are missing or the value is not a WorkplaceVO, e.g. when the
        // activity is started without startActivity.
        val workplace = intent.extras.getSerializable("WORKPLACE_EXTRA_KEY") as WorkplaceVO
        return NewOrderMasterServicesPresenter(workplace, loadWorkplaceMasterServices, router)
    }

    override fun render(state: NewOrderMasterServicesView.State) {
        controller.setData(state.masterServices, state.expandedServiceSections, state.checkedMasterServices)
        // An empty checked set disables Select, and one checked service enables it.
        menuItemSelect?.isEnabled = state.checkedMasterServices.isNotEmpty()
        // Comparing with true lets a null progress hide the bar, just like false.
        progressBar.visibility = if (state.progress == true) View.VISIBLE else View.GONE
    }

    /**
     * Called by the controller; it forwards the event to the presenter via the subject.
     */
    override fun onServiceChecked(service: MasterService, isChecked: Boolean) {
        serviceCheckedIntent.onNext(Pair(service, isChecked))
    }

    override fun onSectionExpanded(serviceSection: ServiceSection<MasterService>, isExpanded: Boolean) {
        serviceSectionExpandedIntent.onNext(Pair(serviceSection, isExpanded))
    }

    private fun initRecyclerView() {
        recyclerView.run {
            // Qualified with the activity label because inside run the bare name would refer to
            // the recycler view's own layoutManager.
            layoutManager = this@NewOrderMasterServicesActivity.layoutManager
            itemAnimator = SlideInItemAnimator()
            adapter = controller.adapter
            addItemDecoration(OrderMasterServicesItemDecoration(
                    applicationContext,
                    R.dimen.common_divider_height,
                    R.dimen.common_divider_margin_left,
                    R.color.list_divider_color
            ))
        }
        // Routes controller clicks to onServiceChecked and onSectionExpanded.
        controller.clickListener = this@NewOrderMasterServicesActivity
    }
}

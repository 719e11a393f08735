/*
 * Shows a master's service categories with prices, lets the user ask for a new price per service
 * and send the pending requests. The activity reads its workplace from the intent extra and hands
 * it to the presenter it creates. On create it asks that presenter to load categories and
 * moderated services. Results come back through showPricesData, which feeds the Epoxy controller
 * and toggles the send menu item. Row clicks return through ItemsClickListener: a service click
 * opens the price dialog here, and a category click goes to the presenter.
 */
package ru.syvavo.master.changerequests.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.categories.Category
import com.priravel.android.model.categories.MasterService
import com.priravel.android.model.categories.ServiceSection
import com.hannesdorfmann.mosby3.mvp.MvpActivity

import ru.syvavo.master.changerequests.ChangeRequestsApp
import ru.syvavo.master.changerequests.R
import ru.syvavo.master.changerequests.mvp.presenter.PriceChangesPresenter
import ru.syvavo.master.changerequests.mvp.view.PriceChangesView
import ru.syvavo.master.changerequests.ui.CategoriesDividerItemDecoration
import ru.syvavo.master.changerequests.ui.adapters.epoxy.PricesMasterEpoxyController
import ru.syvavo.master.changerequests.ui.fragment.ChangePriceDialog

class ModeratedPricesActivity : MvpActivity<PriceChangesView, PriceChangesPresenter>(),
        PriceChangesView, PricesMasterEpoxyController.ItemsClickListener {

    /**
     * Set only in onCreateOptionsMenu, so showPricesData relies on the options menu being created
     * before it is called.
     */
    private lateinit var btnActionSend: MenuItem

    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val rvCategs by lazy { findViewById<RecyclerView>(R.id.rv_categs) }
    private val pbCategs by lazy { findViewById<ProgressBar>(R.id.pb_master_categs) }

    private val categoriesEpoxyController by lazy { PricesMasterEpoxyController() }
    /**
     * Created on first use in onResume and reused on every later resume of this instance.
     */
    private val categoriesMasterNavigator by lazy { (application as ChangeRequestsApp).newCategoriesMasterNavigator(this) }

    /**
     * Parsed from the intent once; createPresenter is its first reader because the presenter needs
     * the workplace.
     */
    private val extra by lazy { intent.toModeratedPricesData() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_categories_master)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpRecyclerView()
        // Both loads start on every onCreate, including after recreation, since the activity keeps
        // no loaded data of its own and only forwards results to the controller.
        presenter.loadCategories()
        presenter.loadModeratedServices()
    }

    /**
     * Registering after super.onResume and removing before super.onPause keeps this activity's
     * navigator in the app-wide holder only while it is resumed.
     */
    override fun onResume() {
        super.onResume()
        (application as ChangeRequestsApp).navigatorHolder.setNavigator(categoriesMasterNavigator)
    }

    override fun onPause() {
        (application as ChangeRequestsApp).navigatorHolder.removeNavigator()
        super.onPause()
    }

    private fun setUpRecyclerView() {
        // Fixed size lets the RecyclerView skip resizing itself when only the adapter's contents
        // change.
        rvCategs.setHasFixedSize(true)
        rvCategs.layoutManager = LinearLayoutManager(applicationContext)
        rvCategs.addItemDecoration(
                CategoriesDividerItemDecoration(applicationContext,
                        R.dimen.common_divider_height,
                        R.dimen.common_divider_margin_left,
                        R.color.list_divider_color))
        rvCategs.adapter = categoriesEpoxyController.adapter
        // Row clicks from the controller come back to onServiceClick and onCategoryClick below.
        categoriesEpoxyController.clickListener = this
    }

    /**
     * Mosby calls this to build the presenter; reading extra.workplace here is what first
     * deserializes the intent data, so a missing workplace entry fails at this point.
     */
    override fun createPresenter(): PriceChangesPresenter = PriceChangesPresenter(
            extra.workplace,
            (application as ChangeRequestsApp).userPrefsStorage
    )

    override fun showPricesData(data: List<Category<MasterService>>,
                                oldChangeRequests: List<ChangeRequestVO>?,
                                newChangeRequests: List<ChangeRequestVO>?) {
        categoriesEpoxyController.setData(data, oldChangeRequests, newChangeRequests)
        // Send is enabled only for a non-empty list of new requests: null gives false through the
        // elvis, an empty list gives false, a list with one request gives true.
        btnActionSend.isEnabled = newChangeRequests?.isNotEmpty() ?: false
    }

    override fun showProgress(show: Boolean) {
        pbCategs.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showChangePriceDialog(service: MasterService) {
        // The current price, if the service has one, prefills the dialog; the confirmed value
        // arrives as it and goes to the presenter with the service.
        ChangePriceDialog.show(this, service.price?.intStringValue()) {
            presenter.changeRequestForNewPrice(service, it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.prices_master_menu, menu)
        btnActionSend = menu.findItem(R.id.action_send)
        // Starts disabled until showPricesData reports new change requests.
        btnActionSend.isEnabled = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home acts as back, send hands the pending requests to the presenter, and any other item
        // returns false so default handling still applies.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_send -> {
                presenter.sendChangeRequests()
                true
            }
            else -> false
        }
    }

    override fun onServiceClick(service: MasterService) {
        showChangePriceDialog(service)
    }

    override fun onCategoryClick(serviceSection: ServiceSection<MasterService>) {
        presenter.onCategoryClick(serviceSection)
    }
}


/**
 * Reads the Bundle that ModeratedPricesDataImpl.toIntent stored; if the intent has no such bundle,
 * the non-null constructor parameter makes this call throw.
 */
fun Intent.toModeratedPricesData(): ModeratedPricesDataImpl =
        ModeratedPricesDataImpl(getBundleExtra(ModeratedPricesDataImpl.EXTRA_BUNDLE))

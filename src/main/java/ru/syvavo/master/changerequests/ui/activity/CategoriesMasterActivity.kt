/*
 * Shows a master's service categories in a RecyclerView fed by an Epoxy controller and driven by a
 * Mosby presenter built from the workplace passed in the intent. On creation the list is set up
 * first, then the presenter is asked to load categories and moderated services; it answers through
 * showData and showProgress. Clicks on list rows go to the presenter, except service clicks, which
 * open an edit dialog whose result is sent back to the presenter through onServiceEdited. The
 * app-wide navigator holder points at this screen's navigator only between onResume and onPause.
 */
package ru.syvavo.master.changerequests.ui.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

import com.priravel.android.model.WorkplaceStation
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.model.categories.Category
import com.priravel.android.model.categories.MasterService
import com.priravel.android.model.categories.ServiceSection
import com.hannesdorfmann.mosby3.mvp.MvpActivity

import ru.syvavo.master.changerequests.ChangeRequestsApp
import ru.syvavo.master.changerequests.R
import ru.syvavo.master.changerequests.mvp.presenter.CategoriesMasterPresenter
import ru.syvavo.master.changerequests.mvp.view.CategoriesMasterView
import ru.syvavo.master.changerequests.ui.CategoriesDividerItemDecoration
import ru.syvavo.master.changerequests.ui.adapters.epoxy.CategoriesMasterEpoxyController
import ru.syvavo.master.changerequests.ui.fragment.ChangeRequestSelectionDialog
import ru.syvavo.master.changerequests.ui.fragment.EditServiceAbstractDialogFragment
import ru.syvavo.master.changerequests.ui.fragment.EditServiceDialogFragment
import ru.syvavo.master.changerequests.ui.navigation.CategoriesMasterNavigator

class CategoriesMasterActivity : MvpActivity<CategoriesMasterView, CategoriesMasterPresenter>(),
        CategoriesMasterView, CategoriesMasterEpoxyController.ItemsClickListener,
        EditServiceAbstractDialogFragment.OnServiceEditedListener {
    /**
     * These views are lazy so findViewById runs on first use, which happens only after
     * setContentView in onCreate.
     */
    private val toolbar: Toolbar by lazy { findViewById(R.id.toolbar) as Toolbar }
    private val rvCategs: RecyclerView by lazy { findViewById(R.id.rv_categs) as RecyclerView }
    private val pbCategs: ProgressBar by lazy { findViewById(R.id.pb_master_categs) as ProgressBar }

    /**
     * Created once per activity instance by the application and reused on every onResume.
     */
    private val categoriesMasterNavigator: CategoriesMasterNavigator by lazy {
        (application as ChangeRequestsApp).newCategoriesMasterNavigator(this)
    }

    /**
     * Assigned in setUpRecyclerView; showData reads it, so it must be set before any data arrives.
     */
    private lateinit var categoriesEpoxyController: CategoriesMasterEpoxyController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_categories_master)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The list and controller are set up before the loads below, so a result delivered
        // straight away already has a controller to go to.
        setUpRecyclerView()
        presenter.loadCategories()
        presenter.loadModeratedServices()
    }

    override fun onResume() {
        super.onResume()
        (application as ChangeRequestsApp).navigatorHolder.setNavigator(categoriesMasterNavigator)
    }

    override fun onPause() {
        (application as ChangeRequestsApp).navigatorHolder.removeNavigator()
        super.onPause()
    }

    private fun setUpRecyclerView() {
        rvCategs.setHasFixedSize(true)
        rvCategs.layoutManager = LinearLayoutManager(applicationContext)
        rvCategs.addItemDecoration(CategoriesDividerItemDecoration(applicationContext,
                R.dimen.common_divider_height,
                R.dimen.common_divider_margin_left,
                R.color.list_divider_color))
        categoriesEpoxyController = CategoriesMasterEpoxyController(applicationContext)
        rvCategs.adapter = categoriesEpoxyController.adapter
        // The controller reports row clicks to this activity, which forwards them to the presenter
        // or to a dialog.
        categoriesEpoxyController.clickListener = this
    }

    override fun createPresenter(): CategoriesMasterPresenter {
        // The intent must carry a WorkplaceVO under this key; if the extra is absent, the cast to
        // a non-null type throws.
        val vo = intent.getSerializableExtra("WORKPLACE_INTENT_KEY") as WorkplaceVO
        return CategoriesMasterPresenter(vo)
    }

    override fun showData(data: Pair<List<Category<MasterService>>, List<WorkplaceStation>?>,
                          hasModeratedServices: Boolean) {
        // The moderated flag and the categories with optional stations go to the controller, which
        // builds the rows from them.
        categoriesEpoxyController.setData(hasModeratedServices, data)
    }

    override fun showProgress(show: Boolean) {
        pbCategs.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showEditServiceDurationDialog(service: MasterService) {
        val fragment = EditServiceDialogFragment()
        val bundle = Bundle()
        // The dialog reads the service back from its arguments under this key.
        bundle.putSerializable("SERVICE_ARG_KEY", service)
        fragment.arguments = bundle
        // No tag is given, so the fragment manager cannot look this dialog up by tag.
        fragment.show(supportFragmentManager, null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.categories_master_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_change -> {
                // The first lambda runs for a categories change request and the second for a
                // prices change request.
                ChangeRequestSelectionDialog.show(this,
                        {presenter.onChangeCategoriesClick()}, {presenter.onChangePricesClick()})
                return true
            }
        }
        // Any other item is not handled here, and the system gets false.
        return false
    }

    override fun onServiceClick(service: MasterService) {
        // Handled entirely in the view, without the presenter; the edited service comes back
        // through onServiceEdited.
        showEditServiceDurationDialog(service)
    }

    override fun onCategoryClick(serviceSection: ServiceSection<MasterService>) {
        presenter.onCategoryClick(serviceSection)
    }

    override fun onServiceEdited(service: MasterService) {
        presenter.onServiceEdited(service)
    }

    override fun onMetroStationsClick() {
        presenter.onMetroStationsClick()
    }

    override fun onModeratedServicesClick() {
        presenter.onModeratedServicesClick()
    }
}

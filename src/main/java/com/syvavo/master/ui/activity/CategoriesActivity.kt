/*
 * Loads the cached master, fetches the workplace from REST, loads categories filtered by the
 * master's class and links them with the workplace's services, then shows one CategoriesFragment
 * tab per category. The fragments call back through CategoriesDataKeeper to read their category by
 * index and to add or remove services, which collect in servicesData. The Next button is shown
 * only while servicesData reports services and opens ModeratedServicesActivity with the added and
 * removed lists. The load subscription is cancelled in onDestroy.
 */
package com.syvavo.master.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.ProgressBar

import com.priravel.android.di.Injector
import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.MasterVO
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.model.categories.Category
import com.priravel.android.model.categories.Service
import com.priravel.android.model.categories.ServicesData
import com.syvavo.master.R
import com.syvavo.master.dataManagers.MasterManager
import com.syvavo.master.dataManagers.WorkplaceRepository
import com.priravel.android.ui.adapters.ViewPagerAdapter
import com.syvavo.master.ui.fragments.CategoriesFragment
import com.syvavo.master.ui.fragments.CategoriesFragment_
import com.syvavo.master.vo.mappers.CategoriesServicesChecker

import ru.syvavo.master.changerequests.repo.ServicesManager
import ru.syvavo.master.changerequests.ui.activity.ModeratedServicesActivity

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class CategoriesActivity : AppCompatActivity(), CategoriesFragment.CategoriesDataKeeper {

    /**
     * These three are filled by Injector.inject in onCreate, and afterViews reads them, so
     * injection must come first.
     */
    lateinit var masterManager: MasterManager
    lateinit var workplaceRepository: WorkplaceRepository
    lateinit var servicesManager: ServicesManager

    private val tabLayout: TabLayout by lazy { findViewById<TabLayout>(R.id.tabs) }
    private val viewPager: ViewPager by lazy { findViewById<ViewPager>(R.id.container) }
    private val pbCategs: ProgressBar by lazy { findViewById<ProgressBar>(R.id.pb_categs) }
    private val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val btnNext: Button by lazy { findViewById<Button>(R.id.btn_next) }

    private val servicesData = ServicesData()

    /**
     * Read lazily from the intent extras, so the cast throws on first use if the extra is missing.
     */
    private val workplace: WorkplaceVO by lazy {
        intent.getSerializableExtra("WORKPLACE_INTENT_KEY") as WorkplaceVO
    }
    private val changeRequests: ArrayList<ChangeRequestVO> by lazy {
        intent.getSerializableExtra("changerequests_INTENT_KEY") as ArrayList<ChangeRequestVO>
    }

    /**
     * Stays null until the load succeeds, and getCategories throws while it is null.
     */
    private var categoriesList: List<Category<Service>>? = null

    private var master: MasterVO? = null

    private var categoriesSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spec)

        Injector.inject(this)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        btnNext.setOnClickListener { onNext() }

        afterViews()
    }

    private fun afterViews() {
        pbCategs.visibility = View.VISIBLE
        btnNext.visibility = View.GONE

        // The master is kept through doOnNext because the later flatMap needs its classFilterEnum.
        // The chain runs in order: master, then the workplace by id, then its masterServices, then
        // the categories linked with those services. Only the final delivery is moved to the main
        // thread.
        categoriesSubscription = masterManager.loadFromCache()
                .doOnNext { master = it }
                .flatMap { workplaceRepository.loadFromRest(workplace.id) }
                .map { it.masterServices }
                .flatMap { masterServices ->
                    servicesManager.loadNewCategories(master?.classFilterEnum)
                            .flatMap { categories ->
                                CategoriesServicesChecker().linkMasterServices(categories, masterServices) }}
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onCategoriesLoaded, ::onLoadedFail)
    }

    /**
     * Also keeps the list, because the fragments fetch their category from it by index through
     * getCategories.
     */
    private fun onCategoriesLoaded(categoriesList: List<Category<Service>>) {
        this.categoriesList = categoriesList
        pbCategs.visibility = View.GONE
        setupViewPager(categoriesList)
        // The tab strip starts collapsed at scale 0 and grows to full height over 200 ms.
        tabLayout.scaleY = 0f
        tabLayout.visibility = View.VISIBLE
        tabLayout.animate().scaleY(1f).setDuration(200).setInterpolator(AccelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {

                    }
                }).start()
    }

    /**
     * On failure the progress bar is hidden and no tabs are built, so the screen stays empty with
     * Next hidden.
     */
    private fun onLoadedFail(t: Throwable) {
        Timber.e(t)
        pbCategs.visibility = View.GONE
        btnNext.visibility = View.GONE
    }

    private fun onNext() {
        ModeratedServicesActivity.start(this, servicesData.addedServices, servicesData.removeServices, false, workplace)
    }

    private fun setupViewPager(categoriesList: List<Category<Service>>) {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        // Each fragment gets only its index as an argument. For example, three categories give
        // fragments 0, 1 and 2, each titled with its category's title.
        for (i in 0..categoriesList.size - 1) {
            adapter.addFragment(CategoriesFragment_.builder()
                    .arg("FRAGMENT_INDEX_KEY", i).build(), categoriesList.get(i).title)
        }
        viewPager.adapter = adapter
        // Keeps up to 15 pages on each side of the current one alive, so nearby fragments are not
        // destroyed and rebuilt on swipe.
        viewPager.offscreenPageLimit = 15
        tabLayout.setupWithViewPager(viewPager)
    }

    /**
     * An index past the end of the list throws from get.
     */
    override fun getCategories(index: Int): Category<Service> {
        return categoriesList?.get(index)
                ?: throw RuntimeException("Category list is empty")
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.getItemId() == android.R.id.home) {
            finish()
        }
        // Every item is reported as handled, not only home.
        return true
    }

    override fun addService(service: Service) {
        servicesData.addService(service)
        updateOkMenuItemState()
    }

    override fun removeService(service: Service) {
        servicesData.removeService(service)
        updateOkMenuItemState()
    }

    override fun changeRequests(): List<ChangeRequestVO> {
        return changeRequests
    }

    override fun onDestroy() {
        // Stops the load chain so its callbacks do not touch the views of a destroyed activity.
        categoriesSubscription?.unsubscribe()
        super.onDestroy()
    }

    private fun updateOkMenuItemState() {
        // Runs after every add or remove, so the button follows the current contents of
        // servicesData.
        btnNext.visibility = if (servicesData.hasServices()) View.VISIBLE else View.GONE
    }
}

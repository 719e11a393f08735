/*
 * Shows a workplace's service categories and moderation status in a view and routes navigation to
 * related screens. Categories load through the services manager onto the main thread. They seed
 * the shared CategoriesState and a cached pair of categories plus stations, which later
 * expand-or-collapse clicks and service edits replace. Loading change requests on its own path
 * sets the moderation flag and re-shows the cached pair, so the view reflects whichever of the two
 * finishes last. The injected fields are used by the methods and must be set by Injector in init.
 */
package ru.syvavo.master.changerequests.mvp.presenter

import com.priravel.android.di.Injector
import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.WorkplaceStation
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.model.categories.CategoriesState
import com.priravel.android.model.categories.Category
import com.priravel.android.model.categories.MasterService
import com.priravel.android.model.categories.ServiceSection
import com.priravel.android.model.onlyForPrice
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import ru.syvavo.master.changerequests.mvp.view.CategoriesMasterView
import ru.syvavo.master.changerequests.repo.ChangeRequestsRepository
import ru.syvavo.master.changerequests.repo.ServicesManager
import ru.terrakok.cicerone.Router
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class CategoriesMasterPresenter(private val workplace: WorkplaceVO) : MvpBasePresenter<CategoriesMasterView>() {
    private var changeRequests: List<ChangeRequestVO>? = null

    private var hasModeratedServices: Boolean = false
    /**
     * The second element holds stations only for delivery workplaces and is null otherwise.
     */
    private var data: Pair<List<Category<MasterService>>, List<WorkplaceStation>?>? = null

    private val categoriesState = CategoriesState()

    init {
        Injector.inject(this)
    }

    lateinit var changeRequestsRepository: ChangeRequestsRepository

    lateinit var servicesManager: ServicesManager

    lateinit var router: Router

    fun loadCategories() {
        view?.showProgress(true)
        servicesManager.loadWorkplaceCategories(workplace).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCategoriesLoaded, this::onLoadedFail)

    }

    fun onCategoryClick(serviceSection: ServiceSection<MasterService>) {
        // When the state returns null, nothing is subscribed and the view stays as it was.
        categoriesState.onCategoryChangeExpandState(serviceSection)?.subscribe(this::onCategoriesChanged)
    }

    fun onServiceEdited(service: MasterService) {
        // The patch runs first, and the category list is recomputed from the edited service only
        // after it emits.
        servicesManager.patchMasterService(service)
                .flatMap({ categoriesState.onServiceDurationChange(service) })
                .subscribe(this::onCategoriesChanged, { Timber.e(it) })


    }

    private fun onCategoriesChanged(data: List<Category<MasterService>>) {
        this.data = Pair(data, getWorkplaceStations())
        view?.showData(this.data!!,hasModeratedServices)
    }

    private fun onLoadedFail(t: Throwable) {
        t.printStackTrace()
        view?.showProgress(false)
    }

    private fun onCategoriesLoaded(data: List<Category<MasterService>>) {
        // categoriesState must hold the loaded list before clicks or edits can derive new lists
        // from it.
        categoriesState.data = data
        this.data = Pair(data, getWorkplaceStations())
        view?.showData(this.data!!,hasModeratedServices)
        view?.showProgress(false)
    }

    fun onMetroStationsClick() {
        router.navigateTo("Metro", workplace)
    }

    fun onChangeCategoriesClick() {
        router.navigateTo("Categories", Pair(workplace, changeRequests))
    }

    fun onChangePricesClick() {
        // Passes only the price-related requests, or null if no requests have loaded yet.
        router.navigateTo("ModeratedPrices", Pair(workplace, changeRequests?.onlyForPrice()))
    }

    fun onModeratedServicesClick() {
        // Does nothing until loadModeratedServices has stored the requests.
        changeRequests?.let { router.navigateTo("ModeratedServices", it) }
    }

    /**
     * For DELIVERY this returns workplaceStations, and for any other type it returns null.
     */
    private fun getWorkplaceStations() = if (workplace.workplaceTypeEnum == WorkplaceVO.WorkplaceTypeEnum.DELIVERY) workplace.workplaceStations else null

    fun loadModeratedServices() {
        // Stores the list as a side effect, then maps it to a flag: two requests give true and an
        // empty list gives false.
        changeRequestsRepository.getChangeRequests(workplace.id).doOnNext { changeRequests = it }.map { !it.isEmpty() }
                .observeOn(AndroidSchedulers.mainThread()).subscribe( {
            hasModeratedServices = it
            // Re-renders only if categories have already arrived; otherwise the next showData call
            // uses the flag.
            data?.let { data ->  view?.showData(data,it) }
        }, { Timber.e(it) })

    }


}

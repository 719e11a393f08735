/*
 * Shows a workplace's service categories with prices and lets the master draft new prices before
 * sending them on for moderation. Categories loaded through ServicesManager are kept in
 * CategoriesState, price-related change requests come from ChangeRequestsRepository, and drafted
 * edits build up in a local set. Each render hands all three to showPricesData, so whichever load
 * finishes later redraws with everything known so far. On send, the drafted set is passed with the
 * workplace to the ModeratedServicesPrices route.
 */
package ru.syvavo.master.changerequests.mvp.presenter

import com.priravel.android.di.Injector
import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.MasterVO
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.model.categories.CategoriesState
import com.priravel.android.model.categories.Category
import com.priravel.android.model.categories.MasterService
import com.priravel.android.model.categories.ServiceSection
import com.priravel.android.pref.UserPrefsStorage
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import ru.syvavo.master.changerequests.mvp.view.PriceChangesView
import ru.syvavo.master.changerequests.repo.ChangeRequestsRepository
import ru.syvavo.master.changerequests.repo.ServicesManager
import ru.terrakok.cicerone.Router
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

class PriceChangesPresenter(
    private val workplace: WorkplaceVO,
    private val masterPrefs: UserPrefsStorage<MasterVO>
) : MvpBasePresenter<PriceChangesView>() {

    @Inject
    lateinit var servicesManager: ServicesManager

    @Inject
    lateinit var changeRequestsRepository: ChangeRequestsRepository

    @Inject
    lateinit var router: Router

    /**
     * Holds only the price change requests from the repository; it stays null until
     * loadModeratedServices succeeds and reaches the view as null before then.
     */
    private var changeRequests: List<ChangeRequestVO>? = null

    private val categoriesState = CategoriesState()

    // Categories currently held by the categories state
    private val data: List<Category<MasterService>>?
        get() = categoriesState.data

    /**
     * Holds drafted price edits not yet sent; each render copies it with toList, so the view gets
     * a snapshot rather than the live set.
     */
    private var priceChangeRequests : HashSet<ChangeRequestVO> = HashSet()

    init {
        // Fills the three lateinit fields at construction, before any public method can read them.
        Injector.inject(this)
    }

    fun loadCategories() {
        view?.showProgress(true)
        servicesManager
            .loadWorkplaceCategories(workplace)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onCategoriesLoaded(it) },
                { onLoadedFail(it) }
            )
    }

    fun onCategoryClick(serviceSection: ServiceSection<MasterService>) {
        // onCategoryChangeExpandState may return null, and in that case nothing subscribes and the
        // view is not redrawn.
        categoriesState
            .onCategoryChangeExpandState(serviceSection)
            ?.subscribe { onCategoriesChanged(it) }
    }

    private fun onCategoriesChanged(data: List<Category<MasterService>>) {
        view?.showPricesData(data, changeRequests, priceChangeRequests.toList())
    }

    private fun onLoadedFail(it: Throwable) {
        it.printStackTrace()
        view?.showProgress(false)
    }

    private fun onCategoriesLoaded(it: List<Category<MasterService>>) {
        // Stored before rendering so that later redraws from loadModeratedServices and
        // changeRequestForNewPrice find non-null data.
        categoriesState.data = it
        view?.showPricesData(it, changeRequests, priceChangeRequests.toList())
        view?.showProgress(false)
    }

    fun loadModeratedServices() {
        changeRequestsRepository.getChangeRequests(workplace.id)
            .flatMapIterable { it }
            .filter { it.isForPrice }
            .toList()
            .doOnNext { changeRequests = it }
            .map { !it.isEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // If categories have not arrived yet, nothing is drawn here;
                    // onCategoriesLoaded renders later and picks up the stored changeRequests.
                    if (data != null) {
                        view?.showPricesData(data!!, changeRequests, priceChangeRequests.toList())
                    }
                },
                {
                    Timber.e(it)
                }
            )
    }

    fun changeRequestForNewPrice(service: MasterService, newValue: Int?) {
        val changeRequest = ChangeRequestVO(
            event = ChangeRequestVO.Event.PRICE,
            value = newValue?.toString(),
            master = masterPrefs.getUser(),
            workplace = workplace,
            service = service.service
        )
        // Removal matches stored drafts by ChangeRequestVO equality; with a null newValue nothing
        // is added back, so the call just clears that edit.
        priceChangeRequests.remove(changeRequest)
        if (newValue != null) priceChangeRequests.add(changeRequest)
        if (data != null) {
            view?.showPricesData(data!!, changeRequests, priceChangeRequests.toList())
        }
    }

    fun sendChangeRequests() {
        router.navigateTo("ModeratedServicesPrices", Pair(workplace, priceChangeRequests.toList()))
    }
}

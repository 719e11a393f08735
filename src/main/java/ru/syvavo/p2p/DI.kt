/*
 * Keeps the P2P module's shared objects as lazily built singletons and creates presenters on
 * demand. The host must assign the four lateinit providers before any lazy value is read. The
 * first read then builds the chain: restJsonApi feeds p2PRepository, and p2PRepository feeds the
 * card and deal use cases. Each presenter is a new instance per call, but they all share one
 * coordinator, whose methods they receive as navigation callbacks.
 */
package ru.syvavo.p2p

import android.annotation.SuppressLint

import com.priravel.android.model.User
import com.priravel.android.pref.UserPrefsStorage
import com.priravel.android.rest.factory.ApiFactory
import com.priravel.android.stats.StatsEventsManagerI

import ru.syvavo.p2p.model.PaymentDataPrefs
import ru.syvavo.p2p.mvi.presenter.BindCardScenario
import ru.syvavo.p2p.mvi.presenter.PayTypePresenter
import ru.syvavo.p2p.mvi.presenter.PaymentFormScenario
import ru.syvavo.p2p.mvi.presenter.WalletOnePresenter
import ru.syvavo.p2p.navigation.NavigationHolder
import ru.syvavo.p2p.navigation.P2PCoordinator
import ru.syvavo.p2p.repository.P2PRepository
import ru.syvavo.p2p.rest.P2PApi
import ru.syvavo.p2p.rest.P2PApiConfigBuilder
import ru.syvavo.p2p.ui.CashVisibilty
import ru.syvavo.p2p.ui.activity.WalletOneActivityCodes
import ru.syvavo.p2p.usecase.BindCardFormDataUsecase
import ru.syvavo.p2p.usecase.DeleteCardUseCase
import ru.syvavo.p2p.usecase.GetAllActiveCards
import ru.syvavo.p2p.usecase.GetCardUseCase
import ru.syvavo.p2p.usecase.GetCurrentCard
import ru.syvavo.p2p.usecase.GetCurrentCardCustomer
import ru.syvavo.p2p.usecase.GetDealUsecase
import ru.syvavo.p2p.usecase.PaymentFormDataUsecase
import ru.syvavo.p2p.usecase.StoreCurrentPaymentType
import ru.syvavo.p2p.usecase.StoreCurrentPaymentTypeLocally
import ru.syvavo.p2p.usecase.ValidateCard

/**
 * The object keeps a static reference to the application; this annotation silences lint about it.
 */
@SuppressLint("StaticFieldLeak")
object DI {

    lateinit var application: P2PApp
    /**
     * Each lazy initializer below reads this once, so reassigning it later does not reach use
     * cases that are already built.
     */
    lateinit var userType: () -> P2PRepository.UserType
    lateinit var statsEventsManager: () -> StatsEventsManagerI
    lateinit var userPrefsStorage: () -> UserPrefsStorage<out User>

    /**
     * Private, so presenters can reach navigation only through the callbacks handed to them below.
     */
    private val coordinator = P2PCoordinator()
    val navHolder = NavigationHolder()

    /**
     * The provider is invoked only on first use, so the host may assign it after the object loads,
     * as long as it does so before any access that depends on it.
     */
    private val statsEventsManagerInternal: StatsEventsManagerI by lazy {
        statsEventsManager.invoke()
    }

    /**
     * Built on first access and then reused. getCurrentCard and STORE_CURRENT_PAYMENT_TYPE both
     * wrap this same instance, so reads and writes go through one preferences object.
     */
    val paymentDataPrefs: PaymentDataPrefs by lazy {
        PaymentDataPrefs(application.appContext, userType.invoke(), userPrefsStorageInternal)
    }

    private val getCurrentCard: GetCurrentCard by lazy {
        GetCurrentCardCustomer(paymentDataPrefs)
    }

    val validateCardUseCase: ValidateCard by lazy {
        ValidateCard(p2PRepository, userType.invoke())
    }

    val deleteCardUseCase: DeleteCardUseCase by lazy {
        DeleteCardUseCase(p2PRepository, userType.invoke())
    }

    val getCardUseCase: GetCardUseCase by lazy {
        GetCardUseCase(p2PRepository, userType.invoke())
    }

    private val STORE_CURRENT_PAYMENT_TYPE: StoreCurrentPaymentType by lazy {
        StoreCurrentPaymentTypeLocally(paymentDataPrefs)
    }

    val getDealUseCase: GetDealUsecase by lazy {
        GetDealUsecase(p2PRepository)
    }

    val getAllCardsUseCase: GetAllActiveCards by lazy {
        GetAllActiveCards(p2PRepository, userType.invoke())
    }

    private val bindCardFormDataUsecase: BindCardFormDataUsecase by lazy {
        BindCardFormDataUsecase(p2PRepository)
    }

    private val paymentFormDataUsecase: PaymentFormDataUsecase by lazy {
        PaymentFormDataUsecase(p2PRepository)
    }

    /**
     * Reading this first builds restJsonApi and userPrefsStorageInternal, so application and
     * userPrefsStorage must already be set.
     */
    internal val p2PRepository: P2PRepository by lazy {
        P2PRepository(restJsonApi, userPrefsStorageInternal)
    }

    internal val restJsonApi: P2PApi by lazy {
        ApiFactory<P2PApi>().getRestApi(
            application.appContext,
            P2PApiConfigBuilder.defaultConfig(application)
        )
    }

    internal val userPrefsStorageInternal : UserPrefsStorage<out User> by lazy {
        userPrefsStorage.invoke()
    }

    /**
     * Returns a new presenter on every call, with the card use cases and cashVisibility passed in.
     * No selection, cash selection, card selection and add-card requests each go to the shared
     * coordinator.
     */
    fun payTypePresenter(cashVisibility: CashVisibilty): PayTypePresenter {
        return PayTypePresenter(
                getAllCardsUseCase,
                getCurrentCard,
                STORE_CURRENT_PAYMENT_TYPE,
                deleteCardUseCase,
                cashVisibility,
                coordinator::paymentTypeIsNotSelected,
                coordinator::paymentTypeCashSelected,
                coordinator::paymentTypeCardSelected,
                { coordinator.addNewCard() }
        )
    }

    /**
     * Chooses the scenario from the request code; args is read only in hold-money mode.
     */
    fun w1Presenter(mode: WalletOneActivityCodes, args: Array<String>): WalletOnePresenter {
        return when (mode) {
            WalletOneActivityCodes.REQUEST_CODE_ADD_CARD -> BindCardScenario(
                    bindCardFormDataUsecase,
                    coordinator::completeBindCardFlow,
                    coordinator::completeBindCardFlowWithCancellation
            )

            // args[0] is passed to the payment form scenario, so an empty args array throws
            // ArrayIndexOutOfBoundsException here.
            WalletOneActivityCodes.REQUEST_CODE_HOLD_MONEY -> PaymentFormScenario(
                    args[0],
                    paymentFormDataUsecase,
                    getDealUseCase,
                    coordinator::completeHoldMoneyFlow,
                    coordinator::completeHoldMoneyFlowWithCancellation
            )
        }
    }
}

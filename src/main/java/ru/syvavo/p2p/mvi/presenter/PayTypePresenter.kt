/*
 * Drives a payment-method picker in MVI style: view intents and two start-up loads become
 * PaymentTypeStateChanges, which are merged, folded by viewStateReducer into PayTypeView.State,
 * and rendered on the main thread. Card and cash clicks either persist the choice through
 * StoreCurrentPaymentType or only update state, depending on storePaymentType. Mutable fields keep
 * the tool current at open and the tool the user picked, and the close intent compares them to
 * choose a router callback. init must run before bindIntents, because bindIntents reads
 * currentPaymentTool while building the first load.
 */
package ru.syvavo.p2p.mvi.presenter

import android.annotation.SuppressLint
import com.priravel.android.model.ToolsVO
import com.priravel.android.ui.presenters.MviBaseRx1PresenterJava
import com.priravel.android.utils.rx.toRx2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.syvavo.p2p.model.PaymentTool
import ru.syvavo.p2p.mvi.view.PayTypeView
import ru.syvavo.p2p.ui.CashVisibilty
import ru.syvavo.p2p.usecase.DeleteCardUseCase
import ru.syvavo.p2p.usecase.GetAllActiveCards
import ru.syvavo.p2p.usecase.GetCurrentCard
import ru.syvavo.p2p.usecase.StoreCurrentPaymentType
import timber.log.Timber

class PayTypePresenter(
    private val getAllCards: GetAllActiveCards,
    private val getCurrentCard: GetCurrentCard,
    private val putCurrentPaymentType: StoreCurrentPaymentType,
    private val deleteCardUseCase: DeleteCardUseCase,
    private var cashVisibilty: CashVisibilty,
    private val paymentTypeIsNotSelectedRouterAction: () -> Unit,
    private val paymentTypeCashSelectedRouterAction: () -> Unit,
    private val paymentTypeCardSelectedRouterAction: (ToolsVO) -> Unit,
    private val addNewCardRouterAction: (from: String) -> Unit
) : MviBaseRx1PresenterJava<PayTypeView, PayTypeView.State>() {

    /**
     * When true, clicks persist the tool and the state shows whatever put returns; when false, the
     * clicked tool goes straight into the state.
     */
    private var storePaymentType = true
    /**
     * Tool at screen open. If non-null it replaces the getCurrentCard lookup, and on close an
     * unchanged selection is judged by equality with it.
     */
    private var currentPaymentTool: PaymentTool? = null
    /**
     * Starts equal to currentPaymentTool and is overwritten on every card or cash click and when a
     * just-added card is found.
     */
    private var selectedPaymentTool: PaymentTool? = null
    private var from: String? = null

    fun init(from: String, storePaymentType: Boolean, currentPaymentTool: PaymentTool?) {
        this.from = from
        this.currentPaymentTool = currentPaymentTool
        this.selectedPaymentTool = currentPaymentTool
        this.storePaymentType = storePaymentType
    }

    /**
     * CheckResult is suppressed because the Disposables of the two router subscriptions at the end
     * are discarded.
     */
    @SuppressLint("CheckResult")
    override fun bindIntents() {
        //intent

        val updateCardStateChangesFromUiClick: Observable<out PaymentTypeStateChanges> =
            intent(PayTypeView::cardItemClickIntent).doOnNext { paymentToolVO ->
                selectedPaymentTool = PaymentTool.Card(paymentToolVO)
            }.flatMap { paymentToolVO ->
                if (storePaymentType) putPaymentTypeObservable(PaymentTool.Card(paymentToolVO)) else Observable.just(
                    PaymentTypeStateChanges.CurrentPaymentTypeChanges(PaymentTool.Card(paymentToolVO)) as PaymentTypeStateChanges
                )
            }

        // Mirrors the card click stream. selectedPaymentTool is set in doOnNext, before the
        // optional store runs.
        val updateCashStateChangesFromUiClick: Observable<out PaymentTypeStateChanges> =
            intent(PayTypeView::cashItemClickIntent).doOnNext {
                selectedPaymentTool = PaymentTool.Cash
            }.flatMap {
                if (storePaymentType) putPaymentTypeObservable(PaymentTool.Cash) else Observable.just(
                    PaymentTypeStateChanges.CurrentPaymentTypeChanges(
                        PaymentTool.Cash
                    ) as PaymentTypeStateChanges
                )
            }

        // Emissions of the delete use case enter the merged stream as they are. The reducer turns
        // DeleteCard* changes into progress flags and removal of the card by id.
        val deleteCardStateChanges: Observable<out PaymentTypeStateChanges> =
            intent(PayTypeView::cardActionClickIntent).flatMap {
                deleteCardUseCase.execute(it.id)
            }

        // A known tool skips the use case. Both branches are RxJava 1 observables, so the result
        // is converted with toRx2.
        val loadLastPaymentTypeStateChanges: Observable<out PaymentTypeStateChanges> =
            (currentPaymentTool?.let {
                rx.Observable.just(it)
            } ?: getCurrentCard.getCurrentPaymentType())
                .map {
                    PaymentTypeStateChanges.CurrentPaymentTypeChanges(it)
                }
                .toRx2()


        // Each reload emits progress on, the loaded data and progress off, or a failure change.
        val reloadDataStateChanges: Observable<out PaymentTypeStateChanges> =
            intent(PayTypeView::reloadDataIntent).flatMap {
                loadCards()
            }

        // Subscribed once when the merged stream is bound. Nothing here checks whether data
        // already exists.
        val loadCardsIfEmpty: Observable<out PaymentTypeStateChanges> = loadCards()

        // Ids equal to "-1" are dropped. Any other id reloads the list and then selects and stores
        // that card if it is found.
        val cardAddedDataStateChanges: Observable<out PaymentTypeStateChanges> =
            intent(PayTypeView::cardAddedIntent)
                .filter { it != "-1" }
                .flatMap {
                    loadCards(it)
                }

        //state

        val stateChanges: Observable<out PaymentTypeStateChanges> = Observable.merge(
            listOf(
                loadCardsIfEmpty,
                loadLastPaymentTypeStateChanges,
                cardAddedDataStateChanges,
                reloadDataStateChanges,
                updateCardStateChangesFromUiClick,
                updateCashStateChangesFromUiClick,
                deleteCardStateChanges
            )
        ).doOnNext {
            Timber.v(it.toString())
        }

        val initialState = PayTypeView.State(true, cashVisibilty = cashVisibilty)

        // scan emits initialState first. State supports copy, so it is a data class, and
        // distinctUntilChanged skips renders of structurally equal states.
        val state: Observable<PayTypeView.State> =
            stateChanges.scan(initialState, this::viewStateReducer).distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
        subscribeViewState(state, PayTypeView::render)


        // The when compares by equality first. If the selection still equals the tool from init
        // (including both null), the not-selected route runs. Otherwise the route follows the
        // tool's type.
        intent(PayTypeView::closeViewClickIntent).doOnNext {
            when (val tool = selectedPaymentTool) {
                currentPaymentTool -> {
                    paymentTypeIsNotSelectedRouterAction()
                }

                is PaymentTool.Card -> paymentTypeCardSelectedRouterAction(tool.card)
                is PaymentTool.Cash -> paymentTypeCashSelectedRouterAction()
                null -> {}
            }
        }.subscribe({}, {
            Timber.e(it)
        })

        intent(PayTypeView::newCardClickIntent).doOnNext {
            addNewCardRouterAction(it)
        }.subscribe({}, {
            Timber.e(it)
        })
    }

    /**
     * Errors anywhere in the load or store chain end this inner observable with
     * LoadCardsFailedStateChanges. Inside the reload and card-added flatMaps the outer intent
     * streams keep running.
     */
    private fun loadCards(justAddedCardId: String? = null): Observable<PaymentTypeStateChanges> =
        getAllCards.execute().map {
            PaymentTypeStateChanges.DataLoadedStateChanges(it)
        }.flatMap { data ->
            val putCard = if (justAddedCardId == null) null
            else putCardAfterCardsLoadedObservable(data.data, justAddedCardId)

            // Data is emitted before any store changes, so the reducer has the list before a card
            // is marked as just added.
            Observable.just(data as PaymentTypeStateChanges)
                .mergeWith(putCard ?: Observable.empty())
        }.flatMap {
            // Each loaded or stored change is followed by a progress-off change, and that change
            // also clears justAddedCard in the reducer.
            Observable.just(it, PaymentTypeStateChanges.LoadCardsProgressStateChanges(false))
        }.startWith(PaymentTypeStateChanges.LoadCardsProgressStateChanges(true)).onErrorReturn {
            Timber.e(it)
            PaymentTypeStateChanges.LoadCardsFailedStateChanges(it)
        }

    /**
     * Returns empty when the id is not in the loaded list, so nothing is selected or stored.
     * selectedPaymentTool is set while the observable is built, before the store finishes.
     */
    private fun putCardAfterCardsLoadedObservable(
        cards: List<ToolsVO>,
        currentCardId: String,
    ): Observable<PaymentTypeStateChanges> {
        val newCard = cards.find { it.id == currentCardId }
        return if (newCard != null) {
            selectedPaymentTool = PaymentTool.Card(newCard)
            putPaymentTypeObservable(PaymentTool.Card(newCard))
                .startWith(PaymentTypeStateChanges.CardAddedStateChanges(newCard))
        } else Observable.empty()
    }

    /**
     * The state gets the tool emitted by the store call, not the argument.
     */
    private fun putPaymentTypeObservable(paymentTool: PaymentTool): Observable<PaymentTypeStateChanges> =
        putCurrentPaymentType.put(paymentTool).map {
            PaymentTypeStateChanges.CurrentPaymentTypeChanges(it) as PaymentTypeStateChanges
        }.toRx2()

    /**
     * Pure apart from logging, except that the loaded and failed branches read the cashVisibilty
     * field instead of the previous state.
     */
    private fun viewStateReducer(
        state: PayTypeView.State,
        changes: PaymentTypeStateChanges
    ): PayTypeView.State {

        // The when is an expression over a sealed class, so each new subclass of
        // PaymentTypeStateChanges needs a branch here or compilation fails.
        val newState = when (changes) {
            is PaymentTypeStateChanges.LoadCardsProgressStateChanges -> state.copy(
                isInProgress = changes.showProgress,
                justAddedCard = null
            )

            is PaymentTypeStateChanges.DataLoadedStateChanges -> state.copy(
                isInProgress = false,
                data = changes.data,
                cashVisibilty = cashVisibilty,
                loadCardsFailure = null,
            )

            is PaymentTypeStateChanges.LoadCardsFailedStateChanges -> state.copy(
                isInProgress = false,
                data = null,
                cashVisibilty = cashVisibilty,
                justAddedCard = null,
                loadCardsFailure = changes.error
            )

            is PaymentTypeStateChanges.CardAddedStateChanges -> state.copy(justAddedCard = changes.card)

            is PaymentTypeStateChanges.CurrentPaymentTypeChanges -> state.copy(currentPaymentTool = changes.currentPaymentTool)

            is PaymentTypeStateChanges.DeleteCardProgressStateChanges -> state.copy(
                isInProgress = changes.cardId != null,
                deleteCardProgressId = changes.cardId
            )

            is PaymentTypeStateChanges.DeleteCardFinishStateChanges -> {
                // Removes only the matching id. For example, ids [a, b, c] with cardId b give [a,
                // c], and a null list stays null.
                val newData =
                    if (state.data != null) state.data.filter { it.id != changes.cardId } else null

                // Clears the overall progress flag too, even if a card load started in the
                // meantime.
                state.copy(isInProgress = false, data = newData, deleteCardProgressId = null)
            }

            is PaymentTypeStateChanges.DeleteCardErrorStateChanges -> state.copy(isInProgress = false, deleteCardProgressId = null)
        }
        Timber.v(newState.toString())
        return newState
    }


    sealed class PaymentTypeStateChanges {

        /**
         * True at the start of a load. False after every loaded or stored change, which also
         * clears justAddedCard.
         */
        class LoadCardsProgressStateChanges(val showProgress: Boolean) : PaymentTypeStateChanges()

        class DataLoadedStateChanges(val data: List<ToolsVO>) : PaymentTypeStateChanges()

        class LoadCardsFailedStateChanges(val error: Throwable) : PaymentTypeStateChanges()

        class CardAddedStateChanges(val card: ToolsVO) : PaymentTypeStateChanges()

        /**
         * Nullable because the stored or current lookup may give no tool.
         */
        class CurrentPaymentTypeChanges(val currentPaymentTool: PaymentTool?) :
            PaymentTypeStateChanges()

        /**
         * A non-null id turns progress on for that card. Null turns it off.
         */
        class DeleteCardProgressStateChanges(val cardId: String?) : PaymentTypeStateChanges()

        class DeleteCardFinishStateChanges(val cardId: String?) : PaymentTypeStateChanges()

        class DeleteCardErrorStateChanges(val cardId: String?) : PaymentTypeStateChanges()
    }
}

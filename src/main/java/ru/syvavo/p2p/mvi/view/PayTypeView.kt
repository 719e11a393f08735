package ru.syvavo.p2p.mvi.view

import com.priravel.android.model.ToolsVO
import com.hannesdorfmann.mosby3.mvp.MvpView

import io.reactivex.Observable

import ru.syvavo.p2p.model.PaymentTool
import ru.syvavo.p2p.ui.CashVisibilty

/**
 * Each user action is exposed as an Observable, and output reaches the view only through render.
 */
interface PayTypeView : MvpView {

    /**
     * Возвращает Observable, элементы которого - открытие формы связывания новой карты
     * Item - провайдер платежной системы
     */
    val newCardClickIntent: Observable<String>

    /**
     * Возвращает Observable, элементы которого - собщения из формы добавления карты.
     */
    val cardAddedIntent: Observable<String>

    val cardItemClickIntent: Observable<ToolsVO>

    /**
     * Элементы потока - параметры карт для удаления
     */
    val cardActionClickIntent: Observable<ToolsVO>

    /**
     * Unit items carry no payload; only the click itself matters.
     */
    val cashItemClickIntent: Observable<Unit>

    /**
     * Возвращает Observable, элементы которого определяют, что форма платежа закрыта
     */
    val closeViewClickIntent: Observable<Unit>

    /**
     * Элементы потока - интенты повторной загрузки данных
     */
    val reloadDataIntent: Observable<Unit>

    /**
     * Рендеринг вью
     */
    fun render(state: State)

    companion object {
        const val CLEAR_ADDED_CARD_ID = "-1"

    }

    /**
     * Every field has a default, so State() is idle: not in progress, no cards, no failures, cash
     * AVAILABLE. As a data class, states compare by value and change through copy().
     */
    data class State(val isInProgress: Boolean = false,
                     val data: List<ToolsVO>? = null,
                     val currentPaymentTool: PaymentTool? = null,
                     val cashVisibilty: CashVisibilty = CashVisibilty.AVAILABLE,
                     val justAddedCard: ToolsVO? = null,
                     val deleteCardProgressId: String? = null,
                     val loadCardsFailure: Throwable? = null,
                     val modifyCardsFailure: Throwable? = null)

}

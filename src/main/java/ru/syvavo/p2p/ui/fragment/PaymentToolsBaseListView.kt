/*
 * Acts as the MVI view for picking a payment tool. Each user action is pushed into a subject the
 * presenter observes: card tap, card action tap, cash tap, back press, the add-card button and the
 * retry button. The presenter's State comes back through render, which feeds the Epoxy controller
 * and toggles progress, the error state, the no-cards group and snackbars. The presenter is built
 * from arguments, so arguments must be set before Mosby asks createPresenter for it. Card ids from
 * the add-card screen enter through onActivityResult into cardAddedIntent.
 */
package ru.syvavo.p2p.ui.fragment

import android.content.Context
import android.content.Intent
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import com.airbnb.epoxy.Typed4EpoxyController
import com.priravel.android.model.ToolsVO
import com.priravel.android.rest.error.RestException
import com.priravel.android.ui.fragments.ConfirmActionDialogFragment
import com.priravel.android.view.EmptyStateView
import com.hannesdorfmann.mosby3.mvi.layout.MviFrameLayout

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import ru.syvavo.p2p.DI
import ru.syvavo.p2p.R
import ru.syvavo.p2p.databinding.PaymentToolsListviewBinding
import ru.syvavo.p2p.model.PaymentTool
import ru.syvavo.p2p.mvi.presenter.PayTypePresenter
import ru.syvavo.p2p.mvi.view.BankCardViewI
import ru.syvavo.p2p.mvi.view.PayTypeView
import ru.syvavo.p2p.ui.CashVisibilty
import ru.syvavo.p2p.ui.activity.BackPressedDispatcher
import ru.syvavo.p2p.ui.activity.WalletOneActivityCodes
import ru.syvavo.p2p.ui.adapters.CardsEpoxyAdapter

open class PaymentToolsBaseListView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        MviFrameLayout<PayTypeView, PayTypePresenter>(context, attrs, defStyleAttr), BackPressedDispatcher,
        PayTypeView, BankCardViewI.CardCallback, ConfirmActionDialogFragment.OnActionConfirmedListener {


    /**
     * Read only in createPresenter and in the click handlers; touching it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var arguments: PaymentToolsArgs

    /**
     * Typed4 data order is the tool list, the selected tool, a flag and cash visibility; render
     * always passes true for the flag.
     */
    private lateinit var cardsAdapter: Typed4EpoxyController<List<ToolsVO>, PaymentTool?, Boolean, CashVisibilty>
    /**
     * Defaults to true when the layout attribute is absent; it is captured once when the adapter
     * is created.
     */
    private var isFromMenu: Boolean = false
    override val cardActionClickIntent : PublishSubject<ToolsVO> = PublishSubject.create()
    override val cardItemClickIntent : PublishSubject<ToolsVO> = PublishSubject.create()
    override val cashItemClickIntent : PublishSubject<Unit> = PublishSubject.create()
    override val closeViewClickIntent : PublishSubject<Unit> = PublishSubject.create()
    override val reloadDataIntent : PublishSubject<Unit> = PublishSubject.create()
    override val newCardClickIntent: PublishSubject<String>  = PublishSubject.create()
    /**
     * Starts with CLEAR_ADDED_CARD_ID, which the presenter skips, and replays the latest value to
     * each new subscriber.
     */
    override val cardAddedIntent: BehaviorSubject<String>  = BehaviorSubject.createDefault(PayTypeView.CLEAR_ADDED_CARD_ID)

    /**
     * Inflation attaches to this layout on first access, so the first use of btnAddNewCard in init
     * is what puts the views on screen.
     */
    private val binding by lazy {
        PaymentToolsListviewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val btnAddNewCard by lazy {
        binding.root.findViewById<Button>(R.id.btn_add_new_card)
    }

    private val noCardsViewGroup by lazy {
        binding.root.findViewById<View>(R.id.group)
    }

    init {
        init(attrs)
    }

    constructor(context: Context) : this(context, null) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(attrs)
    }

    /**
     * Attributes must be read before initRecyclerView, because CardsEpoxyAdapter receives
     * isFromMenu at construction and is not updated later.
     */
    fun init(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.PaymentToolsBaseListView, 0, 0).apply {
            isFromMenu = getBoolean(R.styleable.PaymentToolsBaseListView_isFromMenu, true)
            recycle()
        }

        btnAddNewCard.setOnClickListener { newCardSelected() }
        initRecyclerView()
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for REQUEST_CODE_ADD_CARD are forwarded; a null intent or missing extra
        // emits "".
        if (requestCode == WalletOneActivityCodes.REQUEST_CODE_ADD_CARD.code) {
            cardAddedIntent.onNext(data?.getStringExtra("REQUEST_CODE_ADDED_CARD_ID") ?: "")
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Because BehaviorSubject replays its latest value, a subscriber that binds after reattach
        // receives "-1" instead of a stale card id.
        cardAddedIntent.onNext("-1")
    }

    override fun createPresenter(): PayTypePresenter {
        return DI.payTypePresenter(arguments.isCashAvailable).apply {
            init(
                    arguments.presentFrom,
                    arguments.storePaymentType,
                    arguments.currentPaymentTool)
        }
    }

    private fun initRecyclerView() {
        val manager = LinearLayoutManager(context)
        binding.rvCards.layoutManager = manager

        cardsAdapter = CardsEpoxyAdapter(context, this, isFromMenu)
        binding.rvCards.adapter = cardsAdapter.adapter
    }

    override fun render(state: PayTypeView.State) {
        if (state.isInProgress) {
            showProgress()
        } else {
            binding.emptyStateView.visibility = View.GONE
        }

        // A null list is shown as empty rather than left unset, so the controller always gets all
        // four values.
        cardsAdapter.setData(state.data ?: listOf(),
                state.currentPaymentTool,
                true, state.cashVisibilty)

        // Data [] with cash not AVAILABLE shows the group. With data null, null?.isEmpty() is
        // null, so the group stays hidden.
        val isAddNewCardVisible =  state.data?.isEmpty() == true &&
                state.cashVisibilty != CashVisibilty.AVAILABLE

        noCardsViewGroup?.visibility = if (isAddNewCardVisible) View.VISIBLE else View.GONE

        // The snackbar appears only when the added card has a non-empty mask; a null card gives ""
        // and is skipped.
        if (state.justAddedCard?.mask.orEmpty().isNotEmpty()) {
            Snackbar.make(
                    binding.coordinatorLayout, "${context.getString(R.string.bank_card_added_toast)} : ${state.justAddedCard?.mask}",
                    Snackbar.LENGTH_LONG)
                    .show()
        }

        // On any load failure, progress is hidden and the list is removed. Only a RestException
        // also swaps the no-cards group for the no-connection screen.
        if (state.loadCardsFailure != null) {
            hideProgress()
            if (state.loadCardsFailure is RestException) {
                noCardsViewGroup?.visibility = View.GONE
                showNoConnection()
            }
            binding.rvCards.visibility = View.GONE
        } else {
            binding.rvCards.visibility = View.VISIBLE
        }

        // Modify failures produce a snackbar only for a RestException flagged isNetwork; other
        // errors are shown nothing here.
        if (state.modifyCardsFailure != null && (state.modifyCardsFailure as? RestException)?.isNetwork == true) {
            Snackbar.make(
                    binding.coordinatorLayout, R.string.modify_card_error,
                    Snackbar.LENGTH_LONG)
                    .show()
        }
    }

    private fun showProgress() {
        binding.emptyStateView.showLoading()
    }

    private fun hideProgress() {
        binding.emptyStateView.hide()
    }


    /**
     * The retry button feeds reloadDataIntent, so reloading goes through the presenter like any
     * other intent.
     */
    private fun showNoConnection() {
        binding.emptyStateView.showError(
                null,
                context.getString(R.string.no_connection_title),
                object : EmptyStateView.RetryCallback {
                    override fun retry() {
                        reloadDataIntent.onNext(Unit)
                    }
                }
        )
    }

    //CARD SELECTED LISTENER
    override fun onCardClick(card: ToolsVO) {
        cardItemClickIntent.onNext(card)
    }

    override fun onCashClicked() {
        // Taps on the cash row are dropped unless cash was passed in as AVAILABLE.
        if (arguments.isCashAvailable == CashVisibilty.AVAILABLE) {
            cashItemClickIntent.onNext(Unit)
        }
    }

    //BACK PRESSED CALLBACK
    override fun backPressed() {
        closeViewClickIntent.onNext(Unit)
    }


    override fun onCardActionClick(card: ToolsVO) {
        cardActionClickIntent.onNext(card)
    }

    override fun newCardSelected() {
        // Emits the presentFrom value from arguments, not anything about the button.
        newCardClickIntent.onNext( arguments.presentFrom)
    }

    override fun onDialogActionConfirmed() {
    }
}

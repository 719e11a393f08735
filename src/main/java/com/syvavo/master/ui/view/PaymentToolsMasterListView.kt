/*
 * Shows the shared payment-tools list but asks the user to confirm before a tapped card is passed
 * on. Every constructor ends in the three-argument one, which calls Injector.inject right after
 * the base view is built. createPresenter hands payTypePresenter to the base list as it stands, so
 * that lateinit field must already be set when the base asks for it, or Kotlin throws.
 */
package com.syvavo.master.ui.view

import android.content.Context
import android.util.AttributeSet
import com.afollestad.materialdialogs.MaterialDialog
import com.priravel.android.di.Injector
import com.priravel.android.model.ToolsVO
import com.syvavo.master.R
import ru.syvavo.p2p.mvi.presenter.PayTypePresenter
import ru.syvavo.p2p.ui.fragment.PaymentToolsBaseListView

class PaymentToolsMasterListView : PaymentToolsBaseListView {

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Injector.inject(this)
    }

    lateinit var payTypePresenter: PayTypePresenter

    override fun createPresenter(): PayTypePresenter {
        return payTypePresenter
    }

    /**
     * A tap only opens the confirmation dialog. Only the positive button pushes the card into
     * cardItemClickIntent. Cancelling or dismissing emits nothing, so anything listening on that
     * intent never learns of the tap.
     */
    override fun onCardClick(card: ToolsVO) {
        MaterialDialog.Builder(context)
                .title(R.string.default_card_change_dialog_title)
                .content(R.string.default_card_change_dialog_subtitle)
                .positiveText(R.string.default_card_change_dialog_ok_title)
                .negativeText(R.string.default_card_change_dialog_cancel_title)
                .onPositive(MaterialDialog.SingleButtonCallback { _, _ -> cardItemClickIntent.onNext(card) })
                .show()
    }
}

package ru.syvavo.p2p.navigation

import android.support.v7.app.AppCompatActivity
import com.priravel.android.model.ToolsVO
import ru.syvavo.p2p.model.PaymentDataPrefs
import ru.syvavo.p2p.ui.activity.WalletOneActivity
import ru.syvavo.p2p.ui.activity.WalletOneActivityCodes
import ru.syvavo.p2p.ui.fragment.PayTypeDialog

/**
 * We use this class as a [navigator][NavigationHolder.navigator] with the bottom-sheet dialog
 * ([PayTypeDialog]) can exchange messages with the [WalletOneActivity].
 */
internal class PayTypeDialogNavigator(val dialog: PayTypeDialog,
                                      val prefs: PaymentDataPrefs) : Navigator {

    /** Passes the selected card to the activity and closes the dialog. */
    fun closeDialogWithCard(card: ToolsVO) {
        (dialog.activity as? PayTypeSelectionCallback)?.cardSelected(card)
        // Dismissed even when the host does not implement PayTypeSelectionCallback, so the dialog
        // always closes.
        dialog.dismiss()
    }

    fun closeDialogWithCash() {
        (dialog.activity as? PayTypeSelectionCallback)?.cashSelected()
        dialog.dismiss()
    }

    fun closeDialog() {
        (dialog.activity as? PayTypeSelectionCallback)?.nothingSelected()
        dialog.dismiss()
    }

    fun showBindCardScreen() {
        // Requires the dialog to be attached to an AppCompatActivity; the cast throws otherwise.
        val activity = dialog.activity as AppCompatActivity
        // Started from the dialog rather than the activity, so the result returns to the dialog's
        // onActivityResult.
        dialog.startActivityForResult(
            WalletOneActivity.intent(WalletOneActivityCodes.REQUEST_CODE_ADD_CARD, activity),
            WalletOneActivityCodes.REQUEST_CODE_ADD_CARD.code
        )
    }
}

/*
 * Bottom-sheet dialog that wraps an inner payment-type fragment. It passes the fragment its
 * arguments and keeps the sheet fully expanded. The close button and the back key are both routed
 * to the fragment's backPressed. createFragment must set the arguments before the dialog is shown,
 * because setupDialog reads them. The navigator in DI is installed only while the dialog is
 * resumed. Activity results are forwarded to the inner fragment, which needs setupDialog to have
 * already initialised bnd.
 */
package ru.syvavo.p2p.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.CoordinatorLayout
import android.view.KeyEvent
import android.view.View
import com.priravel.android.ui.bottomSheet.MyBottomSheetDialogFragment
import ru.syvavo.p2p.DI
import ru.syvavo.p2p.R
import ru.syvavo.p2p.databinding.DialogPaytypeBinding
import ru.syvavo.p2p.navigation.PayTypeDialogNavigator

class PayTypeDialog : MyBottomSheetDialogFragment() {

    private lateinit var bnd: DialogPaytypeBinding

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val contentView: View =
            View.inflate(
                context,
                R.layout.dialog_paytype,
                null
            )

        bnd = DialogPaytypeBinding.bind(contentView)
        // Throws if the dialog was not created with arguments, as createFragment does.
        bnd.fragmentPaytype.arguments = arguments!!.toPaymentToolsArgs()
        dialog.setContentView(contentView)

        // The parent is the sheet container, which exists only after setContentView above.
        val layoutParams = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior

        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Any drag is snapped back to expanded, so the sheet cannot be dragged down to
                    // close.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })

            behavior.setSkipCollapsed(true)
        }

        bnd.btnClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The inner fragment handles back before the dialog is dismissed.
                bnd.fragmentPaytype.backPressed()
                dismiss()
            }
        })

        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(di: DialogInterface, i: Int, event: KeyEvent?): Boolean {
                // The back key is consumed on both down and up, and backPressed runs only on up,
                // so once per press. The dialog itself is not dismissed here.
                if (i == KeyEvent.KEYCODE_BACK) {
                    if (event?.action == KeyEvent.ACTION_UP) bnd.fragmentPaytype.backPressed()
                    return true
                }
                return false
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Navigation commands reach this dialog only between onResume and onPause, when it is
        // visible.
        DI.navHolder.navigator = PayTypeDialogNavigator(this, DI.paymentDataPrefs)
    }

    override fun onPause() {
        super.onPause()
        DI.navHolder.navigator = null
    }

    companion object {
        fun createFragment(args: PaymentToolsArgs): PayTypeDialog {
            return PayTypeDialog().also {
                it.arguments = args.toBundle()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        bnd.fragmentPaytype.onActivityResult(requestCode, resultCode, data)
    }
}

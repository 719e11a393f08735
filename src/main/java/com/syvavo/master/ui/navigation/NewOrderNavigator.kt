/*
 * Cicerone navigator for the new-order screen that turns commands into activity actions. Back
 * closes the activity. Forward with one of two screen keys shows a Material dialog that reports
 * whether the order was created or failed. The navigator takes the activity from the hosting
 * fragment only when the first command arrives. Any other command, key or null is ignored.
 */
package com.syvavo.master.ui.navigation

import android.app.Activity
import android.graphics.drawable.Drawable
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.priravel.android.utils.getActivityNonNull
import com.syvavo.master.R
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward

class NewOrderNavigator(private val fragment: Fragment) : Navigator {

    companion object {
        private const val CREATE_ORDER_FAIL_DIALOG_SCREEN_KEY = "CreateOrderFailDialog"
        private const val CREATE_ORDER_SUCCESS_DIALOG_SCREEN_KEY = "CreateOrderSuccessDialog"
    }

    /**
     * This is lazy, so the navigator can be built before the fragment is attached; the activity is
     * looked up only when a command first needs it.
     */
    private val activity: Activity by lazy { fragment.getActivityNonNull() }

    override fun applyCommand(command: Command?) {
        when (command) {
            is Back -> activity.finish()
            is Forward -> {
                command.screenKey?.let {
                    when (command.screenKey) {

                        // In the success dialog, the positive button finishes the activity, which
                        // ends the new-order flow.
                        CREATE_ORDER_SUCCESS_DIALOG_SCREEN_KEY -> {
                            val icon: Drawable = ContextCompat.getDrawable(activity, R.drawable.ic_create_order_done)!!
                            MaterialDialog.Builder(activity).icon(icon)
                                    .title(R.string.new_order_create_order_success_dialog_title)
                                    .positiveText(R.string.new_order_create_order_success_dialog_ok)
                                    .onPositive { dialog, which -> activity.finish() }
                                    .show()
                        }

                        // In the fail dialog, the positive handler is empty, so the activity stays
                        // open after the dialog and the user remains on the order screen.
                        CREATE_ORDER_FAIL_DIALOG_SCREEN_KEY -> {
                            val icon: Drawable = ContextCompat.getDrawable(activity, R.drawable.ic_create_order_fail)!!
                            MaterialDialog.Builder(activity).icon(icon)
                                    .title(R.string.new_order_create_order_fail_dialog_title)
                                    .positiveText(R.string.new_order_create_order_success_dialog_ok)
                                    .onPositive { dialog, which ->}
                                    .show()
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}

/*
 * Lets the user choose between changing services and changing prices, then runs the matching
 * callback.
 */
package ru.syvavo.master.changerequests.ui.fragment

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import ru.syvavo.master.changerequests.R

object ChangeRequestSelectionDialog {

    fun show(activity: Activity, selectChangeServices: () -> Unit, selectChangePrices: () -> Unit) {
        MaterialDialog.Builder(activity)
                .items(listOf(activity.getString(R.string.change_request_services),
                        activity.getString(R.string.change_request_prices)))
                .itemsCallback { _, _, i, _ ->
                    when (i) {
                        0 -> selectChangeServices()
                        1 -> selectChangePrices()
                    }
                }
                .show()

    }

}

/*
 * Shows a dialog that asks for a new price, with the current price in its text. When the positive
 * button is pressed, the typed value is passed to the price callback as an Int or as null.
 */
package ru.syvavo.master.changerequests.ui.fragment

import android.app.Activity
import android.graphics.PorterDuff
import android.support.v4.content.ContextCompat
import android.text.InputType
import com.afollestad.materialdialogs.MaterialDialog
import ru.syvavo.master.changerequests.R

object ChangePriceDialog {

    fun show(activity: Activity, originalPrice: String?, price: (Int?) -> Unit) {
        MaterialDialog.Builder(activity)
                .title(R.string.my_price)
                .content(activity.getString(R.string.service_price, originalPrice))
                .input(R.string.price_in_roubles, 0) { _, _ -> }
                .positiveColor(activity.resources.getColor(R.color.violet))
                .onPositive { dialog, _ ->
                    val editText = dialog.inputEditText
                    // Example: "1500" gives 1500, while empty text or a number too large for an
                    // Int gives null.
                    price(editText?.text?.toString()?.toIntOrNull())
                }
                .showListener {
                    // This runs only after the dialog is shown, when the input field exists. It
                    // throws if the builder set up no input.
                    val editText = (it as MaterialDialog).inputEditText
                            ?: throw IllegalStateException("We requeire edittext here")
                    // Opens a number keyboard that also allows a minus sign, so negative values
                    // can reach the callback.
                    editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                    editText.highlightColor = ContextCompat.getColor(editText.context, R.color.violet)
                    // SRC_ATOP tints the field's underline to the accent colour.
                    editText.background.setColorFilter(ContextCompat.getColor(editText.context, R.color.violet),
                            PorterDuff.Mode.SRC_ATOP)
                }
                .show()
    }

}

/*
 * Bottom sheet fragment that creates a MyBottomSheetDialog with its theme and registers itself for
 * outside taps, which by default do nothing.
 */
package com.priravel.android.ui.bottomSheet

import android.app.Dialog
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment

open class MyBottomSheetDialogFragment : BottomSheetDialogFragment(), MyBottomSheetDialog.TouchOutsideCallback {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            MyBottomSheetDialog(context!!, theme).apply {
                attachCallback(this@MyBottomSheetDialogFragment)
            }

    /**
     * Override to react to taps outside the sheet.
     */
    override fun onTouchOutside(): Unit = Unit

}

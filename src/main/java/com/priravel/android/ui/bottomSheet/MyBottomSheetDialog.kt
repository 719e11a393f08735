/*
 * Bottom sheet dialog that reports taps outside the sheet to one attached callback. After the
 * superclass places the content, setContentView finds the touch_outside view two parents above it
 * and gives it a click listener that calls the callback, replacing any listener already set there.
 * The field is read at tap time, so attachCallback can come before or after.
 */
package com.priravel.android.ui.bottomSheet

import android.content.Context
import android.content.DialogInterface
import android.support.design.R
import android.support.design.widget.BottomSheetDialog
import android.view.View
import android.view.ViewGroup

class MyBottomSheetDialog : BottomSheetDialog {

    /**
     * Null until attachCallback; outside taps then do nothing.
     */
    private var callback: TouchOutsideCallback? = null

    constructor(context: Context, theme: Int) : super(context, theme)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener)

    constructor(context: Context) : super(context)

    fun attachCallback(callback: TouchOutsideCallback) {
        this.callback = callback
    }

    override fun addContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.addContentView(view, params)
    }

    override fun setContentView(view: View) {
        // Must run first, so the content already sits in the layout searched next.
        super.setContentView(view)
        // Report taps on the area outside the sheet to the attached callback
        (view.parent.parent as ViewGroup).findViewById<View>(R.id.touch_outside).setOnClickListener { callback?.onTouchOutside() }
    }

    interface TouchOutsideCallback {
        fun onTouchOutside()
    }

}

/*
 * Edits the duration of one MasterService inside a full-width, untitled dialog, leaving the
 * screen-specific parts to subclasses. The service arrives as a serializable argument under
 * SERVICE_ARG_KEY. onCreateView inflates the layout before onActivityCreated reads it, so that
 * order is required. onActivityCreated seeds a NumberPickerView with the current duration. OK
 * hands a copy carrying the picked duration to callback and dismisses; Cancel only dismisses.
 */
package ru.syvavo.master.changerequests.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import com.priravel.android.model.DurationVO
import com.priravel.android.model.categories.MasterService
import com.priravel.android.utils.getContextNonNull
import ru.syvavo.master.changerequests.R
import ru.syvavo.master.changerequests.ui.view.NumberPickerView

abstract class EditServiceAbstractDialogFragment : DialogFragment() {

    companion object {

        const val SERVICE_ARG_KEY = "SERVICE_ARG_KEY"

    }


    interface OnServiceEditedListener {

        fun onServiceEdited(service: MasterService)

    }


    /**
     * Stays null unless a subclass assigns it, in which case OK dismisses without reporting the
     * edit.
     */
    protected var callback: OnServiceEditedListener? = null

    private val service: MasterService by lazy {
        // The argument must be set before first read: a missing value casts null to a non-null
        // type and throws.
        arguments?.getSerializable(SERVICE_ARG_KEY) as MasterService
    }

    private val bOk: Button? by lazy { view?.findViewById<Button>(R.id.b_ok) }

    private val bCancel: Button? by lazy { view?.findViewById<Button>(R.id.b_cancel) }

    private var dialogView: View? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Has to run before the dialog gets its content, so it sits in onCreateDialog.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }


    override fun onStart() {
        super.onStart()

        // Sizing is applied in onStart, once the dialog window exists, giving full width and
        // content height.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        dialogView = inflater.inflate(R.layout.dialog_fragment_service_edit, null)

        return dialogView
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // setup duration

        val timeLayout: View = dialogView!!.findViewById<View>(R.id.time_picker_layout)
        val timePickerViewHolder = NumberPickerView(context, timeLayout)

        val duration = service.duration

        // Without a duration the picker keeps whatever value it starts with.
        if (duration != null) {
            timePickerViewHolder.setValue(duration.value, duration.getTitle(getContextNonNull()))
        }


        // listen buttons

        bOk?.setOnClickListener {
            val duration = DurationVO(timePickerViewHolder.getValue())
            // copy replaces only the duration, so the argument object itself is left as it was.
            val service = service.copy(_duration = duration)

            callback?.onServiceEdited(service)
            dialog.dismiss()
        }

        bCancel?.setOnClickListener {
            dialog.dismiss()
        }
    }
}

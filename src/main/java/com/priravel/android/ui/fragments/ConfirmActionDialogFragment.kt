package com.priravel.android.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import com.priravel.android.R

/**
 * Asks to confirm an action: the message with confirm and cancel buttons. Confirm tells the
 * listener (the one set here, else the host activity) and closes the dialog; cancel only closes it.
 */
class ConfirmActionDialogFragment : DialogFragment() {

    interface OnActionConfirmedListener {
        fun onDialogActionConfirmed()
    }

    var listener: OnActionConfirmedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString(MESSAGE_KEY))
            .setPositiveButton(R.string.confirm_action_ok) { _, _ ->
                (listener ?: activity as? OnActionConfirmedListener)?.onDialogActionConfirmed()
            }
            .setNegativeButton(R.string.confirm_action_cancel, null)
            .create()

    companion object {
        private const val MESSAGE_KEY = "MESSAGE_KEY"

        fun newInstance(message: String) = ConfirmActionDialogFragment().apply {
            arguments = Bundle().apply { putString(MESSAGE_KEY, message) }
        }
    }
}

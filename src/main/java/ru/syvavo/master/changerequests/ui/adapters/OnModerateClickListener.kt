/*
 * Single callback for the moderated-services row; the controller's ItemsClickListener extends it.
 */
package ru.syvavo.master.changerequests.ui.adapters

interface OnModerateClickListener {

    fun onModeratedServicesClick()
}

package ru.syvavo.master.changerequests.ui.activity

import android.content.Intent

/**
 * Services counterpart: reads the nested bundle stored under
 * ModeratedServicesDataImpl.EXTRA_BUNDLE.
 */
fun Intent.toModeratedServicesData(): ModeratedServicesDataImpl =
        ModeratedServicesDataImpl(getBundleExtra(ModeratedServicesDataImpl.EXTRA_BUNDLE))

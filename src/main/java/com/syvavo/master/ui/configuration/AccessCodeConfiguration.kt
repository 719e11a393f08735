/*
 * Gives an AccessCodeFragment a new AccessCodePresenter, built from the access-code manager,
 * device manager and auth use case that AuthConfiguration creates, plus a DeviceCreator over the
 * stored context.
 */
package com.syvavo.master.ui.configuration

import android.content.Context

import com.priravel.android.model.res.DeviceCreator
import com.priravel.android.ui.presenters.AccessCodePresenter
import com.syvavo.master.ui.fragments.register.AccessCodeFragment

class AccessCodeConfiguration(
        private val context: Context
) : AuthConfiguration<AccessCodeFragment>(context) {

    override fun inject(target: AccessCodeFragment) {
        // A new presenter is built on each inject call, and its final constructor argument is
        // passed as null.
        target.presenter = AccessCodePresenter(
                accessCodeManager,
                deviceManager,
                auth,
                DeviceCreator(context),
                null
        )
    }
}

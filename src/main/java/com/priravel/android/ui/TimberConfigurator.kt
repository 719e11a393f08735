/*
 * Plants a single Timber logging tree chosen by a debug flag: the standard debug tree in debug
 * builds, otherwise a tree that reports only logged throwables to Crashlytics.
 */
package com.priravel.android.ui

import com.crashlytics.android.Crashlytics
import timber.log.Timber

class TimberConfigurator {

    class ReleaseReportingTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Only throwables are forwarded to Crashlytics; plain messages are dropped
            if (t != null) {
                Crashlytics.logException(t)
            }
        }
    }

    companion object {

        /**
         * Timber.plant adds to the planted trees, so calling this twice sends every log through
         * two trees.
         */
        fun configure(isDebug: Boolean) {
            if (isDebug) {
                Timber.plant(Timber.DebugTree())
            } else {
                Timber.plant(ReleaseReportingTree())
            }
        }
    }
}

package com.priravel.android.view

/**
 * {@link View} with progress bar.
 */
interface ProgressBarI {

  fun showProgress()

  fun hideProgress()
}

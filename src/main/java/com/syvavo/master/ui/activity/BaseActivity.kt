/*
 * Wires the shared screen chrome right after a subclass's layout is inflated. Both view lookups
 * are null-safe, so a layout that lacks a toolbar or a progress_bar is left alone instead of
 * failing.
 */
package com.syvavo.master.ui.activity

import android.support.v7.widget.Toolbar
import android.view.View
import com.syvavo.master.R
import com.trello.rxlifecycle.components.support.RxAppCompatActivity

/**
 * Screens whose streams end with their lifecycle (bindToLifecycle). A layout's toolbar becomes the
 * action bar with the up arrow; its progress_bar is shown and hidden by setCustomProgressBarVisible.
 */
open class BaseActivity : RxAppCompatActivity() {

    /**
     * Only the layout-id overload is overridden here, so setting content from a View object skips
     * the toolbar wiring.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // This lookup must come after super.setContentView; before that the view tree is empty and
        // findViewById yields null.
        findViewById<Toolbar>(R.id.toolbar)?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    fun setCustomProgressBarVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden bar also gives up its layout space.
        findViewById<View>(R.id.progress_bar)?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

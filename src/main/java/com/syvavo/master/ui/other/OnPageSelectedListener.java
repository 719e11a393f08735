package com.syvavo.master.ui.other;

import android.support.v4.view.ViewPager;

/**
 * Page change listener that only requires onPageSelected to be implemented
 */

public abstract class OnPageSelectedListener implements ViewPager.OnPageChangeListener {

    /**
     * Scroll callbacks are no-ops.
     */
    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Redeclared abstract so every subclass must handle page selection.
     */
    @Override
    public abstract void onPageSelected(int position);
}

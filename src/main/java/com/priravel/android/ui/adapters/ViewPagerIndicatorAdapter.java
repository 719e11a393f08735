/*
 * Adds a tab view factory to ViewPagerAdapter: each getTabView call builds a new IndicatorTabView
 * from the stored context. The position is ignored, so every tab gets an identical view.
 */
package com.priravel.android.ui.adapters;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.priravel.android.view.IndicatorTabView;

public class ViewPagerIndicatorAdapter extends ViewPagerAdapter {
    private Context context;

    public ViewPagerIndicatorAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    public IndicatorTabView getTabView(int position) {
        return new IndicatorTabView(context);
    }
}

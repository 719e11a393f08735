/*
 * FragmentPagerAdapter backed by three parallel lists (fragments, titles, ids) that addFragment
 * and clearAllFragments keep at the same length and order.
 */
package com.priravel.android.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are the fragments added, in the order added, each with its title. notifyDataSetChanged is
 * the caller's to call after changing them.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<Long> ids = new ArrayList<>();
    /**
     * Never reset, not even by clearAllFragments: add A and B (ids 0 and 1), clear, add C, and C
     * gets id 2. FragmentPagerAdapter finds a page's fragment by this id, so a fresh id keeps it
     * from reusing the fragment of a cleared page.
     */
    private long nextId;

    public ViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        ids.add(nextId++);
    }

    public void clearAllFragments() {
        fragments.clear();
        titles.clear();
        ids.clear();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return ids.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment no longer in the list gets POSITION_NONE, which makes the pager drop its page
        // on the next notifyDataSetChanged.
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

/*
 * Delegates every row but the first to the wrapped adapter, shifting positions by EXTRA in each
 * method. Observers are registered on the wrapped adapter, so its change notifications reach the
 * spinner directly. When the wrapped adapter is empty, the whole adapter reports zero rows, and
 * the placeholder disappears as well.
 */
package com.syvavo.master.ui.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

/**
 * Wraps a spinner adapter and puts a "nothing selected" row before its items, so the spinner
 * starts on that row. Position 0 is the empty row; position n is the wrapped adapter's item n - 1.
 * The empty row shows only in the closed spinner; in the drop-down it is an empty, disabled row.
 */
public class NothingSelectedSpinnerAdapter implements SpinnerAdapter, ListAdapter {

    /**
     * The number of rows placed in front; every position mapping subtracts it.
     */
    private static final int EXTRA = 1;

    private final SpinnerAdapter adapter;
    private final int nothingSelectedLayout;
    private final LayoutInflater layoutInflater;

    public NothingSelectedSpinnerAdapter(SpinnerAdapter spinnerAdapter, @LayoutRes int nothingSelectedLayout, Context context) {
        this.adapter = spinnerAdapter;
        this.nothingSelectedLayout = nothingSelectedLayout;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed spinner's view is never recycled here, since the two row kinds differ.
        if (position == 0) {
            return layoutInflater.inflate(nothingSelectedLayout, parent, false);
        }
        // Example: position 3 maps to wrapped item 2.
        return adapter.getView(position - EXTRA, null, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            // A bare View with no content, so nothing is drawn for the placeholder in the list.
            return new View(layoutInflater.getContext());
        }
        return adapter.getDropDownView(position - EXTRA, null, parent);
    }

    @Override
    public int getCount() {
        int count = adapter.getCount();
        // Example: 3 wrapped items give 4 rows, while 0 wrapped items give 0 rows, not 1.
        return count == 0 ? 0 : count + EXTRA;
    }

    @Override
    public Object getItem(int position) {
        // Null stands for the placeholder, so the spinner's selected item reads null until a real
        // item is picked.
        return position == 0 ? null : adapter.getItem(position - EXTRA);
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type is reported even though row 0 differs; getView and getDropDownView
        // ignore convertView in any case.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The placeholder's id is 0 - EXTRA = -1; real rows take the wrapped adapter's ids.
        return position >= EXTRA ? adapter.getItemId(position - EXTRA) : position - EXTRA;
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
        // Follows the wrapped adapter, matching getCount, which returns 0 only in that case.
        return adapter.isEmpty();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public boolean areAllItemsEnabled() {
        // False because row 0 is disabled; this makes the list ask isEnabled row by row.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // The empty row cannot be picked from the drop-down.
        return position != 0;
    }
}

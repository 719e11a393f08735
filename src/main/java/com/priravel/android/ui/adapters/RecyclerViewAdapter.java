package com.priravel.android.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base adapter that gives subclasses a shared helper for inflating row layouts.
 */
public abstract class RecyclerViewAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    /**
     * Creates new view from specified layout using layout inflater
     *
     * @param layoutId - new view resource  id
     * @param parent   - parent ViewGroup, used for creating LayoutParams
     * @return - inflated View
     */
    protected View inflate(int layoutId, ViewGroup parent) {
        // With attachToRoot false, the parent's layout params apply but RecyclerView attaches the
        // view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}

/*
 * Base adapter that gives subclasses one helper, which inflates a row layout with the parent's
 * context and layout params.
 */
package com.syvavo.master.ui.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecyclerViewAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    protected View inflate(final int layoutId, @NonNull final ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}

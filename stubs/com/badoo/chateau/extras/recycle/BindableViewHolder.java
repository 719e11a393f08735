// Stand-in for Badoo Chateau (com.badoo.chateau, not served): the message data, use cases and chat screen contracts this project uses; not the real library.
package com.badoo.chateau.extras.recycle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A view holder that keeps the item it was last bound to.
 */
public class BindableViewHolder<T> extends RecyclerView.ViewHolder {

    private T boundItem;

    public BindableViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(T item) {
        boundItem = item;
    }

    public T getBoundItem() {
        return boundItem;
    }
}

/*
 * Binds the two views of a SupportItemViewHolder. The constructor finds the title text and image
 * by id in the row view and stores them on the holder, and unbind clears them again.
 */
package ru.syvavo.client.ui.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;

public final class SupportBottomAdapter$SupportItemViewHolder_ViewBinding implements Unbinder {
    private SupportBottomAdapter.SupportItemViewHolder target;

    @UiThread
    public SupportBottomAdapter$SupportItemViewHolder_ViewBinding(SupportBottomAdapter.SupportItemViewHolder target,
            View view) {
        this.target = target;

        // ButterKnife fails here if the id is missing or the view is the wrong type, and names the
        // quoted field in its message.
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.textView, "field 'tvTitle'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SupportBottomAdapter.SupportItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target first makes any second unbind call throw.
        this.target = null;
        target.tvTitle = null;
        target.imageView = null;
    }
}

/*
 * A ButterKnife binding for EmptyStateView that fills its six view fields from the source
 * hierarchy. Construction fails if any of these views is missing. unbind nulls every field and can
 * run only once.
 */
package com.priravel.android.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;

public class EmptyStateView_ViewBinding implements Unbinder {
    private EmptyStateView target;

    @UiThread
    public EmptyStateView_ViewBinding(EmptyStateView target) {
        this(target, target);
    }

    @UiThread
    public EmptyStateView_ViewBinding(EmptyStateView target, View source) {
        this.target = target;

        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
        target.cvAction = Utils.findRequiredViewAsType(source, R.id.cv_action, "field 'cvAction'", CardView.class);
        // This uses the untyped lookup because the field is declared as a plain View, so any view
        // type with this id is accepted.
        target.emptyStateLayout = Utils.findRequiredView(source, R.id.empty_state_layout, "field 'emptyStateLayout'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmptyStateView target = this.target;
        // The target is nulled before the fields, so any later unbind throws instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAction = null;
        target.cvAction = null;
        target.emptyStateLayout = null;
        target.progressBar = null;
        target.imageView = null;
        target.textView = null;
    }
}

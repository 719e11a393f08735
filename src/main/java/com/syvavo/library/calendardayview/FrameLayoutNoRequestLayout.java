/*
 * A FrameLayout exposing ViewGroup's in-layout add and remove, which change children without
 * requesting another layout pass.
 */
package com.syvavo.library.calendardayview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FrameLayoutNoRequestLayout extends FrameLayout {
    public FrameLayoutNoRequestLayout(@NonNull Context context) {
        super(context);
    }

    public FrameLayoutNoRequestLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayoutNoRequestLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addViewInternal(View child, int index, ViewGroup.LayoutParams params) {
        // Passing true stops this addition from requesting a new layout.
        super.addViewInLayout(child, index, params, true);
    }

    public void removeAllViewsInternal() {
        super.removeAllViewsInLayout();
    }
}

package com.priravel.android.view;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.Window;

import com.priravel.android.utils.ColorUtils;
import com.commit451.elasticdragdismisslayout.ElasticDragDismissListener;

/**
 * Calls upon {@link Window} in order to fade the system chrome (status bar and nav bars)
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class SystemChromeFader implements ElasticDragDismissListener {
    private Window window;

    /**
     * Window status and navigation bar colours need API 21, matching the class annotation.
     */
    public SystemChromeFader(Window window) {
        this.window = window;
    }

    /**
     * Opacity is 1 - rawOffset: a raw offset of 0.25 leaves the bar at 75% alpha.
     */
    @Override
    public void onDrag(float elasticOffset, float elasticOffsetPixels, float rawOffset, float rawOffsetPixels) {
        if (elasticOffsetPixels < 0) {
            // fade the navigation bar in proportion
            window.setNavigationBarColor(ColorUtils.modifyAlpha(window.getNavigationBarColor(), 1 - rawOffset));
        } else {
            // A zero offset restores full opacity on both bars, undoing any earlier fade.
            if (elasticOffsetPixels == 0) {
                // reset
                window.setStatusBarColor(ColorUtils.modifyAlpha(window.getStatusBarColor(), 1f));
                window.setNavigationBarColor(ColorUtils.modifyAlpha(window.getNavigationBarColor(), 1f));
            } else {
                // fade the status bar in proportion
                window.setStatusBarColor(ColorUtils.modifyAlpha(window.getStatusBarColor(), 1 - rawOffset));
            }
        }
    }

    /**
     * Nothing to restore on dismiss; the window is going away.
     */
    @Override
    public void onDragDismissed() {
    }
}

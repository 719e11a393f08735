/*
 * Reads the minimum and maximum fling velocities for the given context from the system
 * ViewConfiguration, once, at construction.
 */
package com.priravel.android.utils;

import android.content.Context;
import android.view.ViewConfiguration;

/**
 * The fling velocities of a list on this device's screen.
 */
public class RecyclerViewFlingUtils {

    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    public RecyclerViewFlingUtils(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Scaled values are already adjusted to this context's display density.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }
}

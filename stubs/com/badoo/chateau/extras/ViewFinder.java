// Stand-in for Badoo Chateau (com.badoo.chateau, not served): the message data, use cases and chat screen contracts this project uses; not the real library.
package com.badoo.chateau.extras;

import android.app.Activity;
import android.support.annotation.IdRes;
import android.view.View;

/**
 * Looks views up by id in an activity or under a view.
 */
public abstract class ViewFinder {

    public static ViewFinder from(final Activity activity) {
        return new ViewFinder() {
            @Override
            protected View find(int id) {
                return activity.findViewById(id);
            }
        };
    }

    public static ViewFinder from(final View root) {
        return new ViewFinder() {
            @Override
            protected View find(int id) {
                return root.findViewById(id);
            }
        };
    }

    protected abstract View find(@IdRes int id);

    /**
     * The view with that id, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) find(id);
    }
}

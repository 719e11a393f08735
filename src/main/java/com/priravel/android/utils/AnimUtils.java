/*
 * Every height animation goes through one helper. The helper animates the layout height from the
 * view's present height (0 if gone) to a target and keeps the running animator in the view's tag.
 * A new animation on the same view cancels the old one, which stops where it was. collapse adds an
 * end listener that hides the view only when the target was 0 and its animator is still the view's
 * current one.
 */
package com.priravel.android.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Height animations of a view.
 */
public class AnimUtils {

    /**
     * Shows the view and grows its height from what it is now to targetHeight (px).
     */
    public static void expand(final View view, int duration, int targetHeight) {
        // Made visible first, so the growth shows from the first frame.
        view.setVisibility(View.VISIBLE);
        animateHeight(view, duration, targetHeight);
    }

    /**
     * Shrinks the view's height from what it is now to targetHeight (px); at 0 the view is gone.
     */
    public static void collapse(final View view, int duration, final int targetHeight) {
        ValueAnimator animator = animateHeight(view, duration, targetHeight);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A collapse that a later call stopped leaves the view as that call has it.
                if (targetHeight == 0 && view.getTag() == animation) {
                    view.setVisibility(View.GONE);
                }
            }
        });
    }

    private static ValueAnimator animateHeight(final View view, int duration, int targetHeight) {
        // A gone view counts as height 0 whatever getHeight reports; e.g. expanding a gone view to
        // 200 px animates from 0 to 200.
        int startHeight = view.getVisibility() == View.GONE ? 0 : view.getHeight();
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, targetHeight);
        animator.setDuration(duration);
        // The view's tag holds its running height animation: a new one stops it where it is.
        Object previous = view.getTag();
        // The tag is replaced before the old animator is cancelled. The old collapse's end
        // listener runs during that cancel, finds it is no longer current, and leaves the view
        // visible.
        view.setTag(animator);
        if (previous instanceof ValueAnimator) {
            ((ValueAnimator) previous).cancel();
        }
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Each frame writes the animated value as a fixed height in px, and re-applying the
            // params requests a new layout.
            params.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        animator.start();
        return animator;
    }
}

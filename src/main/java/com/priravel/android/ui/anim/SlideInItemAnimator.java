/*
 * Adds run in two phases. animateAdd only parks each new row in pendingAdds: fully transparent and
 * shifted down. runPendingAnimations, which RecyclerView calls afterwards, starts the parent's
 * animations and then moves each parked row into runningAdds while animating it back to full alpha
 * and zero offset. isRunning stays true until both lists are empty, and the animator-wide finish
 * is sent only when neither list nor the parent has work left. endAnimation and endAnimations snap
 * parked rows to their final state and cancel running ones; the cancelled row's listener then
 * reports it finished.
 */
package com.priravel.android.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Added rows slide up into place from a little below while fading in; removals, moves and changes
 * animate as in DefaultItemAnimator.
 */
public class SlideInItemAnimator extends DefaultItemAnimator {

    /**
     * Distance in dp below its final place where an added row starts, converted with the row's
     * display density; e.g. 48 dp at density 2 is 96 px.
     */
    private static final float SLIDE_DP = 48f;

    /**
     * Rows handed to animateAdd whose animation has not started yet; runPendingAnimations empties
     * this list.
     */
    private final List<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
    /**
     * Rows whose add animation has started and not ended; each entry leaves this list exactly
     * once, in onAnimationEnd.
     */
    private final List<RecyclerView.ViewHolder> runningAdds = new ArrayList<>();

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // Stops any animation still on this recycled view so it cannot overwrite the start state
        // set below.
        view.animate().cancel();
        view.setAlpha(0f);
        view.setTranslationY(SLIDE_DP * view.getResources().getDisplayMetrics().density);
        pendingAdds.add(holder);
        // Returning true tells RecyclerView an animation is pending, so it will call
        // runPendingAnimations.
        return true;
    }

    @Override
    public void runPendingAnimations() {
        // The parent's removals, moves and changes are started first; the adds below start at
        // once, not after them.
        super.runPendingAnimations();
        for (final RecyclerView.ViewHolder holder : pendingAdds) {
            final View view = holder.itemView;
            runningAdds.add(holder);
            // The add-starting callback goes out before the animation, so listeners always see a
            // start before the matching finish.
            dispatchAddStarting(holder);
            view.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(getAddDuration())
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        // A stopped add is left at its final state, so a cancelled row never stays
                        // half-faded or offset.
                        @Override
                        public void onAnimationCancel(Animator animation) {
                            view.setAlpha(1f);
                            view.setTranslationY(0f);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The view's property animator is shared by later animations of the
                            // same view, so this listener is detached before any of them can
                            // trigger it.
                            view.animate().setListener(null);
                            // The remove check makes each row's finish be reported once only.
                            if (runningAdds.remove(holder)) {
                                dispatchAddFinished(holder);
                                dispatchFinishedWhenDone();
                            }
                        }
                    })
                    .start();
        }
        // Every parked holder now sits in runningAdds, so the parked list is emptied after the
        // loop rather than during it.
        pendingAdds.clear();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // A parked row never started animating and has no listener, so it is snapped to full alpha
        // and no offset and reported finished here.
        if (pendingAdds.remove(holder)) {
            view.setAlpha(1f);
            view.setTranslationY(0f);
            dispatchAddFinished(holder);
        }
        // A running add is stopped here; cancelling runs its onAnimationCancel and then
        // onAnimationEnd, which restore the view and report it finished.
        view.animate().cancel();
        super.endAnimation(holder);
    }

    @Override
    public void endAnimations() {
        // Iterates backwards so removing by index does not shift the entries still to visit.
        for (int i = pendingAdds.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = pendingAdds.remove(i);
            holder.itemView.setAlpha(1f);
            holder.itemView.setTranslationY(0f);
            dispatchAddFinished(holder);
        }
        // Cancelling a running add makes its end listener remove it from runningAdds right away;
        // going backwards keeps each index valid while the list shrinks.
        for (int i = runningAdds.size() - 1; i >= 0; i--) {
            runningAdds.get(i).itemView.animate().cancel();
        }
        super.endAnimations();
    }

    @Override
    public boolean isRunning() {
        // Counts parked and running adds as well, so the completion check does not report the
        // animator idle while an add is still pending.
        return !pendingAdds.isEmpty() || !runningAdds.isEmpty() || super.isRunning();
    }

    /**
     * Sends the animator-wide finish only once the last add and every animation of the parent have
     * ended.
     */
    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}

// Stand-in for ElasticDragDismissLayout (com.commit451.elasticdragdismisslayout, not served): drag a screen away to close it; not the real library.
package com.commit451.elasticdragdismisslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout whose content follows a vertical drag that its scrolling child doesn't use (a
 * pull past its top or bottom), at half the finger's speed. Let go past the dismiss distance, the
 * listeners hear onDragDismissed; short of it, the content springs back.
 */
public class ElasticDragDismissFrameLayout extends FrameLayout {
    private static final float DRAG_ELASTICITY = 0.5f;
    private final float dragDismissDistance;
    private final List<ElasticDragDismissListener> listeners = new ArrayList<>();
    private float totalDrag;

    public ElasticDragDismissFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dismiss distance is fixed at 112dp and attrs is only passed to FrameLayout. The
        // library's layout instead reads its dismiss distance, fraction, elasticity and scale from
        // XML attributes.
        dragDismissDistance = 112 * getResources().getDisplayMetrics().density;
    }

    public void addListener(ElasticDragDismissListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        dragBy(dyUnconsumed);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // While dragged away, a scroll back towards the rest position moves the content first.
        if ((totalDrag > 0 && dy > 0) || (totalDrag < 0 && dy < 0)) {
            int back = (int) (Math.abs(dy) > Math.abs(totalDrag) ? totalDrag : dy);
            dragBy(back);
            consumed[1] = back;
        }
    }

    @Override
    public void onStopNestedScroll(View child) {
        if (Math.abs(totalDrag) >= dragDismissDistance) {
            for (ElasticDragDismissListener listener : listeners) {
                listener.onDragDismissed();
            }
        } else {
            totalDrag = 0;
            animate().translationY(0f).setDuration(200).start();
            dispatchDrag(0f);
        }
    }

    private void dragBy(float scroll) {
        if (scroll == 0) {
            return;
        }
        // Scrolling up past the top (negative scroll) drags the content down.
        totalDrag -= scroll;
        // The offset grows linearly with the drag, at half its size. The library's layout damps it
        // logarithmically instead, so the content resists more the further it is pulled.
        float translation = totalDrag * DRAG_ELASTICITY;
        setTranslationY(translation);
        dispatchDrag(translation);
    }

    private void dispatchDrag(float elasticOffsetPixels) {
        float rawOffset = Math.min(1f, Math.abs(totalDrag) / dragDismissDistance);
        float elasticOffset = Math.min(1f, Math.abs(elasticOffsetPixels) / dragDismissDistance);
        for (ElasticDragDismissListener listener : listeners) {
            listener.onDrag(elasticOffset, elasticOffsetPixels, rawOffset, totalDrag);
        }
    }
}

// Stand-in for SegmentedButtonGroup (co.ceryle.segmentedbutton, not served): a row of buttons with one selected; not the real library.
package co.ceryle.segmentedbutton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Its child buttons side by side; exactly one is selected (the first at start). A tap selects the
 * tapped button and reports its position to the listener; setPosition selects without reporting.
 */
public class SegmentedButtonGroup extends LinearLayout {
    /**
     * This stub always uses this fixed colour, with white, for the selected and unselected buttons
     * and ignores the layout attributes; the library reads its selector and background colours
     * from the group's XML attributes.
     */
    private static final int SELECTED_COLOR = Color.rgb(0x3F, 0x51, 0xB5);

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    private OnPositionChangedListener onPositionChangedListener;
    private int position;

    public SegmentedButtonGroup(Context context) {
        this(context, null);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(final View child) {
        super.onViewAdded(child);
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int tapped = indexOfChild(v);
                if (tapped != position) {
                    setPosition(tapped, true);
                    if (onPositionChangedListener != null) {
                        onPositionChangedListener.onPositionChanged(tapped);
                    }
                }
            }
        });
        updateButtons();
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        onPositionChangedListener = listener;
    }

    /**
     * Selects the button at position; there is no animation here, so animate changes nothing.
     */
    public void setPosition(int position, boolean animate) {
        this.position = position;
        updateButtons();
    }

    private void updateButtons() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean selected = i == position;
            child.setSelected(selected);
            child.setBackgroundColor(selected ? SELECTED_COLOR : Color.WHITE);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(selected ? Color.WHITE : SELECTED_COLOR);
            }
        }
    }
}

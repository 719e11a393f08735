/*
 * Switch that remembers its checked-change listener, so it can change state in code without
 * notifying that listener. The listener must always be set through this override, because the
 * quiet paths restore whatever mListener last held.
 */
package com.priravel.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

public class SafeSwitch extends Switch {

    private CompoundButton.OnCheckedChangeListener mListener;

    public SafeSwitch(Context context) {
        super(context);
    }

    public SafeSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setChecked(boolean checked, boolean notifyListener) {
        if (notifyListener) {
            super.setChecked(checked);
        } else {
            // Detach, change, reattach: with the listener removed, the state change fires no
            // callback, and then the saved listener is put back.
            super.setOnCheckedChangeListener(null);
            super.setChecked(checked);
            super.setOnCheckedChangeListener(mListener);
        }
    }

    public void toggle(boolean notifyListener) {
        if (notifyListener) {
            super.toggle();
        } else {
            // Same detach-and-restore order as setChecked, applied to a toggle.
            super.setOnCheckedChangeListener(null);
            super.toggle();
            super.setOnCheckedChangeListener(mListener);
        }
    }
}

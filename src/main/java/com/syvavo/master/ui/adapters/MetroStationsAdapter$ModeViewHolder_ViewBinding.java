/*
 * Links a ModeViewHolder to the segmented mode control in its row and later releases that link.
 * The constructor keeps the holder and fills segmentMode from R.id.segment_mode. unbind drops both
 * references.
 */
package com.syvavo.master.ui.adapters;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.syvavo.master.R;

public final class MetroStationsAdapter$ModeViewHolder_ViewBinding implements Unbinder {
    private MetroStationsAdapter.ModeViewHolder target;

    @UiThread
    public MetroStationsAdapter$ModeViewHolder_ViewBinding(MetroStationsAdapter.ModeViewHolder target, View view) {
        this.target = target;

        // The lookup fails if the layout has no segment_mode view or if that view is not a
        // SegmentedButtonGroup.
        target.segmentMode = Utils.findRequiredViewAsType(view, R.id.segment_mode, "field 'segmentMode'", SegmentedButtonGroup.class);
    }

    @Override
    public void unbind() {
        MetroStationsAdapter.ModeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes any later unbind hit the check above and throw.
        this.target = null;

        target.segmentMode = null;
    }
}

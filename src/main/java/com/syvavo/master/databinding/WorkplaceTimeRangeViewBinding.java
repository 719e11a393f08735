/*
 * Binds one nullable ScheduleDailyWithColor to a row of an icon and two text views: the color
 * tints the icon, the workplace title fills the first text, and the main time-range text fills the
 * second. The constructor finds all four views by tag and calls invalidateAll. setScheduleDaily or
 * setVariable stores a new object and sets a dirty bit; executeBindings later takes and clears the
 * bits under the object's monitor, walks the object graph with null checks, and writes the results
 * to the views. The inflate and bind factories create instances, and bind requires the root tag to
 * match this layout.
 */
package com.syvavo.master.databinding;

import android.view.View;

public class WorkplaceTimeRangeViewBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; each of the four slots is filled from a view tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView icon;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @android.support.annotation.Nullable
    private com.priravel.android.model.ScheduleDailyWithColor mScheduleDaily;

    /**
     * Bit 0 marks a new scheduleDaily and bit 1 a full refresh; -1 is overwritten by invalidateAll
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    public WorkplaceTimeRangeViewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.icon = (android.widget.ImageView) bindings[1];
        // Tags were needed only for lookup and are cleared once each view is captured.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that writes null texts and color 0 when no schedule has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards a pending scheduleDaily bit, yet bit 1 alone passes the 0x3
                // mask, so the views are still refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 24 is the one setScheduleDaily reports via notifyPropertyChanged; any other id
        // returns false. A null variable is accepted and clears the views on the next pass, while
        // an object of another type throws ClassCastException.
        if (24 == variableId) {
            setScheduleDaily((com.priravel.android.model.ScheduleDailyWithColor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScheduleDaily(@android.support.annotation.Nullable com.priravel.android.model.ScheduleDailyWithColor ScheduleDaily) {
        this.mScheduleDaily = ScheduleDaily;
        synchronized(this) {
            // OR preserves a full-refresh bit already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.priravel.android.model.ScheduleDailyWithColor getScheduleDaily() {
        return mScheduleDaily;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means a setter that runs mid-bind sets a new bit
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        com.priravel.android.model.ScheduleDailyWithColor scheduleDaily = mScheduleDaily;
        // Each derived value starts at null or 0, so any missing link in the chain leaves it at
        // that default.
        java.lang.String scheduleTimeRangesVOMainRangeText = null;
        com.priravel.android.model.ScheduleTimeRangesVO scheduleDailyItemTimeRangesVO = null;
        int scheduleDailyColor = 0;
        java.lang.String scheduleDailyItemWorkplaceTitle = null;
        com.priravel.android.model.WorkplaceVO scheduleDailyItemWorkplace = null;
        com.priravel.android.model.ScheduleDaily scheduleDailyItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Walks scheduleDaily.item.timeRangesVO.mainRangeText and
                // scheduleDaily.item.workplace.title with each step guarded. For example, a
                // schedule whose item is null yields its real color but null for both texts, and a
                // null schedule yields color 0 and null texts.
                if (scheduleDaily != null) {
                    // read scheduleDaily.color
                    scheduleDailyColor = scheduleDaily.getColor();
                    // read scheduleDaily.item
                    scheduleDailyItem = scheduleDaily.getItem();
                }


                if (scheduleDailyItem != null) {
                    // read scheduleDaily.item.timeRangesVO
                    scheduleDailyItemTimeRangesVO = scheduleDailyItem.getTimeRangesVO();
                    // read scheduleDaily.item.workplace
                    scheduleDailyItemWorkplace = scheduleDailyItem.getWorkplace();
                }


                if (scheduleDailyItemTimeRangesVO != null) {
                    // read scheduleDaily.item.timeRangesVO.mainRangeText
                    scheduleTimeRangesVOMainRangeText = scheduleDailyItemTimeRangesVO.getMainRangeText();
                }
                if (scheduleDailyItemWorkplace != null) {
                    // read scheduleDaily.item.workplace.title
                    scheduleDailyItemWorkplaceTitle = scheduleDailyItemWorkplace.getTitle();
                }
        }
        // Same condition as the block above, so the views are written exactly when their values
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // setImageTintList exists only from API 21, so on older versions no tint is
                // applied; color 0 converts to a fully transparent tint list.
                if (getBuildSdkInt() >= 21) { this.icon.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(scheduleDailyColor));
                }
                // The title goes to the first text view and the range text to the second; null
                // values reach TextViewBindingAdapter unchanged.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scheduleDailyItemWorkplaceTitle);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scheduleTimeRangesVOMainRangeText);
        }
    }
    @android.support.annotation.NonNull
    public static WorkplaceTimeRangeViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static WorkplaceTimeRangeViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (WorkplaceTimeRangeViewBinding)android.databinding.DataBindingUtil.<WorkplaceTimeRangeViewBinding>inflate(inflater, com.syvavo.master.R.layout.workplace_time_range_view, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static WorkplaceTimeRangeViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static WorkplaceTimeRangeViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is used, and bind performs the root tag check on the inflated view.
        return bind(inflater.inflate(com.syvavo.master.R.layout.workplace_time_range_view, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static WorkplaceTimeRangeViewBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static WorkplaceTimeRangeViewBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws before a binding is built.
        if (!"layout/workplace_time_range_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WorkplaceTimeRangeViewBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0 in the constructor), so field changes never
        // request a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): scheduleDaily
        flag 1 (0x2L): null
    flag mapping end*/
}

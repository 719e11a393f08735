/*
 * Connects a layout holding a switch, a back image, two status texts and guidelines to one
 * boolean, which is pushed into the switch's checked state. The constructor locates the views, and
 * then invalidateAll marks everything dirty. setIsOnline or setVariable records a new value and
 * sets a dirty bit; executeBindings later reads and clears those bits under the object's monitor
 * and applies the value. All dirty-flag reads and writes share that monitor. Static inflate and
 * bind factories build instances, either from a fresh inflation or from an existing view whose tag
 * matches this layout.
 */
package com.syvavo.master.databinding;

import android.view.View;

import com.syvavo.master.R;

public class ViewToggleOnlineRightPartBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array returned by mapBindings; slots 2 to 7 are found by id,
     * while slots 0 and 1 are absent here and are located through view tags, which the constructor
     * then clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_right_back, 2);
        sViewsWithIds.put(R.id.guideline_top, 3);
        sViewsWithIds.put(R.id.v_online_toggle_dots, 4);
        sViewsWithIds.put(R.id.tv_online_status_title, 5);
        sViewsWithIds.put(R.id.tv_online_status_desc, 6);
        sViewsWithIds.put(R.id.guideline_bottom, 7);
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.v7.widget.SwitchCompat btnToggle;
    @android.support.annotation.NonNull
    public final android.view.View guidelineBottom;
    @android.support.annotation.NonNull
    public final android.view.View guidelineTop;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvOnlineStatusDesc;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvOnlineStatusTitle;
    @android.support.annotation.NonNull
    public final android.view.View vOnlineToggleDots;
    @android.support.annotation.NonNull
    public final android.widget.ImageView vRightBack;
    // variables
    @android.support.annotation.Nullable
    private boolean mIsOnline;

    /**
     * Bit 0 means the isOnline value changed and bit 1 means a full refresh; starting at -1 sets
     * every bit until invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewToggleOnlineRightPartBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The third argument is the count of observed fields, zero here, matching onFieldChange
        // which always returns false.
        super(bindingComponent, root, 0);
        // Eight slots, indexes 0 to 7, cover the root, the switch and the six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnToggle = (android.support.v7.widget.SwitchCompat) bindings[1];
        // Clears the tag that was used only to find this view.
        this.btnToggle.setTag(null);
        this.guidelineBottom = (android.view.View) bindings[7];
        this.guidelineTop = (android.view.View) bindings[3];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOnlineStatusDesc = (android.widget.TextView) bindings[6];
        this.tvOnlineStatusTitle = (android.widget.TextView) bindings[5];
        this.vOnlineToggleDots = (android.view.View) bindings[4];
        this.vRightBack = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        // Ensures the first executeBindings pass writes the default false into the switch even if
        // setIsOnline is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so a pending isOnline bit is dropped; bit 1 alone
                // still satisfies the 0x3 mask in executeBindings, so the switch is updated
                // anyway.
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
        // Id 14 is the one setIsOnline reports through notifyPropertyChanged; any other id returns
        // false and changes nothing. A null variable fails when the Boolean is unboxed, and a
        // non-Boolean one fails the cast.
        if (14 == variableId) {
            setIsOnline((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsOnline(boolean isOnline) {
        this.mIsOnline = isOnline;
        synchronized(this) {
            // OR keeps any full-refresh bit already pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested; the value itself is stored
        // outside the lock, so executeBindings reads whatever was last written.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public boolean getIsOnline() {
        return mIsOnline;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter running during the bind
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOnline = mIsOnline;
        // Mask 0x3 covers both bits: flags 0x1 after setIsOnline(true) and 0x2 after invalidateAll
        // both lead to setChecked.
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnToggle, isOnline);
        }
    }
    @android.support.annotation.NonNull
    public static ViewToggleOnlineRightPartBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; DataBindingUtil inflates into the optional parent and
        // returns this binding type.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewToggleOnlineRightPartBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewToggleOnlineRightPartBinding)android.databinding.DataBindingUtil.<ViewToggleOnlineRightPartBinding>inflate(inflater, com.syvavo.master.R.layout.view_toggle_online_right_part, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewToggleOnlineRightPartBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewToggleOnlineRightPartBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(com.syvavo.master.R.layout.view_toggle_online_right_part, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewToggleOnlineRightPartBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewToggleOnlineRightPartBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing (null) tag also fails the check and throws.
        if (!"layout/view_toggle_online_right_part_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewToggleOnlineRightPartBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here ever requests a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): isOnline
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows an online or offline state: one boolean picks both the status text from string resources
 * and the background drawable of a status dot. setIsOnline stores the flag, sets bit 0x1 and
 * requests a rebind. executeBindings clears the bits and, when 0x1 or the full-refresh bit 0x2 is
 * set, loads both resources and applies them together. The constructor forces a full refresh and
 * mIsOnline starts false, so a fresh binding shows the offline text and dot until
 * setIsOnline(true) is called.
 */
package com.syvavo.master.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvavo.master.R;

public class ViewToggleOnlineLeftPartBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x2, the full-refresh bit.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView tvOnlineStatus;
    @NonNull
    public final View vLeftBack;
    @NonNull
    public final View vOnlineStatusDot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // v_left_back has only an id, so it fills slot 3 and keeps its tag.
        sViewsWithIds.put(R.id.v_left_back, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * This is a primitive, so it defaults to false and is never null.
     */
    private boolean mIsOnline;

    public ViewToggleOnlineLeftPartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots are 0 root, 1 status dot, 2 status text and 3 left background view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOnlineStatus = (TextView) bindings[2];
        this.tvOnlineStatus.setTag(null);
        this.vLeftBack = (View) bindings[3];
        this.vOnlineStatusDot = (View) bindings[1];
        this.vOnlineStatusDot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending 0x1. Bit 0x2 alone satisfies the 0x3 mask, so both views
                // are redrawn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id for isOnline. The value is cast to Boolean and unboxed, so a null throws
        // NullPointerException and a non-Boolean throws ClassCastException. Other ids return
        // false.
        if (14 == variableId) {
            setIsOnline((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsOnline(boolean IsOnline) {
        this.mIsOnline = IsOnline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // There is no equality check, so observers of id 14 are notified and both views are
        // redrawn even when the value is unchanged.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public boolean getIsOnline() {
        return mIsOnline;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock, so a setIsOnline call during
            // this pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOnline = mIsOnline;

        // Both values stay null unless the 0x3 mask matches. The view writes below use the same
        // mask, so these null starting values are never written.
        String tvOnlineStatusJavaLangObjectTvOnlineStatusgetResourcesisOnlineJavaLangObjectTvOnlineStatusgetResourcesisOffline = null;
        android.graphics.drawable.Drawable vOnlineStatusDotAndroidDrawableVOnlineStatusDotDynamicUtilgetDrawableFromResourceVOnlineStatusDotRJdrawableoffline_toggle_dotVOnlineStatusDotAndroidDrawableVOnlineStatusDotDynamicUtilgetDrawableFromResourceVOnlineStatusDotRJdrawableonline_toggle_dotIsOnline = null;

        // Worked case: setIsOnline(true) gives flags 0x1, and 0x1 & 0x3 is nonzero, so the dot
        // gets online_toggle_dot and the text gets R.string.is_online. With false, the offline
        // drawable and is_offline are used instead.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read getDrawableFromResource(vOnlineStatusDot, isOnline ? R.drawable.online_toggle_dot : R.drawable.offline_toggle_dot)
                vOnlineStatusDotAndroidDrawableVOnlineStatusDotDynamicUtilgetDrawableFromResourceVOnlineStatusDotRJdrawableoffline_toggle_dotVOnlineStatusDotAndroidDrawableVOnlineStatusDotDynamicUtilgetDrawableFromResourceVOnlineStatusDotRJdrawableonline_toggle_dotIsOnline = getDrawableFromResource(vOnlineStatusDot, isOnline ? R.drawable.online_toggle_dot : R.drawable.offline_toggle_dot);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isOnline) {
                            dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                    }
                }


                    // read isOnline ? R.string.is_online : R.string.is_offline
                tvOnlineStatusJavaLangObjectTvOnlineStatusgetResourcesisOnlineJavaLangObjectTvOnlineStatusgetResourcesisOffline = ((isOnline) ? (tvOnlineStatus.getResources().getString(R.string.is_online)) : (tvOnlineStatus.getResources().getString(R.string.is_offline)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and dot are set together under one mask. Both come from the same isOnline
            // snapshot taken above, so they always show the same state.
            TextViewBindingAdapter.setText(this.tvOnlineStatus, tvOnlineStatusJavaLangObjectTvOnlineStatusgetResourcesisOnlineJavaLangObjectTvOnlineStatusgetResourcesisOffline);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.vOnlineStatusDot, vOnlineStatusDotAndroidDrawableVOnlineStatusDotDynamicUtilgetDrawableFromResourceVOnlineStatusDotRJdrawableoffline_toggle_dotVOnlineStatusDotAndroidDrawableVOnlineStatusDotDynamicUtilgetDrawableFromResourceVOnlineStatusDotRJdrawableonline_toggle_dotIsOnline);
        }
    }
    @NonNull
    public static ViewToggleOnlineLeftPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewToggleOnlineLeftPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the toggle part through DataBindingUtil, keeping the caller's parent and attach
        // choice.
        return (ViewToggleOnlineLeftPartBinding)DataBindingUtil.<ViewToggleOnlineLeftPartBinding>inflate(inflater, R.layout.view_toggle_online_left_part, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewToggleOnlineLeftPartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewToggleOnlineLeftPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.view_toggle_online_left_part, null, false), bindingComponent);
    }
    @NonNull
    public static ViewToggleOnlineLeftPartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewToggleOnlineLeftPartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other view, including one with no tag,
        // raises RuntimeException before construction.
        if (!"layout/view_toggle_online_left_part_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewToggleOnlineLeftPartBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isOnline
        flag 1 (0x2L): null
    flag mapping end*/
}

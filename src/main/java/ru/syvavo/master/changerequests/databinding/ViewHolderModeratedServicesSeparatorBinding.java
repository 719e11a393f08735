/*
 * Sets the start padding of the separator's root frame layout from a nullable Boolean. setFull or
 * setVariable stores the value, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the flags under the lock and reads null as false. It then applies zero padding
 * for true, or the _20dp dimension otherwise. Every inflate and bind factory ends in the
 * constructor, which maps the single root view and calls invalidateAll so padding is applied on
 * the first pass.
 */
package ru.syvavo.master.changerequests.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ru.syvavo.master.changerequests.R;

public class ViewHolderModeratedServicesSeparatorBinding extends ViewDataBinding {
    /**
     * With no includes and no views found by id alone, mapBindings gets null for both. A count of
     * one leaves just the root in the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    // property
    @Nullable
    private Boolean mFull;
    // dirty flag
    private long mDirtyFlags = -1;

    public ViewHolderModeratedServicesSeparatorBinding(@NonNull DataBindingComponent bindingComponent,
                                                       @NonNull View root) {
        // The 0 means no observable fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
                root,
                1,
                sIncludes,
                sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tag is only used to locate the view during mapping, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mFull is still null here, so the first pass unboxes it to false and applies the nonzero
        // padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone passes the 0x3 mask in executeBindings, so assigning it covers any
            // pending 0x1 bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 7 is the only variable accepted and any other id returns false. A value that isn't a
        // Boolean fails at the cast.
        if (7 == variableId) {
            setFull((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the flag update is locked. notifyPropertyChanged reports id 7, and the padding changes
     * later, when the rebind runs executeBindings.
     */
    public void setFull(@Nullable Boolean Full) {
        this.mFull = Full;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public Boolean getFull() {
        return mFull;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field id falls to the default and reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and zeroed atomically, so a setFull call made during this pass leaves a
        // new bit and triggers a further pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read fields
        Boolean full = mFull;
        // Starts at 0 and is overwritten only when the value is not full, so true leaves zero
        // padding.
        float fullPaddingStart = 0.0f;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Boolean into false, so a separator whose value was never set
            // is treated as not full.
            boolean safeUnboxFull = safeUnbox(full);
            if ((dirtyFlags & 0x3L) != 0) {
                if (safeUnboxFull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // a full-width separator has no start padding
            if (!safeUnboxFull) {
                // getDimension returns the size in pixels as a float, already scaled for the
                // device. For example, full=false or full=null gives this value, while full=true
                // keeps 0.
                fullPaddingStart = mboundView0.getResources().getDimension(R.dimen._20dp);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever the full bit or the invalidate bit is set. After setFull(true) the
            // flags are 0x1, and 0x1 & 0x3 is nonzero, so the padding is reset to 0 on that pass.
            ViewBindingAdapter.setPaddingStart(this.mboundView0, fullPaddingStart);
        }
    }

    @NonNull
    public static ViewHolderModeratedServicesSeparatorBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root,
                                                                      boolean attachToRoot) {
        return inflate(inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderModeratedServicesSeparatorBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root,
                                                                      boolean attachToRoot,
                                                                      @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent, honouring the attach flag, and casts the binding that
        // DataBindingUtil returns for this layout.
        return (ViewHolderModeratedServicesSeparatorBinding)
                DataBindingUtil.<ViewHolderModeratedServicesSeparatorBinding>inflate(inflater,
                        com.syvavo.master.R.layout.view_holder_moderated_services_separator,
                        root,
                        attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static ViewHolderModeratedServicesSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderModeratedServicesSeparatorBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent, so the root's layout params are not resolved against any
        // container. The view then passes through the tag check in bind.
        return bind(inflater.inflate(com.syvavo.master.R.layout.view_holder_moderated_services_separator,
                null,
                false),
                bindingComponent);
    }

    @NonNull
    public static ViewHolderModeratedServicesSeparatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderModeratedServicesSeparatorBinding bind(@NonNull View view,
                                                                   @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view still carrying this layout's tag. The check must come before the
        // constructor clears that tag, and any other view throws a RuntimeException.
        if (!"layout/view_holder_moderated_services_separator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHolderModeratedServicesSeparatorBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): full
        flag 1 (0x2L): null
    flag mapping end*/
}

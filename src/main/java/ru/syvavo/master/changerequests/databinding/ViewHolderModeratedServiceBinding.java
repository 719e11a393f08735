/*
 * Shows one title string in a TextView inside a FrameLayout, with no click handling. setTitle
 * stores the value, marks bit 0x1 and requests a rebind. executeBindings then writes the title
 * when the title bit or the initial 0x2 bit is set. Instances come from the static inflate and
 * bind helpers, which check that the root view carries this layout's tag.
 */
package ru.syvavo.master.changerequests.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.syvavo.master.R;

public class ViewHolderModeratedServiceBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    // values
    @Nullable
    private java.lang.String mTitle;

    public ViewHolderModeratedServiceBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Two tagged views are collected: index 0 is the root FrameLayout and index 1 the title
        // TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the view stale so the first pass writes the title, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the initial flag; the write mask 0x3 includes it, so a full
                // invalidate rewrites the title.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 29 is the only accepted variable; any other id returns false, and a non-String value
        // fails its cast.
        if (29 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        // Store first, then mark the bit under the lock, so the pass that runs next reads the new
        // title.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setTitle causes rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear under the lock keeps a concurrent setTitle's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // title
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {

            // The title is written as it is; a null title is passed on to the text adapter
            // unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
    @android.support.annotation.NonNull
    public static ViewHolderModeratedServiceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewHolderModeratedServiceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewHolderModeratedServiceBinding>inflate(inflater, R.layout.view_holder_moderated_service, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewHolderModeratedServiceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewHolderModeratedServiceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then checks and binds the root.
        return bind(inflater.inflate(R.layout.view_holder_moderated_service, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewHolderModeratedServiceBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewHolderModeratedServiceBinding bind(@android.support.annotation.NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of view_holder_moderated_service; any other view fails with
        // RuntimeException.
        if (!"layout/view_holder_moderated_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHolderModeratedServiceBinding(bindingComponent, view);
    }
}

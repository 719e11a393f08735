/*
 * Binds the add-services row layout: a constraint layout root that acts as the click target, and a
 * text view reached by id. The click handler is attached to the root only on a full rebind,
 * through mCallback15, which routes back to _internalCallbackOnClick; the
 * NewOrderAddServicesClickListener itself is read from the field at click time. Because of that,
 * setClickListener only marks its flag and asks for a rebind, and executeBindings changes no view
 * when only the listener changes.
 */
package com.syvavo.master.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvavo.master.R;

public class ViewHolderNewOrderAddServicesBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The text view has an id but no binding expression, so it takes slot 1 after the root in
        // slot 0.
        sViewsWithIds.put(R.id.tv_add_services, 1);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAddServices;
    // variables
    @Nullable
    private com.syvavo.master.ui.fragments.NewOrderAddServicesClickListener mClickListener;
    // Listeners for bindings
    private final android.view.View.OnClickListener mCallback15;

    /**
     * Bit 0x1 marks a changed click listener and bit 0x2 a full rebind; the initial -1 makes every
     * bit dirty until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    public ViewHolderNewOrderAddServicesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddServices = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which executeBindings tests before attaching the
            // root's click callback.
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
        
        // Variable id 2 is the click listener; any other id returns false so the caller knows the
        // value was not taken, and a value of the wrong type fails the cast with a
        // ClassCastException.
        if (2 == variableId) {
            setClickListener((com.syvavo.master.ui.fragments.NewOrderAddServicesClickListener) variable);
        }
        
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Set the given value. Object data must be the following
     * types used in the data binding statements.
     * @param clickListener
     */
    public void setClickListener(@Nullable com.syvavo.master.ui.fragments.NewOrderAddServicesClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The listener field is already stored before the notification and the rebind request, so
        // a click in between sees the new listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.syvavo.master.ui.fragments.NewOrderAddServicesClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvavo.master.ui.fragments.NewOrderAddServicesClickListener clickListener = mClickListener;

        // Example: after construction and a setClickListener the flags are 0x3, so this test sees
        // 0x2 and attaches mCallback15; a later setClickListener leaves only 0x1, the test fails,
        // and the callback already attached stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback15);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syvavo.master.ui.fragments.NewOrderAddServicesClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // A listener set to null turns the click into a no-op rather than an exception.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onAddServicesClicked();
        }
    }
    public static ViewHolderNewOrderAddServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewHolderNewOrderAddServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_holder_new_order_add_services, null, false), bindingComponent);
    }
    @NonNull
    public static ViewHolderNewOrderAddServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewHolderNewOrderAddServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewHolderNewOrderAddServicesBinding)DataBindingUtil.inflate(inflater, R.layout.view_holder_new_order_add_services, root, attachToRoot, bindingComponent);
    }
    public static ViewHolderNewOrderAddServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewHolderNewOrderAddServicesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was changed, makes bind throw instead of
        // returning a binding.
        if (!"layout/view_holder_new_order_add_services_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHolderNewOrderAddServicesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

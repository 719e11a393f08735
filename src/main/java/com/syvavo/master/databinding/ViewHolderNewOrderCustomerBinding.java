/*
 * Binds the new-order customer row: a constraint layout root that reacts to clicks, an editable
 * name field filled from the Customer variable, and a phone field and an image reached by id.
 * Setting the click listener or the customer sets its dirty bit and requests a rebind.
 * executeBindings attaches the root click and the name text watcher only on a full rebind, and
 * rewrites the name whenever the customer changed or a full rebind is pending. The two callbacks
 * send clicks and finished name edits to the NewOrderCustomerClickListener read at the moment of
 * the event.
 */
package com.syvavo.master.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvavo.master.R;

public class ViewHolderNewOrderCustomerBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.AfterTextChanged.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The name field is bound by an expression and is not listed here, yet it still occupies
        // slot 1, so these two ids take slots 2 and 3 and the constructor's casts follow that
        // order.
        sViewsWithIds.put(R.id.tv_customer_phone_number, 2);
        sViewsWithIds.put(R.id.appCompatImageView2, 3);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatImageView appCompatImageView2;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.EditText tvCustomerName;
    @NonNull
    public final android.widget.EditText tvCustomerPhoneNumber;
    // variables
    @Nullable
    private com.syvavo.master.ui.fragments.NewOrderCustomerClickListener mClickListener;
    @Nullable
    private com.priravel.android.model.Customer mCustomer;
    // Listeners for bindings
    private final android.view.View.OnClickListener mCallback2;
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback3;

    /**
     * Bits: 0x1 click listener, 0x2 customer, 0x4 full rebind; -1 marks everything dirty until
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    public ViewHolderNewOrderCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.appCompatImageView2 = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCustomerName = (android.widget.EditText) bindings[1];
        // The root and the expression-bound name field have their tags cleared after mapping.
        this.tvCustomerName.setTag(null);
        this.tvCustomerPhoneNumber = (android.widget.EditText) bindings[2];
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 identify the click and the after-text-changed callbacks; each handler
        // method serves one of them and ignores sourceId.
        mCallback3 = new android.databinding.generated.callback.AfterTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        
        // Id 2 takes the click listener and id 3 the customer; other ids return false, and a value
        // of the wrong type fails its cast.
        if (2 == variableId) {
            setClickListener((com.syvavo.master.ui.fragments.NewOrderCustomerClickListener) variable);
        }
        else if (3 == variableId) {
            setCustomer((com.priravel.android.model.Customer) variable);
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
    public void setClickListener(@Nullable com.syvavo.master.ui.fragments.NewOrderCustomerClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.syvavo.master.ui.fragments.NewOrderCustomerClickListener getClickListener() {
        return mClickListener;
    }
    public void setCustomer(@Nullable com.priravel.android.model.Customer customer) {
        this.mCustomer = customer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.priravel.android.model.Customer getCustomer() {
        return mCustomer;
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
        com.syvavo.master.ui.fragments.NewOrderCustomerClickListener clickListener = mClickListener;
        com.priravel.android.model.Customer customer = mCustomer;
        java.lang.String customerName = null;

        // Mask 0x6 means the customer changed or a full rebind is pending. A null customer leaves
        // customerName null, and that null is what setText receives for the name field.
        if ((dirtyFlags & 0x6L) != 0) {
                if (customer != null) {
                    // read customer.name
                    customerName = customer.getName();
                }
        }
        // The click callback and the watcher are attached only on a full rebind, because they read
        // the listener from the field at event time and never need replacing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCustomerName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback3, (InverseBindingListener)null);
        }
        // This runs after the watcher is attached in the same pass, so when a listener is already
        // set, writing a changed name into the field also reaches onNameChanged with that name.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, customerName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.priravel.android.model.Customer customer = mCustomer;
        // Customer and listener are read at click time; the customer may be null and is passed to
        // onCustomerClicked as it is.
        com.syvavo.master.ui.fragments.NewOrderCustomerClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onCustomerClicked(customer);
        }
    }
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        com.syvavo.master.ui.fragments.NewOrderCustomerClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // Needs both a listener and a non-null Editable; otherwise the edit is dropped without
        // notice.
        if (clickListenerJavaLangObjectNull && callbackArg_0 != null) {
            callbackArg_0.toString();

            clickListener.onNameChanged(callbackArg_0.toString());
        }
    }
    public static ViewHolderNewOrderCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewHolderNewOrderCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_holder_new_order_customer, null, false), bindingComponent);
    }
    @NonNull
    public static ViewHolderNewOrderCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewHolderNewOrderCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewHolderNewOrderCustomerBinding)DataBindingUtil.inflate(inflater, R.layout.view_holder_new_order_customer, root, attachToRoot, bindingComponent);
    }
    public static ViewHolderNewOrderCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewHolderNewOrderCustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that does not carry this layout's tag makes bind throw a RuntimeException instead
        // of returning a binding.
        if (!"layout/view_holder_new_order_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHolderNewOrderCustomerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): customer
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Wraps an item view whose root is a single TextView with no id'd children: the factories check
 * the root's layout tag, the constructor takes the root from a one-slot mapBindings array, and
 * invalidateAll sets the one dirty flag that executeBindings clears under the instance lock
 * without writing to the view.
 */
package ru.syvavo.p2p.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.syvavo.p2p.R;

/**
 * Binding of item_cash_not_available, the row that says cash cannot be used. The layout has no
 * variables; the row's click listener is set on its root by CashNotAvailableModel.
 */
public class ItemCashNotAvailableBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left empty: no child view is keyed, so mapBindings only fills slot 0 with the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    /**
     * -1 makes hasPendingBindings true from construction; invalidateAll then replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemCashNotAvailableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);

        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the layout tag on the root after mapping, so bind on this same view later fails
        // the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    /**
     * Every id is accepted: nothing is stored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock; the TextView gets no value written here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemCashNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCashNotAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent and false attachToRoot leave the root unattached, without a container's
        // layout params.
        return bind(inflater.inflate(R.layout.item_cash_not_available, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCashNotAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCashNotAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts what DataBindingUtil returns for this layout id; with attachToRoot true the view
        // is also added to root.
        return (ItemCashNotAvailableBinding)DataBindingUtil.inflate(inflater, R.layout.item_cash_not_available, root, attachToRoot, bindingComponent);
    }
    public static ItemCashNotAvailableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCashNotAvailableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, a tag from another layout or a root already bound all land here with the
        // RuntimeException.
        if (!"layout/item_cash_not_available_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCashNotAvailableBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

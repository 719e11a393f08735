/*
 * Wraps an inflated card view tree: a factory checks the root's layout tag, the constructor copies
 * the root and its three id'd children from mapBindings' slot array into fields, and invalidateAll
 * arms the single dirty flag. That flag, read and cleared under the instance lock, is the only
 * shared state; executeBindings clears it and writes to no view.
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
 * Binding of debit_card_layout: the card icon, the mask and the action text in the card layout.
 * The layout has no variables.
 */
public class DebitCardLayoutBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values are slots in the bindings array. Slot 0 is the root, so the ids start at 1
        // and mapBindings is given 4 slots.
        sViewsWithIds.put(R.id.iv_debit_card, 1);
        sViewsWithIds.put(R.id.tv_mask, 2);
        sViewsWithIds.put(R.id.tv_action, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout cardLayout;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivDebitCard;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.TextView tvMask;

    /**
     * Starts at -1, all 64 bits set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public DebitCardLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Slot 0 holds the root and slots 1 to 3 the views keyed in sViewsWithIds; the casts below
        // throw ClassCastException if a view's type in the layout changes.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.cardLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag after mapping means a second bind on this view finds a
        // null tag and throws.
        this.cardLayout.setTag(null);
        this.ivDebitCard = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.tvAction = (android.widget.TextView) bindings[3];
        this.tvMask = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0, the only one in the mapping at the end, then has the base class schedule
     * executeBindings.
     */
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
     * Accepts any id and stores nothing, returning true for every id and value.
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
     * Swaps the flags to 0 under the lock hasPendingBindings reads, so that method returns false
     * until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static DebitCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent and attachToRoot false the root gets no layout params from a container; bind
     * then checks its tag.
     */
    public static DebitCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.debit_card_layout, null, false), bindingComponent);
    }
    @NonNull
    public static DebitCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DebitCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DebitCardLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.debit_card_layout, root, attachToRoot, bindingComponent);
    }
    public static DebitCardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DebitCardLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/debit_card_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DebitCardLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Wraps the inflated card-list view tree with its coordinator root: a factory first checks the
 * root's layout tag, the constructor then reads the root and four id'd views out of mapBindings'
 * five slots into public fields, and invalidateAll sets the one dirty flag. That flag is the only
 * state shared between calls, read and cleared under the instance lock; executeBindings clears it
 * and writes to no view.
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
 * Binding of payment_tools_listview_master: the card list, the add-card button and its group (shown
 * when there are no cards), and the empty-state view for progress and retry, inside the
 * coordinator layout that hosts snackbars. The layout has no variables.
 */
public class PaymentToolsListviewMasterBinding extends ViewDataBinding {
    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values are slots in the bindings array. Slot 0 is the root, so the ids start at 1
        // and mapBindings is given 5 slots.
        sViewsWithIds.put(R.id.rv_cards, 1);
        sViewsWithIds.put(R.id.btn_add_new_card, 2);
        sViewsWithIds.put(R.id.group, 3);
        sViewsWithIds.put(R.id.empty_state_view, 4);
    }
    // views
    @NonNull
    public final android.widget.Button btnAddNewCard;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final com.priravel.android.view.EmptyStateView emptyStateView;
    /**
     * Visibility set on this Group is applied to each view it references in the ConstraintLayout.
     */
    @NonNull
    public final android.support.constraint.Group group;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCards;

    /**
     * Starts as -1 with all bits set; hasPendingBindings is true from the start and after
     * invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1;

    public PaymentToolsListviewMasterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Five slots: 0 for the root, 1 to 4 for the views keyed above; a cast below throws
        // ClassCastException if the layout's view type differs.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.btnAddNewCard = (android.widget.Button) bindings[2];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout tag after mapping, so bind on this same view later throws.
        this.coordinatorLayout.setTag(null);
        this.emptyStateView = (com.priravel.android.view.EmptyStateView) bindings[4];
        this.group = (android.support.constraint.Group) bindings[3];
        this.rvCards = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        // Arms flag 0 and asks for a rebind, so the first executeBindings is scheduled from
        // construction.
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
     * Nothing is stored; true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields, so no change asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock; no view is written here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static PaymentToolsListviewMasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PaymentToolsListviewMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated without a parent, so it gets no container layout params, then bind
        // runs its tag check.
        return bind(inflater.inflate(R.layout.payment_tools_listview_master, null, false), bindingComponent);
    }
    @NonNull
    public static PaymentToolsListviewMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PaymentToolsListviewMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PaymentToolsListviewMasterBinding)DataBindingUtil.inflate(inflater, R.layout.payment_tools_listview_master, root, attachToRoot, bindingComponent);
    }
    public static PaymentToolsListviewMasterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PaymentToolsListviewMasterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag lands here, because equals is called on the literal
        // rather than on the tag.
        if (!"layout/payment_tools_listview_master_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaymentToolsListviewMasterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

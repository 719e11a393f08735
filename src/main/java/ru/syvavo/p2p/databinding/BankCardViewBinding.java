/*
 * Wraps an inflated bank_card_view tree. It finds the empty-state view by id and holds the
 * included debit_card_layout's binding as a child. Every inflate and bind method ends in the
 * constructor, which maps the slots, registers the child binding, tags the root and marks
 * everything dirty. Invalidating, checking for pending work and running bindings are each passed
 * on to the child, so the child is refreshed in the same pass as this binding, which has no
 * variables of its own to apply.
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
 * Binding of bank_card_view: the included debit_card_layout (bound by its own binding) and the
 * empty-state view shown while loading. The layout has no variables.
 */
public class BankCardViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included debit_card_layout is bound by its own binding into slot 1; the root (slot 0)
        // is the parent that holds it.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 says the include sits inside the view in slot 0, and its binding goes into slot
        // 1.
        sIncludes.setIncludes(0,
            new String[] {"debit_card_layout"},
            new int[] {1},
            new int[] {R.layout.debit_card_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 follows the include's slot 1, so the three slots match the size 3 given to
        // IncludedLayouts and to mapBindings.
        sViewsWithIds.put(R.id.empty_state_view, 2);
    }
    // views
    @NonNull
    public final ru.syvavo.p2p.databinding.DebitCardLayoutBinding debitCardLayout;
    @NonNull
    public final com.priravel.android.view.EmptyStateView emptyStateView;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public BankCardViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Fills slot 0 with the root, slot 1 with the included layout's binding rather than a
        // view, and slot 2 with the empty-state view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.debitCardLayout = (ru.syvavo.p2p.databinding.DebitCardLayoutBinding) bindings[1];
        // Registers the child as contained by this binding, so the child is handled through this
        // binding's passes.
        setContainedBinding(this.debitCardLayout);
        this.emptyStateView = (com.priravel.android.view.EmptyStateView) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that bind checks, so binding the same root a second time throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the child before scheduling the rebind, so the next pass rebinds both.
        debitCardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout counts too.
        if (debitCardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so any id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the super call in the constructor passes 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock; nothing in this layout depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, so a child marked dirty by
        // invalidateAll is updated here.
        executeBindingsOn(debitCardLayout);
    }
    public static BankCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BankCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.bank_card_view, null, false), bindingComponent);
    }
    @NonNull
    public static BankCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BankCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked and returns this
        // binding type for the new root.
        return (BankCardViewBinding)DataBindingUtil.inflate(inflater, R.layout.bank_card_view, root, attachToRoot, bindingComponent);
    }
    public static BankCardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BankCardViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, for example a view from
        // another layout or a root already bound here, whose tag the constructor set to null.
        if (!"layout/bank_card_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BankCardViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

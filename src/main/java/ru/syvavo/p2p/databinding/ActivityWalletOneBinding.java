/*
 * Wraps an inflated activity_wallet_one view tree and exposes the toolbar, web view and progress
 * bar as fields, each found once by id. Every static inflate and bind method ends in the
 * constructor. The constructor maps the views, tags the root with this binding and marks it dirty.
 * executeBindings then only clears that mark, because no variable feeds any view. The dirty flag
 * is the only shared state, and it is read and written under this object's lock.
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
 * Binding of activity_wallet_one: the toolbar, the web view that shows the payment provider's
 * form and the progress bar over it. The layout has no variables.
 */
public class ActivityWalletOneBinding extends ViewDataBinding {
    /**
     * The layout has no include tags, so mapBindings gets no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values are slots in the bindings array. Slot 0 is the root, so the ids start at 1
        // and mapBindings is given 4 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.wv, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.webkit.WebView wv;

    /**
     * Starts with every bit set; the invalidateAll call in the constructor narrows it to the
     * single flag 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityWalletOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no local fields are observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);

        // Walks the tree under root once and fills 4 slots: the root goes in slot 0 and each id in
        // sViewsWithIds goes in its own slot, so toolbar lands in slot 1 and progress_bar in slot
        // 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checks, so a second bind on the same root fails the tag
        // test and throws.
        this.mboundView0.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.wv = (android.webkit.WebView) bindings[2];
        // Stores this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind schedules a pass, so
            // hasPendingBindings reports true until that pass runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step; there are no views to update, so the
            // pass ends there.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityWalletOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWalletOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_wallet_one, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWalletOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWalletOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked and returns the
        // binding for the new root.
        return (ActivityWalletOneBinding)DataBindingUtil.inflate(inflater, R.layout.activity_wallet_one, root, attachToRoot, bindingComponent);
    }
    public static ActivityWalletOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWalletOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is set on the layout's root; a view from another layout, or a root already bound
        // (its tag cleared to null), fails here.
        if (!"layout/activity_wallet_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWalletOneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

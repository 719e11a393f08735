/*
 * Wraps an inflated service row with a ConstraintLayout root and three TextViews for title, price
 * and duration. The inflate overloads lead either through DataBindingUtil.inflate or through bind,
 * and bind rejects views without the expected layout tag. The constructor gets a four-slot array
 * from mapBindings, with the root in slot 0 and the three id table entries in slots 1 to 3. It
 * casts each slot to its field, stores the binding on the root, and invalidates. Dirty tracking
 * uses one flag guarded by the object's lock. executeBindings only clears that flag, because there
 * are no expressions or observed fields.
 */
package ru.syvavo.master.changerequests.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.syvavo.master.changerequests.R;

/**
 * Binding for the categories_service_without_checkbox_item_layout layout: a service row with its
 * title, price and duration.
 */
public class CategoriesServiceWithoutCheckboxItemLayoutBinding extends ViewDataBinding {
    /**
     * Null because there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block with three ids mapped to slots 1, 2 and 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvServiceTitle;
    @NonNull
    public final TextView tvServicePrice;
    @NonNull
    public final TextView tvServiceDuration;
    /**
     * The layout has no variables, so the only dirty bit is 0x1, a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CategoriesServiceWithoutCheckboxItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        // Slot 0 is the root, found by its tag, which is cleared once mapped. The other slots come
        // from sViewsWithIds by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The casts rely on the slot order in the static block: title is 1, price is 2, duration
        // is 3.
        this.tvServiceTitle = (TextView) bindings[1];
        this.tvServicePrice = (TextView) bindings[2];
        this.tvServiceDuration = (TextView) bindings[3];
        // Registers the binding on the root so DataBindingUtil.getBinding(root) returns it.
        this.setRootTag(root);
        // The first rebind request. The flags were already -1, so a pending binding was reported
        // even before this.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock and then followed by requestRebind outside it, matching the
            // lock used in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work for any nonzero flag, so the initial -1 and 0x1 are treated
            // alike.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Generated this way for a layout without variables: every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen together under the lock, so a concurrent invalidateAll
            // cannot be cleared without being seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions: the views are filled by the Epoxy model.
    }

    @NonNull
    public static CategoriesServiceWithoutCheckboxItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoriesServiceWithoutCheckboxItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid because DataBindingUtil creates the binding class that belongs to this
        // layout resource.
        return (CategoriesServiceWithoutCheckboxItemLayoutBinding) DataBindingUtil.<CategoriesServiceWithoutCheckboxItemLayoutBinding>inflate(inflater, R.layout.categories_service_without_checkbox_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CategoriesServiceWithoutCheckboxItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoriesServiceWithoutCheckboxItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.categories_service_without_checkbox_item_layout, null, false), bindingComponent);
    }

    @NonNull
    public static CategoriesServiceWithoutCheckboxItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoriesServiceWithoutCheckboxItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still tagged with this layout name passes. After construction the tag is
        // null, so binding the same root directly again throws.
        if (!"layout/categories_service_without_checkbox_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction happens only after the tag check, so mapBindings always starts from a
        // correctly tagged root.
        return new CategoriesServiceWithoutCheckboxItemLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_service_title, 1);
        sViewsWithIds.put(R.id.tv_service_price, 2);
        // The highest slot here, 3, must stay below the array size of 4 given to mapBindings.
        sViewsWithIds.put(R.id.tv_service_duration, 3);
    }
}

/*
 * Wraps an inflated row with a FrameLayout root and one TextView for metro stations, and exposes
 * the text view as a field. Callers inflate through one of the inflate overloads or wrap an
 * existing view with bind, which first checks the root's layout tag. The constructor maps the root
 * into slot 0 and the text view into slot 1 using the static id table. It then registers itself on
 * the root and invalidates. The single dirty flag is set and cleared under the object's lock, and
 * hasPendingBindings reads it.
 */
package ru.syvavo.master.changerequests.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.syvavo.master.changerequests.R;

/**
 * Binding for the metro_stations_layout layout: the workplace's metro stations row.
 */
public class MetroStationsLayoutBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.tv_metro_stations to slot 1. It is always filled by the static block before any
     * instance exists.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView tvMetroStations;
    /**
     * The layout has no variables, so the only dirty bit is 0x1, a full rebind.
     */
    private long mDirtyFlags = -1L;

    public MetroStationsLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed as the local field count is why onFieldChange is never given a field.
        super(bindingComponent, root, 0);
        // Slot 0 is the root, found by its tag, which is cleared once mapped. The other slots come
        // from sViewsWithIds by id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMetroStations = (TextView) bindings[1];
        // Attaches this binding to the root so DataBindingUtil.getBinding(root) can retrieve it.
        this.setRootTag(root);
        // Asks for the first rebind. The starting flag of -1 already makes hasPendingBindings
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Changed under the lock shared with executeBindings. requestRebind is called after
            // the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value is reported as pending.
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
            // Copy and clear happen in one locked step, so an invalidation arriving during this
            // call keeps its flag set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions: the views are filled by the Epoxy model.
    }

    @NonNull
    public static MetroStationsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MetroStationsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding class tied to
        // R.layout.metro_stations_layout.
        return (MetroStationsLayoutBinding) DataBindingUtil.<MetroStationsLayoutBinding>inflate(inflater, R.layout.metro_stations_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MetroStationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MetroStationsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached. bind then validates the root tag.
        return bind(inflater.inflate(R.layout.metro_stations_layout, null, false), bindingComponent);
    }

    @NonNull
    public static MetroStationsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MetroStationsLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this exact string. Views from another layout, or a root whose
        // tag the constructor already cleared, cause a RuntimeException.
        if (!"layout/metro_stations_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MetroStationsLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // This slot must stay below the count of 2 given to mapBindings and match bindings[1] in
        // the constructor.
        sViewsWithIds.put(R.id.tv_metro_stations, 1);
    }
}

/*
 * Binds a service name and two prices to a constraint layout row with three text views. Each
 * property setter owns one bit of mDirtyFlags: old price 0x1, name 0x2, new price 0x4. Bit 0x8
 * means invalidate all. executeBindings takes and clears the flags under the lock and updates only
 * the views whose own bit or the 0x8 bit is set. Both prices are formatted through the same
 * rubleSignWithPlaceholder resource, while the name is shown as given. Every inflate and bind
 * factory ends in the constructor, which maps four views and calls invalidateAll so the first pass
 * fills all three views.
 */
package ru.syvavo.master.changerequests.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.syvavo.master.changerequests.R;

public class ViewHolderServicePriceBinding extends ViewDataBinding {
    /**
     * With no includes and no views found by id alone, mapBindings gets null for both and maps
     * only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0 is the root. Slots 1 to 3 are the name, old-price and price views, in the order the
     * constructor casts them. The three text views are public so callers can reach them directly,
     * and executeBindings overwrites their text on each matching pass.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvServiceName;
    @NonNull
    public final TextView tvServiceOldPrice;
    @NonNull
    public final TextView tvServicePrice;
    // property
    @Nullable
    private String mOldPrice;
    // dirty flag
    private long mDirtyFlags = -1;
    /**
     * Each property is read without the lock in executeBindings; the lock guards only mDirtyFlags.
     */
    @Nullable
    private String mServiceName;
    // property
    @Nullable
    private String mNewPrice;

    public ViewHolderServicePriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observable fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        // The count of 4 must cover slots 0 to 3 read below. Adding a bound view means changing
        // this count and the casts together.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
                root,
                4,
                sIncludes,
                sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are only needed to locate views while mapping, so each one is cleared afterwards.
        this.mboundView0.setTag(null);
        this.tvServiceName = (TextView) bindings[1];
        this.tvServiceName.setTag(null);
        this.tvServiceOldPrice = (TextView) bindings[2];
        this.tvServiceOldPrice.setTag(null);
        this.tvServicePrice = (TextView) bindings[3];
        this.tvServicePrice.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass sets all three texts, formatting both prices
        // with null values if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies outside the three property bits but inside every mask executeBindings tests
            // (0x9, 0xa, 0xc), so this single assignment forces all three views to update.
            mDirtyFlags = 0x8L;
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
        // Ids 18, 25 and 17 select old price, name and new price. Any other id returns false, and
        // a non-String value fails at the cast.
        if (18 == variableId) {
            setOldPrice((String) variable);
        } else if (25 == variableId) {
            setServiceName((String) variable);
        } else if (17 == variableId) {
            setNewPrice((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass reformats and rewrites the old price alone. As with the
     * other setters, only the flag update is locked, and the view changes when the rebind runs.
     */
    public void setOldPrice(@Nullable String OldPrice) {
        this.mOldPrice = OldPrice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public String getOldPrice() {
        return mOldPrice;
    }

    /**
     * Bit 0x2 makes the next pass rewrite the name view only.
     */
    public void setServiceName(@Nullable String ServiceName) {
        this.mServiceName = ServiceName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public String getServiceName() {
        return mServiceName;
    }

    /**
     * Bit 0x4 makes the next pass reformat and rewrite the current price only.
     */
    public void setNewPrice(@Nullable String NewPrice) {
        this.mNewPrice = NewPrice;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public String getNewPrice() {
        return mNewPrice;
    }

    /**
     * No observable fields are registered, so every field id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Both formatted strings start null. Each is set only under the same mask that later
        // guards its setText, so a null is never written by mistake.
        String tvServiceOldPriceAndroidStringRubleSignWithPlaceholderTvServiceOldPriceJavaLangObjectMOldPrice = null;
        String tvServicePriceAndroidStringRubleSignWithPlaceholderTvServicePriceJavaLangObjectMNewPrice = null;
        synchronized (this) {
            // Flags are taken and zeroed atomically. A setter that runs during this pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read fields
        String oldPrice = mOldPrice;
        String serviceName = mServiceName;
        String newPrice = mNewPrice;
        // 0x9 is the old-price bit plus the invalidate bit. After setNewPrice alone the flags are
        // 0x4, and 0x4 & 0x9 = 0, so the old price is not reformatted.
        if ((dirtyFlags & 0x9L) != 0) {
            // read tvServiceOldPrice.Resources.getString(@string/rubleSignWithPlaceholder, oldPrice)
            tvServiceOldPriceAndroidStringRubleSignWithPlaceholderTvServiceOldPriceJavaLangObjectMOldPrice = tvServiceOldPrice.getResources().getString(R.string.rubleSignWithPlaceholder, oldPrice);
        }
        // 0xc is the new-price bit plus the invalidate bit. In the same example 0x4 & 0xc = 0x4,
        // so only the current price is reformatted.
        if ((dirtyFlags & 0xcL) != 0) {
            // read tvServicePrice.Resources.getString(@string/rubleSignWithPlaceholder, newPrice)
            tvServicePriceAndroidStringRubleSignWithPlaceholderTvServicePriceJavaLangObjectMNewPrice = tvServicePrice.getResources().getString(R.string.rubleSignWithPlaceholder, newPrice);
        }
        // 0xa joins the name bit with the invalidate bit; the name needs no formatting and is set
        // as given.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvServiceName, serviceName);
        }
        // Guarded by the same 0x9 mask as its formatting step, so this view only receives a string
        // built in this pass.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvServiceOldPrice, tvServiceOldPriceAndroidStringRubleSignWithPlaceholderTvServiceOldPriceJavaLangObjectMOldPrice);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvServicePrice, tvServicePriceAndroidStringRubleSignWithPlaceholderTvServicePriceJavaLangObjectMNewPrice);
        }
    }

    @NonNull
    public static ViewHolderServicePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderServicePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent, honouring the attach flag, and casts the binding that
        // DataBindingUtil returns for this layout.
        return (ViewHolderServicePriceBinding)
                DataBindingUtil.<ViewHolderServicePriceBinding>inflate(inflater,
                        com.syvavo.master.R.layout.view_holder_service_price,
                        root,
                        attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static ViewHolderServicePriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderServicePriceBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then wrapped through bind so the tag check still applies.
        return bind(inflater.inflate(com.syvavo.master.R.layout.view_holder_service_price,
                null,
                false),
                bindingComponent);
    }

    @NonNull
    public static ViewHolderServicePriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderServicePriceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view still tagged with this layout's marker is accepted, and any other throws a
        // RuntimeException. The check runs before the constructor clears the tag.
        if (!"layout/view_holder_service_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHolderServicePriceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): oldPrice
        flag 1 (0x2L): serviceName
        flag 2 (0x4L): newPrice
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Shows a price and a duration in two text views of a row layout, and leaves a third title view
 * unbound. Each setter stores its value, sets one bit of mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears all bits at once, builds the texts
 * whose inputs changed, and writes only those views. The static bind methods check the root's
 * layout tag before constructing the binding, and the constructor marks everything dirty so the
 * first pass fills both views.
 */
package com.syvavo.master.databinding;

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

import com.priravel.android.model.DurationVO;
import com.priravel.android.model.Price;
import com.priravel.android.utils.formatter.PriceFormatter;
import com.syvavo.master.R;

public class ViewHolderNewOrderServicesOverallBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs. Bit 0x1 is price, 0x2 is duration and 0x4 is a full refresh.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;

    static {
        sIncludes = null;
        // Views that carry only an id and no binding expression are found by id. tv_title lands in
        // slot 3 of the four-slot array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private DurationVO mDuration;
    @Nullable
    private Price mPrice;

    public ViewHolderNewOrderServicesOverallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 2 hold the root, the price view and the duration view, found through their
        // tags, which are cleared below. tvTitle, found by id in slot 3, is left as it is.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDuration = (TextView) bindings[2];
        this.tvDuration.setTag(null);
        this.tvPrice = (TextView) bindings[1];
        this.tvPrice.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Forces a full refresh, so the first executeBindings writes both texts even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR. Earlier bits can be dropped because bit 0x4
                // alone already matches every mask checked in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the full-refresh bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 and 4 are the ids this layout uses for price and duration. A value of another type
        // makes the cast throw ClassCastException, and an unknown id returns false so the caller
        // can tell nothing was set.
        if (22 == variableId) {
            setPrice((Price) variable);
        }
        else if (4 == variableId) {
            setDuration((DurationVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrice(@Nullable Price Price) {
        this.mPrice = Price;
        synchronized(this) {
            // Only the flag update is locked. The rebind requested below schedules
            // executeBindings, which reads mPrice again at that point.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public Price getPrice() {
        return mPrice;
    }
    /**
     * Follows the same pattern as setPrice with bit 0x2 and id 4. A null duration is accepted and
     * later gives tvDuration a null text.
     */
    public void setDuration(@Nullable DurationVO Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public DurationVO getDuration() {
        return mDuration;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A setter that runs during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Price price = mPrice;
        DurationVO duration = mDuration;

        String tvPriceJavaLangStringTvPricegetRootContext = null;
        String tvDurationJavaLangStringTvDurationgetRootContext = null;

        // 0x5 means price or full refresh. For example, after only setPrice the flags are 0x1:
        // this text is rebuilt, the 0x6 duration check fails, and tvDuration keeps its current
        // text.
        if ((dirtyFlags & 0x5L) != 0) {
                tvPriceJavaLangStringTvPricegetRootContext = PriceFormatter.formatPriceWithSign(price, getRoot().getContext());
        }
        // 0x6 means duration or full refresh. A null duration leaves the text null, and that null
        // is still set on tvDuration below.
        if ((dirtyFlags & 0x6L) != 0) {
                    // read duration != null
                if (duration != null) {
                            // read duration.getTitle(getRoot().getContext())
                        tvDurationJavaLangStringTvDurationgetRootContext = duration.getTitle(getRoot().getContext());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Views are written only after all values are computed, each under the same mask that
            // computed its value, so a view is never written with a value left over from an unrun
            // branch.
            TextViewBindingAdapter.setText(this.tvDuration, tvDurationJavaLangStringTvDurationgetRootContext);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceJavaLangStringTvPricegetRootContext);
        }
    }
    @NonNull
    public static ViewHolderNewOrderServicesOverallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderNewOrderServicesOverallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the row layout through DataBindingUtil, keeping the caller's parent and attach
        // choice.
        return (ViewHolderNewOrderServicesOverallBinding)DataBindingUtil.<ViewHolderNewOrderServicesOverallBinding>inflate(inflater, R.layout.view_holder_new_order_services_overall, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderNewOrderServicesOverallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderNewOrderServicesOverallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.view_holder_new_order_services_overall, null, false), bindingComponent);
    }
    @NonNull
    public static ViewHolderNewOrderServicesOverallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderNewOrderServicesOverallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other view, including one with no tag,
        // raises RuntimeException before a binding is built.
        if (!"layout/view_holder_new_order_services_overall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHolderNewOrderServicesOverallBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): price
        flag 1 (0x2L): duration
        flag 2 (0x4L): null
    flag mapping end*/
}

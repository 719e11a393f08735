/*
 * Binds one selectable row to a MasterService, a selected flag and a ServiceItemListener. The
 * service's title, its formatted price and its duration title fill three text views, and the flag
 * sets the check box. Setters store a value, set one dirty bit and request a rebind.
 * executeBindings clears the bits under the lock and refreshes only the views tied to the bits
 * that were set. A click anywhere on the root layout goes through a single callback to
 * onServiceChecked with the current service and flag, and the static inflate and bind methods
 * require this layout's root tag.
 */
package com.syvavo.master.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.priravel.android.model.DurationVO;
import com.priravel.android.model.Price;
import com.priravel.android.model.categories.MasterService;
import com.priravel.android.utils.formatter.PriceFormatter;
import com.syvavo.master.R;
import com.syvavo.master.ui.adapters.epoxy.NewOrderMasterServicesController;

public class ViewHolderNewOrderMasterServiceBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id alone, so all five slots come from binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    public final CheckBox cbIsSelected;

    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * The bits follow the flag mapping at the end of the class. The -1 start value is replaced by
     * 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private NewOrderMasterServicesController.ServiceItemListener mClickListener;

    @Nullable
    private MasterService mMasterService;

    /**
     * Starts as false until setIsSelected runs; as a primitive it can never hold null.
     */
    @Nullable
    private boolean mIsSelected;

    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ViewHolderNewOrderMasterServiceBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // The five slots are 0 for the root layout, 1 for the check box, 2 for the title, 3 for
        // the price and 4 for the duration.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cbIsSelected = (CheckBox) bindings[1];
        this.cbIsSelected.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDuration = (TextView) bindings[4];
        this.tvDuration.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings (0x9, 0xc and 0x8), so one pass
                // refreshes all views and attaches the click callback.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setMasterService((MasterService) variable);
        }
        else if (2 == variableId) {
            setClickListener((NewOrderMasterServicesController.ServiceItemListener) variable);
        }
        else if (15 == variableId) {
            // The value is cast to Boolean and then unboxed. Passing null for id 15 therefore
            // throws NullPointerException, and passing a value of another type throws
            // ClassCastException.
            setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMasterService(@Nullable MasterService MasterService) {
        this.mMasterService = MasterService;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x9, which rebuilds all three text views from the service.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public MasterService getMasterService() {
        return mMasterService;
    }
    public void setClickListener(@Nullable NewOrderMasterServicesController.ServiceItemListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is in no mask, so no view changes here. The click callback reads
            // mClickListener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public NewOrderMasterServicesController.ServiceItemListener getClickListener() {
        return mClickListener;
    }
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x4 is part of mask 0xc, which touches only the check box.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public boolean getIsSelected() {
        return mIsSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueMasterServiceGetDurationGetTitleTvTitleAndroidContentContextContextResolve = null;
        java.lang.String stringValueMasterServiceGetTitle = null;
        java.lang.String priceFormatterFormatPriceWithSignMasterServiceGetPriceTvTitleAndroidContentContextContextResolve = null;
        MasterService masterService = mMasterService;
        com.syvavo.master.ui.adapters.epoxy.NewOrderMasterServicesController.ServiceItemListener clickListener = mClickListener;
        boolean isSelected = mIsSelected;
        DurationVO masterServiceGetDuration = null;
        Price masterServiceGetPrice = null;

        // Example: setIsSelected(true) alone gives flags of 0x4. Since 0x4 & 0x9 is zero, the
        // service strings are not recomputed; since 0x4 & 0xc is nonzero, only the check box is
        // updated.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null service, the title, duration and price inputs all stay null.
                if (masterService != null) {
                    // read masterService.getDuration()
                    masterServiceGetDuration = masterService.getDuration();
                    // read masterService.getTitle()
                    stringValueMasterServiceGetTitle = masterService.getTitle();
                    // read masterService.getPrice()
                    masterServiceGetPrice = masterService.getPrice();
                }


                // The duration title and the price formatting below both use the root view's
                // Context. formatPriceWithSign runs on every pass through this block and gets a
                // null price when the service is null.
                if (masterServiceGetDuration != null) {
                    // read masterService.getDuration().getTitle(getRoot().getContext())
                    stringValueMasterServiceGetDurationGetTitleTvTitleAndroidContentContextContextResolve = masterServiceGetDuration.getTitle(getRoot().getContext());
                }


                // read PriceFormatter.formatPriceWithSign(masterService.getPrice(), getRoot().getContext())
                priceFormatterFormatPriceWithSignMasterServiceGetPriceTvTitleAndroidContentContextContextResolve = PriceFormatter.formatPriceWithSign(masterServiceGetPrice, getRoot().getContext());
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The check box only reflects mIsSelected; this class sets no listener on it.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbIsSelected, isSelected);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click callback is attached to the whole root layout, not to the check box.
            this.mboundView0.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, stringValueMasterServiceGetDurationGetTitleTvTitleAndroidContentContextContextResolve);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceFormatterFormatPriceWithSignMasterServiceGetPriceTvTitleAndroidContentContextContextResolve);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stringValueMasterServiceGetTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // isSelected
        boolean isSelected = mIsSelected;
        // clickListener
        com.syvavo.master.ui.adapters.epoxy.NewOrderMasterServicesController.ServiceItemListener clickListener = mClickListener;
        // masterService
        MasterService masterService = mMasterService;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // While the listener is null, the click is dropped.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            // Passes mIsSelected as last given to setIsSelected. Nothing here flips the flag, so
            // the check box changes only after the caller sets it again.
            clickListener.onServiceChecked(masterService, isSelected);
        }
    }
    @NonNull
    public static ViewHolderNewOrderMasterServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderNewOrderMasterServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewHolderNewOrderMasterServiceBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_holder_new_order_master_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderNewOrderMasterServiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderNewOrderMasterServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.view_holder_new_order_master_service, null, false), bindingComponent);
    }
    @NonNull
    public static ViewHolderNewOrderMasterServiceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderNewOrderMasterServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/view_holder_new_order_master_service_0". Any
        // other tag, including none, throws a RuntimeException that names the tag found.
        if (!"layout/view_holder_new_order_master_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHolderNewOrderMasterServiceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): masterService
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): isSelected
        flag 3 (0x8L): null
    flag mapping end*/
}

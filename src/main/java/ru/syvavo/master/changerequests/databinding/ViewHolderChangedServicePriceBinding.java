/*
 * Binds one row of a list of changed service prices: a service name, an old price, a current
 * price, and a click on the whole row. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later copies and clears those bits and writes only the
 * views whose inputs changed. The price text and colour and the old price line's visibility all
 * depend on priceChanged, with onModeration choosing grey or black when the price is unchanged.
 * Row clicks go through _internalCallbackOnClick to the current click listener, together with
 * masterService.
 */
package ru.syvavo.master.changerequests.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.syvavo.master.R;

/**
 * Implementing the callback listener interface lets mCallback14 send root-view clicks back into
 * _internalCallbackOnClick with source id 1.
 */
public class ViewHolderChangedServicePriceBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root layout; the only view that gets a click listener.
     */
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvServiceName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvServiceOldPrice;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvServicePrice;
    /**
     * Created once in the constructor and attached on the initial 0x80 pass; it reads
     * mClickListener at click time, so replacing the listener later needs no re-attach.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // values
    @Nullable
    private ru.syvavo.master.changerequests.ui.adapters.epoxy.PricesMasterEpoxyController.ServiceClickListener mClickListener;
    /**
     * Shown in no view; it is only handed to onServiceClick, yet setting it still marks bit 0x1
     * and requests a rebind.
     */
    @Nullable
    private com.priravel.android.model.categories.MasterService mMasterService;
    @Nullable
    private java.lang.String mNewPrice;
    @Nullable
    private java.lang.String mOldPrice;
    /**
     * Nullable; safeUnbox turns a null here into false, so null behaves like "not on moderation"
     * (black).
     */
    @Nullable
    private java.lang.Boolean mOnModeration;
    /**
     * Nullable; a null is unboxed to false, which selects oldPrice, black or grey, and a hidden
     * old price line.
     */
    @Nullable
    private java.lang.Boolean mPriceChanged;
    @Nullable
    private java.lang.String mServiceName;

    public ViewHolderChangedServicePriceBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 4 tagged views by index: 0 is the root, 1 the name, 2 the old price and 3
        // the price; the casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvServiceName = (android.widget.TextView) bindings[1];
        this.tvServiceName.setTag(null);
        this.tvServiceOldPrice = (android.widget.TextView) bindings[2];
        this.tvServiceOldPrice.setTag(null);
        this.tvServicePrice = (android.widget.TextView) bindings[3];
        this.tvServicePrice.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks every view stale so the first executeBindings pass fills all views and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is included in every write mask (0x82, 0x88, 0x98, 0xa0, 0xca), so this
                // one bit forces a full rewrite.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Derived bits (0x100 and above) live only in executeBindings' local copy, so only
            // input bits or 0x80 can make this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids to typed setters; an unknown id leaves the binding unchanged and
        // returns false, while a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setMasterService((com.priravel.android.model.categories.MasterService) variable);
        }
        else if (18 == variableId) {
            setOldPrice((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setClickListener((ru.syvavo.master.changerequests.ui.adapters.epoxy.PricesMasterEpoxyController.ServiceClickListener) variable);
        }
        else if (23 == variableId) {
            setPriceChanged((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setOnModeration((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setServiceName((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setNewPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMasterService(@Nullable com.priravel.android.model.categories.MasterService MasterService) {
        this.mMasterService = MasterService;
        synchronized(this) {
            // Each setter follows the same order: store the field, set its bit under the lock,
            // then notify and schedule a rebind, so the pass that runs sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.priravel.android.model.categories.MasterService getMasterService() {
        return mMasterService;
    }
    public void setOldPrice(@Nullable java.lang.String OldPrice) {
        this.mOldPrice = OldPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getOldPrice() {
        return mOldPrice;
    }
    public void setClickListener(@Nullable ru.syvavo.master.changerequests.ui.adapters.epoxy.PricesMasterEpoxyController.ServiceClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ru.syvavo.master.changerequests.ui.adapters.epoxy.PricesMasterEpoxyController.ServiceClickListener getClickListener() {
        return mClickListener;
    }
    public void setPriceChanged(@Nullable java.lang.Boolean PriceChanged) {
        this.mPriceChanged = PriceChanged;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getPriceChanged() {
        return mPriceChanged;
    }
    public void setOnModeration(@Nullable java.lang.Boolean OnModeration) {
        this.mOnModeration = OnModeration;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getOnModeration() {
        return mOnModeration;
    }
    public void setServiceName(@Nullable java.lang.String ServiceName) {
        this.mServiceName = ServiceName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getServiceName() {
        return mServiceName;
    }
    public void setNewPrice(@Nullable java.lang.String NewPrice) {
        this.mNewPrice = NewPrice;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getNewPrice() {
        return mNewPrice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so changes inside bound objects never trigger a
        // rebind; only the setters do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // masterService
        com.priravel.android.model.categories.MasterService masterService = mMasterService;
        // oldPrice
        java.lang.String oldPrice = mOldPrice;
        // clickListener
        ru.syvavo.master.changerequests.ui.adapters.epoxy.PricesMasterEpoxyController.ServiceClickListener clickListener = mClickListener;
        // priceChanged
        java.lang.Boolean priceChanged = mPriceChanged;
        // onModeration
        java.lang.Boolean onModeration = mOnModeration;
        // serviceName
        java.lang.String serviceName = mServiceName;
        // newPrice
        java.lang.String newPrice = mNewPrice;
        // @string/rubleSignWithPlaceholder with priceChanged ? newPrice : oldPrice
        java.lang.String tvServicePriceAndroidStringRubleSignWithPlaceholderTvServicePriceAndroidContextGetStringRValueStringRubleSignWithPlaceholderTvServicePriceAndroidStringRubleSignWithPlaceholderPriceChangedNewPriceOldPrice = null;
        // priceChanged
        boolean priceChanged_ = false;
        // onModeration ? @color/grey : @color/black
        int tvServicePriceAndroidColorBlackTvServicePriceAndroidColorGreyOnModeration = 0;
        // @string/service_price with oldPrice
        java.lang.String tvServiceOldPriceAndroidStringServicePriceTvServiceOldPriceAndroidContextGetStringRValueStringServicePriceOldPrice = null;
        // priceChanged ? View.VISIBLE : View.GONE
        int tvServiceOldPriceAndroidVisibilityViewVISIBLETvServiceOldPriceAndroidVisibilityViewGONEPriceChanged = 0;
        // priceChanged ? @color/violet : (onModeration ? @color/grey : @color/black)
        int tvServicePriceTextColor = 0;

        // Recomputed when oldPrice (0x2) changes or on a full rebind; for example oldPrice "500"
        // is formatted into the service_price string.
        if ((dirtyFlags & 0x82L) != 0) {



                // read @string/service_price with oldPrice
                tvServiceOldPriceAndroidStringServicePriceTvServiceOldPriceAndroidContextGetStringRValueStringServicePriceOldPrice = tvServiceOldPrice.getResources().getString(R.string.service_price, oldPrice);
        }
        // 0xda joins every input that reads priceChanged (oldPrice, priceChanged, onModeration,
        // newPrice, initial); it contains both 0xca and 0x98, so priceChanged_ is current whenever
        // the text or colour blocks below run.
        if ((dirtyFlags & 0xdaL) != 0) {


            // read priceChanged
            priceChanged_ = android.databinding.ViewDataBinding.safeUnbox(priceChanged);
            // The bits from 0x100 to 0x2000 are set only on the local copy and record which branch
            // priceChanged_ took, so later blocks compute only the branch they need.
            if((dirtyFlags & 0xcaL) != 0) {
                if(priceChanged_) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if ((dirtyFlags & 0x98L) != 0) {
                    if(priceChanged_) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
                // With priceChanged_ true the old price line is VISIBLE, and with false it is
                // GONE; the result is only applied under the same 0x88 mask.
                if ((dirtyFlags & 0x88L) != 0) {
                    if(priceChanged_) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }


                // read priceChanged ? View.VISIBLE : View.GONE
                tvServiceOldPriceAndroidVisibilityViewVISIBLETvServiceOldPriceAndroidVisibilityViewGONEPriceChanged = (((dirtyFlags & 0x88L) != 0) && !priceChanged_) ? (View.GONE) : (View.VISIBLE);
        }
        // Bit 0x400 is set above only when priceChanged_ is false and a colour input changed. So
        // with priceChanged true, only 0x800 is set, this block is skipped and violet is used
        // instead.
        if ((dirtyFlags & 0x400L) != 0) {


            // read onModeration
            onModeration = android.databinding.ViewDataBinding.safeUnbox(onModeration);
            if((dirtyFlags & 0x400L) != 0) {
                if(onModeration) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read onModeration ? @color/grey : @color/black
                tvServicePriceAndroidColorBlackTvServicePriceAndroidColorGreyOnModeration = ((onModeration) ? (getColorFromResource(tvServicePrice, ru.syvavo.master.changerequests.R.color.grey)) : (getColorFromResource(tvServicePrice, ru.syvavo.master.changerequests.R.color.black)));
        }
        // Picks the price to format: with priceChanged true and newPrice "700", "700" goes into
        // rubleSignWithPlaceholder; with false or null, oldPrice is used.
        if ((dirtyFlags & 0xcaL) != 0) {

                // read @string/rubleSignWithPlaceholder with priceChanged ? newPrice : oldPrice
                tvServicePriceAndroidStringRubleSignWithPlaceholderTvServicePriceAndroidContextGetStringRValueStringRubleSignWithPlaceholderTvServicePriceAndroidStringRubleSignWithPlaceholderPriceChangedNewPriceOldPrice = tvServicePrice.getResources().getString(ru.syvavo.master.changerequests.R.string.rubleSignWithPlaceholder, ((priceChanged_) ? (newPrice) : (oldPrice)));
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // On the false branch, the grey/black value was computed in the 0x400 block of this
            // same pass, because that bit was set just above.
            if(priceChanged_) {

                    // read R.color.violet
                    tvServicePriceTextColor = getColorFromResource(tvServicePrice, R.color.violet);
            } else {

                    // read onModeration ? @color/grey : @color/black
                    tvServicePriceTextColor = tvServicePriceAndroidColorBlackTvServicePriceAndroidColorGreyOnModeration;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on a full invalidate; the listener stays attached, so later setters need
            // not touch it.
            this.mboundView0.setOnClickListener(mCallback14);
        }
        // Name text changes only with serviceName (0x20) or a full rebind.
        if ((dirtyFlags & 0xa0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceName, serviceName);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceOldPrice, tvServiceOldPriceAndroidStringServicePriceTvServiceOldPriceAndroidContextGetStringRValueStringServicePriceOldPrice);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Applies the visibility worked out under the 0x88 mask above.
            this.tvServiceOldPrice.setVisibility(tvServiceOldPriceAndroidVisibilityViewVISIBLETvServiceOldPriceAndroidVisibilityViewGONEPriceChanged);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvServicePrice, tvServicePriceAndroidStringRubleSignWithPlaceholderTvServicePriceAndroidContextGetStringRValueStringRubleSignWithPlaceholderTvServicePriceAndroidStringRubleSignWithPlaceholderPriceChangedNewPriceOldPrice);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // Either violet for a changed price, or the grey/black value chosen by onModeration.
            this.tvServicePrice.setTextColor(tvServicePriceTextColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        ru.syvavo.master.changerequests.ui.adapters.epoxy.PricesMasterEpoxyController.ServiceClickListener clickListener = mClickListener;
        // masterService
        com.priravel.android.model.categories.MasterService masterService = mMasterService;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A null listener makes the click a no-op; masterService is passed as it is, even when
        // null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onServiceClick(masterService);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): masterService
        flag 1 (0x2L): oldPrice
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): priceChanged
        flag 4 (0x10L): onModeration
        flag 5 (0x20L): serviceName
        flag 6 (0x40L): newPrice
        flag 7 (0x80L): null
        flag 8 (0x100L): priceChanged ? newPrice : oldPrice
        flag 9 (0x200L): priceChanged ? newPrice : oldPrice
        flag 10 (0x400L): priceChanged ? @color/violet : onModeration color
        flag 11 (0x800L): priceChanged ? @color/violet : onModeration color
        flag 12 (0x1000L): priceChanged ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): priceChanged ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): onModeration ? @color/grey : @color/black
        flag 15 (0x8000L): onModeration ? @color/grey : @color/black
    flag mapping end*/
    @android.support.annotation.NonNull
    public static ViewHolderChangedServicePriceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // These overloads fill in the default binding component and delegate to the full inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewHolderChangedServicePriceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates view_holder_changed_service_price under the given parent and returns the
        // binding attached to its root.
        return android.databinding.DataBindingUtil.<ViewHolderChangedServicePriceBinding>inflate(inflater, R.layout.view_holder_changed_service_price, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewHolderChangedServicePriceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewHolderChangedServicePriceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds the resulting root.
        return bind(inflater.inflate(R.layout.view_holder_changed_service_price, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewHolderChangedServicePriceBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewHolderChangedServicePriceBinding bind(@android.support.annotation.NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of this layout, carrying its layout tag; any other view fails
        // with RuntimeException.
        if (!"layout/view_holder_changed_service_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHolderChangedServicePriceBinding(bindingComponent, view);
    }
}

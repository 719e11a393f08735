/*
 * Binds one row to an OrderService and a NewOrderServiceClickListener. The nested service's title,
 * the formatted price and the duration title go into three text views, and taps on ivRemove are
 * reported through onServiceRemoveClicked. With only two variables, the full-rebind bit is 0x4
 * rather than 0x8. The masks are therefore 0x5 for the order-service views and 0x4 for attaching
 * the listener. Setters mark their bit and request a rebind, executeBindings clears the bits under
 * the lock before reading the fields, and the static inflate and bind methods check this layout's
 * root tag.
 */
package com.syvavo.master.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.priravel.android.model.categories.OrderService;
import com.syvavo.master.R;
import com.syvavo.master.ui.fragments.NewOrderServiceClickListener;

public class ViewHolderNewOrderServiceBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id alone, so all five slots come from binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    public final AppCompatImageView ivRemove;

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
     * 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private NewOrderServiceClickListener mClickListener;

    @Nullable
    private OrderService mOrderService;

    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ViewHolderNewOrderServiceBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // The five slots are 0 for the root layout, 1 for the title, 2 for the price, 3 for the
        // duration and 4 for ivRemove.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivRemove = (AppCompatImageView) bindings[4];
        this.ivRemove.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDuration = (TextView) bindings[3];
        this.tvDuration.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks in executeBindings (0x5 and 0x4), so one pass fills
                // the text views and attaches the remove callback.
                mDirtyFlags = 0x4L;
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
        // Only ids 20 and 2 are accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (20 == variableId) {
            setOrderService((OrderService) variable);
        }
        else if (2 == variableId) {
            setClickListener((NewOrderServiceClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderService(@Nullable OrderService OrderService) {
        this.mOrderService = OrderService;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x5, which rebuilds all three text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public OrderService getOrderService() {
        return mOrderService;
    }
    public void setClickListener(@Nullable NewOrderServiceClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is in no mask, so no view changes here. The remove callback reads
            // mClickListener at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public NewOrderServiceClickListener getClickListener() {
        return mClickListener;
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
        java.lang.String tvTitleAndroidContentContextContextResolveServiceGetTitle = null;
        java.lang.String stringValueOrderServiceGetDurationGetTitleTvTitleAndroidContentContextContextResolve = null;
        java.lang.String priceFormatterFormatPriceWithSignOrderServiceGet_priceTvTitleAndroidContentContextContextResolve = null;
        com.priravel.android.model.categories.OrderService orderService = mOrderService;
        com.syvavo.master.ui.fragments.NewOrderServiceClickListener clickListener = mClickListener;
        com.priravel.android.model.categories.Service service = null;
        com.priravel.android.model.DurationVO orderServiceGetDuration = null;
        com.priravel.android.model.Price orderServiceGet_price = null;

        // Example: after setOrderService alone the flags are 0x1. Since 0x1 & 0x5 is 0x1, the
        // strings are rebuilt; since 0x1 & 0x4 is 0, the callback is not reattached. After
        // setClickListener alone the flags are 0x2, which matches neither mask, so that pass
        // changes no view.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null order service leaves the price, the nested service and the duration null,
                // so all three texts become null.
                if (orderService != null) {
                    // read orderService.get_price()
                    orderServiceGet_price = orderService.get_price();
                    // read orderService.get_service()
                    service = orderService.get_service();
                    // read orderService.getDuration()
                    orderServiceGetDuration = orderService.getDuration();
                }


                // read PriceFormatter.formatPriceWithSign(orderService.get_price(), getRoot().getContext())
                priceFormatterFormatPriceWithSignOrderServiceGet_priceTvTitleAndroidContentContextContextResolve = com.priravel.android.utils.formatter.PriceFormatter.formatPriceWithSign(orderServiceGet_price, getRoot().getContext());
                // The title sits two levels deep: it stays null if either the order service or its
                // get_service() result is null. The price just above is formatted on every pass,
                // with the root view's Context, even when get_price() gave null.
                if (service != null) {
                    // read orderService.get_service().getTitle()
                    tvTitleAndroidContentContextContextResolveServiceGetTitle = service.getTitle();
                }


                // The duration title also takes the root view's Context.
                if (orderServiceGetDuration != null) {
                    // read orderService.getDuration().getTitle(getRoot().getContext())
                    stringValueOrderServiceGetDurationGetTitleTvTitleAndroidContentContextContextResolve = orderServiceGetDuration.getTitle(getRoot().getContext());
                }
        }
        // Only the full-rebind bit attaches the remove callback. It is final, so later passes have
        // no reason to repeat this.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivRemove.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All three texts are set together whenever the order-service bit or the full-rebind
            // bit is present.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, stringValueOrderServiceGetDurationGetTitleTvTitleAndroidContentContextContextResolve);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceFormatterFormatPriceWithSignOrderServiceGet_priceTvTitleAndroidContentContextContextResolve);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidContentContextContextResolveServiceGetTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.syvavo.master.ui.fragments.NewOrderServiceClickListener clickListener = mClickListener;
        // orderService
        com.priravel.android.model.categories.OrderService orderService = mOrderService;



        // While the listener is null, the tap is dropped. Otherwise mOrderService, as read at tap
        // time, is passed on even if it is null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onServiceRemoveClicked(orderService);
        }
    }
    @NonNull
    public static ViewHolderNewOrderServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderNewOrderServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewHolderNewOrderServiceBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_holder_new_order_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderNewOrderServiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderNewOrderServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.view_holder_new_order_service, null, false), bindingComponent);
    }
    @NonNull
    public static ViewHolderNewOrderServiceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderNewOrderServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/view_holder_new_order_service_0". Any other
        // tag, including none, throws a RuntimeException that names the tag found.
        if (!"layout/view_holder_new_order_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHolderNewOrderServiceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): orderService
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a workplace row: the workplace title goes into an address text view, an optional color
 * tints an indicator image, and a click on the row reports the current workplace to a click
 * listener. Each setter stores its value, sets one bit of mDirtyFlags and requests a rebind.
 * executeBindings clears the bits and updates only the views whose inputs changed. The single
 * click callback is attached to the root only on a full refresh. It reads the listener and the
 * workplace when the click happens, so later setter calls reach it without re-attaching.
 */
package com.syvavo.master.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.priravel.android.model.WorkplaceVO;
import com.syvavo.master.R;
import com.syvavo.master.ui.fragments.NewOrderWorkplaceClickListener;

public class ViewHolderNewOrderWorkplaceBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 0x1 color, 0x2 listener, 0x4 workplace and 0x8 full refresh. The constructor's
     * invalidateAll replaces this all-ones start with 0x8.
     */
    private long mDirtyFlags = -1;
    /**
     * A single click object with id 1 that forwards clicks to _internalCallbackOnClick on this
     * binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    @NonNull
    public final ImageView ivIndicator;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvWorkplaceAddress;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_description has an id but no binding, so it fills slot 3 by id and its tag is not
        // cleared.
        sViewsWithIds.put(R.id.tv_description, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private NewOrderWorkplaceClickListener mClickListener;
    @Nullable
    private Integer mIndicatorColor;
    @Nullable
    private WorkplaceVO mWorkplace;

    public ViewHolderNewOrderWorkplaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots are 0 root, 1 address text, 2 indicator image and 3 description.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivIndicator = (ImageView) bindings[2];
        this.ivIndicator.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription = (TextView) bindings[3];
        this.tvWorkplaceAddress = (TextView) bindings[1];
        this.tvWorkplaceAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The callback has to exist before this full refresh, because the first executeBindings
        // attaches it to the root under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 alone matches all three masks in executeBindings, so the pass redoes the
                // tint, the text and the click wiring.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8, 2 and 30 map to indicator color, click listener and workplace. Other ids return
        // false, and a value of the wrong type makes the cast throw ClassCastException.
        if (8 == variableId) {
            setIndicatorColor((Integer) variable);
        }
        else if (2 == variableId) {
            setClickListener((NewOrderWorkplaceClickListener) variable);
        }
        else if (30 == variableId) {
            setWorkplace((WorkplaceVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndicatorColor(@Nullable Integer IndicatorColor) {
        this.mIndicatorColor = IndicatorColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public Integer getIndicatorColor() {
        return mIndicatorColor;
    }
    public void setClickListener(@Nullable NewOrderWorkplaceClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No view depends on the listener, because the callback reads mClickListener at click
            // time. Bit 0x2 matches no mask in executeBindings, so only the property notice has an
            // effect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public NewOrderWorkplaceClickListener getClickListener() {
        return mClickListener;
    }
    public void setWorkplace(@Nullable WorkplaceVO Workplace) {
        this.mWorkplace = Workplace;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public WorkplaceVO getWorkplace() {
        return mWorkplace;
    }

    /**
     * sourceId is not consulted because only the callback with id 1 feeds this method. Values are
     * read at click time, not when bindings last ran.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        NewOrderWorkplaceClickListener clickListener = mClickListener;
        // workplace
        WorkplaceVO workplace = mWorkplace;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener set, the click does nothing. When a listener exists, a null workplace
        // is still passed on to it.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onWorkplaceClicked(workplace);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock, so bits set during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer indicatorColor = mIndicatorColor;
        NewOrderWorkplaceClickListener clickListener = mClickListener;
        WorkplaceVO workplace = mWorkplace;

        String tvWorkplaceAddressJavaLangStringTvWorkplaceAddressWorkplacegetTitle = null;

        // 0xc means workplace or full refresh. A null workplace leaves the address text null, and
        // that null is still set on the view.
        if ((dirtyFlags & 0xcL) != 0) {
                    // read workplace != null
                if (workplace != null) {
                        // read workplace.getTitle()
                    tvWorkplaceAddressJavaLangStringTvWorkplaceAddressWorkplacegetTitle = workplace.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {
                // Runs when the color or a full refresh is pending (mask 0x9). Below API 21
                // nothing is set here. A null color sets a null tint list instead of converting
                // the color.
                this.ivIndicator.setImageTintList(indicatorColor != null ? Converters.convertColorToColorStateList(indicatorColor) : null);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh. For example, flags 0x4 from setWorkplace skip this
            // line, and the same callback object stays attached.
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Worked case: setWorkplace then setIndicatorColor before one pass gives flags 0x5.
            // Both 0x5 & 0xc and 0x5 & 0x9 are nonzero, so the text and the tint update, while 0x5
            // & 0x8 is zero and the click wiring is left alone.
            TextViewBindingAdapter.setText(this.tvWorkplaceAddress, tvWorkplaceAddressJavaLangStringTvWorkplaceAddressWorkplacegetTitle);
        }
    }
    @NonNull
    public static ViewHolderNewOrderWorkplaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderNewOrderWorkplaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the workplace row through DataBindingUtil, keeping the caller's parent and
        // attach choice.
        return (ViewHolderNewOrderWorkplaceBinding)DataBindingUtil.<ViewHolderNewOrderWorkplaceBinding>inflate(inflater, R.layout.view_holder_new_order_workplace, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderNewOrderWorkplaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderNewOrderWorkplaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.view_holder_new_order_workplace, null, false), bindingComponent);
    }
    @NonNull
    public static ViewHolderNewOrderWorkplaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderNewOrderWorkplaceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other view, including one with no tag,
        // raises RuntimeException.
        if (!"layout/view_holder_new_order_workplace_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHolderNewOrderWorkplaceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): indicatorColor
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): workplace
        flag 3 (0x8L): null
    flag mapping end*/
}

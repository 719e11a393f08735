/*
 * Keeps the views of one layout in sync with a start date, an end date and a click listener.
 * tvDate and tvStartTime show strings read from the start date, and tvEndTime shows one read from
 * the end date. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and refreshes only the
 * views whose inputs changed. Three views forward their clicks through numbered callbacks to
 * _internalCallbackOnClick, which calls the matching listener method, and the static inflate and
 * bind methods build instances only for a view tagged with this layout.
 */
package com.syvavo.master.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.priravel.android.model.DateVO;
import com.syvavo.master.R;
import com.syvavo.master.ui.fragments.NewOrderDateClickListener;

public class ViewHolderNewOrderDateBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with these ids carry no bound expressions, so mapBindings finds them by id alone
        // and puts them in slots 7 to 9 of the bindings array, after the tagged views in slots 0
        // to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date_description, 7);
        sViewsWithIds.put(R.id.tv_start_time_description, 8);
        sViewsWithIds.put(R.id.tv_end_time_description, 9);
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDateDescription;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvEndTimeDescription;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvStartTimeDescription;

    /**
     * The bits follow the flag mapping at the end of the class. The -1 start value is replaced by
     * 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private DateVO mEndDate;

    @Nullable
    private NewOrderDateClickListener mClickListener;

    @Nullable
    private DateVO mStartDate;

    @NonNull
    private final android.view.View mboundView4;

    @NonNull
    private final android.view.View mboundView5;

    @NonNull
    private final android.view.View mboundView6;

    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ViewHolderNewOrderDateBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 10 is the array size: slots 0 to 6 hold views found by their binding tags, and slots
        // 7 to 9 hold the id-only views listed above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only views located through a binding tag have it cleared here; the description views in
        // slots 7 to 9 keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        this.tvDateDescription = (TextView) bindings[7];
        this.tvEndTime = (TextView) bindings[3];
        this.tvEndTime.setTag(null);
        this.tvEndTimeDescription = (TextView) bindings[9];
        this.tvStartTime = (TextView) bindings[2];
        this.tvStartTime.setTag(null);
        this.tvStartTimeDescription = (TextView) bindings[8];
        setRootTag(root);
        // listeners
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first binding pass fills all three text views and
        // attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR. 0x8 alone already passes every
                // mask in executeBindings (0x9, 0xc and 0x8), so any other pending bits would add
                // nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until a binding pass clears the flags, and it is true
            // again after any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing. A known id given a value of the wrong type
        // fails with ClassCastException at the cast.
        if (5 == variableId) {
            setEndDate((DateVO) variable);
        }
        else if (2 == variableId) {
            setClickListener((NewOrderDateClickListener) variable);
        }
        else if (27 == variableId) {
            setStartDate((DateVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEndDate(@Nullable DateVO EndDate) {
        this.mEndDate = EndDate;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x9, so a new end date refreshes only tvEndTime.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public DateVO getEndDate() {
        return mEndDate;
    }
    /**
     * Bit 0x2 belongs to no mask in executeBindings, so a new listener updates no view. The click
     * callbacks read mClickListener at the moment of the click, so the new listener takes effect
     * at once.
     */
    public void setClickListener(@Nullable NewOrderDateClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public NewOrderDateClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Bit 0x4 is part of mask 0xc, which refreshes tvDate and tvStartTime together.
     */
    public void setStartDate(@Nullable DateVO StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public DateVO getStartDate() {
        return mStartDate;
    }

    /**
     * The super call registers 0 observable fields, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter running on another thread
        // during this pass therefore sets its bit for the next pass, instead of having it wiped
        // after the views were read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueEndDateGetDisplayTimeStr = null;
        java.lang.String stringValueStartDateGetDisplayDateWithTimeStr = null;
        com.priravel.android.model.DateVO endDate = mEndDate;
        com.syvavo.master.ui.fragments.NewOrderDateClickListener clickListener = mClickListener;
        com.priravel.android.model.DateVO startDate = mStartDate;
        java.lang.String stringValueStartDateGetDisplayDateStr = null;

        // Example: after setEndDate alone the flags are 0x1. Since 0x1 & 0x9 is nonzero, the end
        // time is read; since 0x1 & 0xc is zero, the start-date views are left as they are.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null end date leaves the string null, and tvEndTime is given that null text.
                if (endDate != null) {
                    // read endDate.getDisplayTimeStr()
                    stringValueEndDateGetDisplayTimeStr = endDate.getDisplayTimeStr();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // Both start-date strings stay null when startDate is null, so tvDate and
                // tvStartTime both get null text.
                if (startDate != null) {
                    // read startDate.getDisplayDateWithTimeStr()
                    stringValueStartDateGetDisplayDateWithTimeStr = startDate.getDisplayDateWithTimeStr();
                    // read startDate.getDisplayDateStr("dd MMM")
                    stringValueStartDateGetDisplayDateStr = startDate.getDisplayDateStr("dd MMM");
                }
        }
        // Only the full-rebind bit attaches the click callbacks. They are final and never change,
        // so partial passes skip this step.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback7);
            this.mboundView6.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // tvDate gets the start date formatted with the "dd MMM" pattern, and tvStartTime gets
            // the start date's date-with-time string. Both come from startDate, not from endDate.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, stringValueStartDateGetDisplayDateStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, stringValueStartDateGetDisplayDateWithTimeStr);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, stringValueEndDateGetDisplayTimeStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.syvavo.master.ui.fragments.NewOrderDateClickListener clickListener = mClickListener;
        // startDate
        com.priravel.android.model.DateVO startDate = mStartDate;
        // endDate
        com.priravel.android.model.DateVO endDate = mEndDate;



        // Each case reads mClickListener and the dates at the moment of the click; the end time
        // gets mEndDate, the others mStartDate. Clicks are dropped while the listener is null.
        switch(sourceId) {
            // Case 1 comes from mCallback6, which is set on mboundView4.
            case 1: {

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onDateClicked(startDate);
                }
                break;
            }
            case 2: {

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onStartTimeClicked(startDate);
                }
                break;
            }
            case 3: {

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onEndTimeClicked(endDate);
                }
                break;
            }
        }
    }
    @NonNull
    public static ViewHolderNewOrderDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderNewOrderDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for this layout resource, and the cast assumes
        // that class is this one.
        return (ViewHolderNewOrderDateBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_holder_new_order_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderNewOrderDateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderNewOrderDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.view_holder_new_order_date, null, false), bindingComponent);
    }
    @NonNull
    public static ViewHolderNewOrderDateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderNewOrderDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/view_holder_new_order_date_0". Any other tag,
        // including none, throws a RuntimeException that names the tag found.
        if (!"layout/view_holder_new_order_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHolderNewOrderDateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): endDate
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): startDate
        flag 3 (0x8L): null
    flag mapping end*/
}

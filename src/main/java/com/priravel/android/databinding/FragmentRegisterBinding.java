/*
 * Binds the register screen's layout views and pushes two variables, an in-progress flag and an
 * error text, into them. Each setter stores its value, sets a dirty bit under the instance lock
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. Every static inflate and bind factory ends in the constructor, which
 * maps the eight views from the root and calls invalidateAll so that the first pass fills every
 * bound view.
 */
package com.priravel.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.priravel.android.R;

public class FragmentRegisterBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout emailLoginForm;
    @NonNull
    public final TextView error;
    @NonNull
    public final EditText etCountryCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TextView layoutNext;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextInputLayout tipPhone;
    @NonNull
    public final TextView tvSyvavoRegister;
    /**
     * Bit 0x1 marks the progress flag, 0x2 the error text and 0x4 a full refresh. The initial
     * all-ones value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private boolean mIsInProgress;
    @Nullable
    private String mErrorText;

    public FragmentRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 4 to 7 are found through the ids in sViewsWithIds, and slots 0 to 3 through the
        // layout's binding tags. Only the views in slots 0 to 3 have their tag cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.emailLoginForm = (ConstraintLayout) bindings[0];
        this.emailLoginForm.setTag(null);
        this.error = (TextView) bindings[1];
        this.error.setTag(null);
        this.etCountryCode = (EditText) bindings[4];
        this.etPhone = (EditText) bindings[6];
        this.layoutNext = (TextView) bindings[3];
        this.layoutNext.setTag(null);
        this.progress = (ProgressBar) bindings[2];
        this.progress.setTag(null);
        this.tipPhone = (TextInputLayout) bindings[5];
        this.tvSyvavoRegister = (TextView) bindings[7];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than or-ing them, which drops any pending 0x1 or 0x2
            // bit. That loses nothing, because 0x4 falls inside both masks 0x5 and 0x6 and so the
            // next pass refreshes both groups.
            mDirtyFlags = 0x4L;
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
        if (13 == variableId) {
            setIsInProgress((Boolean) variable);
        } else if (6 == variableId) {
            setErrorText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsInProgress(boolean isInProgress) {
        // The value is stored before the dirty bit is set, so the rebind that follows reads the
        // new flag.
        this.mIsInProgress = isInProgress;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public boolean getIsInProgress() {
        return mIsInProgress;
    }

    public void setErrorText(@Nullable String errorText) {
        this.mErrorText = errorText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public String getErrorText() {
        return mErrorText;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then marks a bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isInProgress = mIsInProgress;
        String errorText = mErrorText;

        int progressIsInProgressViewGONEViewVISIBLE = 0;
        boolean isInProgressBoolean = false;
        boolean errorTextNull = false;
        int errorErrorTextNullViewGONEViewVISIBLE = 0;
        String error2String = null;

        // Mask 0x5 is the progress bit or the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                if (isInProgress) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // For example, true gives a VISIBLE progress bar and, through isInProgressBoolean, a
            // disabled layoutNext. False hides the bar with GONE and enables layoutNext.
            progressIsInProgressViewGONEViewVISIBLE = ((isInProgress) ? (View.VISIBLE) : (View.GONE));


            isInProgressBoolean = !isInProgress;
        }
        // Mask 0x6 is the error-text bit or the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {


            if (errorText == null) {
                errorTextNull = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (errorTextNull) {
                    dirtyFlags |= 0x10L | 0x100L;
                } else {
                    dirtyFlags |= 0x8L | 0x80L;
                }
            }

            // A null text hides the error view with GONE, and any non-null text, including an
            // empty one, shows it.
            errorErrorTextNullViewGONEViewVISIBLE = (errorTextNull) ? View.GONE : View.VISIBLE;

            if ((dirtyFlags & 0x6L) != 0) {

                // A null text falls back to the error_unknown string resource. A non-null text is
                // shown exactly as given.
                error2String = errorTextNull ? error.getResources().getString(ru.syvavo.p2p.R.string.error_unknown) : errorText;
            }
        }

        // The views are written only after every value has been computed from the one snapshot.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.error, error2String);
            this.error.setVisibility(errorErrorTextNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutNext.setEnabled(isInProgressBoolean);
            this.progress.setVisibility(progressIsInProgressViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRegisterBinding) DataBindingUtil.<FragmentRegisterBinding>inflate(inflater, R.layout.fragment_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and bind then checks its root tag.
        return bind(inflater.inflate(R.layout.fragment_register, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted. Any other view, including
        // one with no tag, throws a RuntimeException.
        if (!"layout/fragment_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegisterBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the zero passed to the super
        // constructor, so there is never a change to handle.
        return false;
    }

    static {
        // This maps the four id-only views to their slots in the mapBindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_country_code, 4);
        sViewsWithIds.put(R.id.tip_phone, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.tv_syvavo_register, 7);
    }
}

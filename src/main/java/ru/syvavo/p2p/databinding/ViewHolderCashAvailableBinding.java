/*
 * Binds an available-cash row to two variables: an isCurrent flag that shows or hides the current
 * indicator image, and a listener that is told when the row is tapped. Each setter stores its
 * value, sets a bit in mDirtyFlags under the lock and requests a rebind. executeBindings then
 * takes and clears those bits and touches only the matching views. The single row callback leads
 * into _internalCallbackOnClick, which calls the listener read at tap time. Instances come from
 * the static inflate and bind factories.
 */
package ru.syvavo.p2p.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import ru.syvavo.p2p.R;

public class ViewHolderCashAvailableBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The logo and title have no binding expressions, so they are found by id and placed in slots
     * 2 and 3 of the mapped array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_cash_type_logo, 2);
        sViewsWithIds.put(R.id.tv_cash_type_title, 3);
    }

    @NonNull
    public final AppCompatImageView isCurrentIndicator;
    @NonNull
    public final AppCompatImageView ivCashTypeLogo;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvCashTypeTitle;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ViewHolderCashAvailableBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 root and 1 indicator, both found by tag, then 2 logo and 3 title, both
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.isCurrentIndicator = (android.support.v7.widget.AppCompatImageView) bindings[1];
        // Binding tags are cleared only on the tag-located views.
        this.isCurrentIndicator.setTag(null);
        this.ivCashTypeLogo = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCashTypeTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass applies the indicator visibility and attaches
        // the row callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-rebind bit and belongs to both masks that executeBindings
            // checks, 0x6 and 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a setter or invalidateAll has run since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 takes the listener and id 9 the isCurrent flag, the same numbers the setters
        // notify. A null value for id 9 throws when unboxed, and unknown ids return false.
        if (2 == variableId) {
            setClickListener((ru.syvavo.p2p.ui.adapters.clickListeners.CashSelectedListener) variable);
        } else if (9 == variableId) {
            setIsCurrent((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable ru.syvavo.p2p.ui.adapters.clickListeners.CashSelectedListener ClickListener) {
        // Bit 0x1 is in neither mask (0x6, 0x4), so no view changes. The listener is read on each
        // tap, so a new one applies on the next click.
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ru.syvavo.p2p.ui.adapters.clickListeners.CashSelectedListener getClickListener() {
        return mClickListener;
    }

    public void setIsCurrent(boolean IsCurrent) {
        // Bit 0x2 triggers only the indicator visibility update.
        this.mIsCurrent = IsCurrent;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public boolean getIsCurrent() {
        return mIsCurrent;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock, so bits set during this pass
        // survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read once into locals. The visibility int starts at 0 (View.VISIBLE) and is
        // used only under the same 0x6 check.
        ru.syvavo.p2p.ui.adapters.clickListeners.CashSelectedListener clickListener = mClickListener;
        boolean isCurrent = mIsCurrent;
        int isCurrentInt0Inimg1AndroidInVisiblevGONE = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            if (isCurrent) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // Example: setIsCurrent(false) leaves the flags at 0x2. 0x2 & 0x6 is nonzero, so the
            // indicator is set to GONE, while 0x2 & 0x4 is zero, so the click callback is left
            // alone.
            isCurrentInt0Inimg1AndroidInVisiblevGONE = isCurrent ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.isCurrentIndicator.setVisibility(isCurrentInt0Inimg1AndroidInVisiblevGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The row callback is attached only on a full rebind, because its object never changes
            // after the constructor.
            this.mboundView0.setOnClickListener(mCallback12);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        ru.syvavo.p2p.ui.adapters.clickListeners.CashSelectedListener clickListener = mClickListener;



        // A tap with no listener set does nothing. sourceId is not checked, because the row's
        // callback, with id 1, is the only one.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onCashClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    private  ru.syvavo.p2p.ui.adapters.clickListeners.CashSelectedListener mClickListener;
    /**
     * Defaults to false, so the indicator starts hidden until setIsCurrent(true) is called.
     */
    private  boolean mIsCurrent;
    @NonNull
    public static ViewHolderCashAvailableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderCashAvailableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns its
        // binding.
        return (ViewHolderCashAvailableBinding)android.databinding.DataBindingUtil.<ViewHolderCashAvailableBinding>inflate(inflater, com.syvavo.master.R.layout.view_holder_cash_available, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderCashAvailableBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderCashAvailableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and without attaching, then checked and wrapped by bind.
        return bind(inflater.inflate(com.syvavo.master.R.layout.view_holder_cash_available, null, false), bindingComponent);
    }
    @NonNull
    public static ViewHolderCashAvailableBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderCashAvailableBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's binding tag, including a null tag, fails with a
        // RuntimeException that names the tag found.
        if (!"layout/view_holder_cash_available_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHolderCashAvailableBinding(bindingComponent, view);
    }

    // this layout has no observable fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observed fields, so no field change leads to a rebind.
        return false;
    }
}

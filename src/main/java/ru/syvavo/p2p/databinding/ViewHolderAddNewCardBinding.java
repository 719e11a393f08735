/*
 * Binds the add-new-card row layout to two variables: a flag that shows or hides the bottom
 * divider, and a listener that is told when the row is tapped. Each setter stores its value, sets
 * a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose bits are set. The row's click goes
 * through one callback object into _internalCallbackOnClick, which reads the current listener at
 * tap time. Instances come from the static inflate and bind factories.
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

public class ViewHolderAddNewCardBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expression are found by id; each entry maps a view id to its slot
     * in the array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 2 and 3 follow the root (0) and the divider (1), which are found through their
        // binding tags instead; the four slots match the count passed to mapBindings.
        sViewsWithIds.put(R.id.iv_cash_type_logo, 2);
        sViewsWithIds.put(R.id.tv_cash_type_title, 3);
    }

    @NonNull
    public final AppCompatImageView ivCashTypeLogo;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvCashTypeTitle;
    @NonNull
    public final View viewBottomDivider;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ViewHolderAddNewCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and returns the views in a 4-slot array, placing each one
        // either by its binding tag or by the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivCashTypeLogo = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The binding tag is cleared once the view has been mapped, as is done for the divider;
        // the id-located views are left as they are.
        this.mboundView0.setTag(null);
        this.tvCashTypeTitle = (android.widget.TextView) bindings[3];
        this.viewBottomDivider = (android.view.View) bindings[1];
        this.viewBottomDivider.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first binding pass attaches the click callback to the
        // root and applies the divider visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means a full rebind. Assigning it replaces any earlier bits, which loses
            // nothing because 0x4 is part of every mask that executeBindings checks (0x5 and 0x4).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are matched against the same numbers the setters pass to notifyPropertyChanged. For
        // id 26 the value is unboxed, so null throws a NullPointerException. Unknown ids return
        // false, so the caller can tell that nothing was set.
        if (26 == variableId) {
            setShowDivider((boolean) variable);
        } else if (2 == variableId) {
            setClickListener((ru.syvavo.p2p.ui.adapters.clickListeners.NewCardSelectedListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowDivider(boolean ShowDivider) {
        // The field is written first, then the dirty bit under the lock, then the notify and the
        // rebind request; the view itself changes only later, in executeBindings.
        this.mShowDivider = ShowDivider;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public boolean getShowDivider() {
        return mShowDivider;
    }

    public void setClickListener(@Nullable ru.syvavo.p2p.ui.adapters.clickListeners.NewCardSelectedListener ClickListener) {
        // Bit 0x2 makes a rebind pending, but neither mask in executeBindings includes it, because
        // the listener is read at tap time; a new listener takes effect on the next click.
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ru.syvavo.p2p.ui.adapters.clickListeners.NewCardSelectedListener getClickListener() {
        return mClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so bits that a setter sets during this
        // pass are kept for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass sees the same values.
        boolean showDivider = mShowDivider;
        ru.syvavo.p2p.ui.adapters.clickListeners.NewCardSelectedListener clickListener = mClickListener;
        if ((dirtyFlags & 0x5L) != 0) {
            if (showDivider) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // Only a full rebind (0x4) reattaches the click callback, since that callback object never
        // changes after the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback9);
        }
        // Runs for 0x1 (setShowDivider) or 0x4 (full rebind). For example, setShowDivider(false)
        // leaves the flags at 0x1, and 0x1 & 0x5 is nonzero, so the divider is set to GONE and
        // takes no layout space.
        if ((dirtyFlags & 0x5L) != 0) {
            this.viewBottomDivider.setVisibility(showDivider ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        ru.syvavo.p2p.ui.adapters.clickListeners.NewCardSelectedListener clickListener = mClickListener;



        // With no listener set, the tap does nothing. sourceId is not checked, because only the
        // root's callback, with id 1, routes here.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.newCardSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Defaults to false, so the first pass hides the divider until setShowDivider(true) is called.
     */
    private  boolean mShowDivider;
    private  ru.syvavo.p2p.ui.adapters.clickListeners.NewCardSelectedListener mClickListener;
    @NonNull
    public static ViewHolderAddNewCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderAddNewCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, optionally attaching it to root, and return the
        // binding created for it.
        return (ViewHolderAddNewCardBinding)android.databinding.DataBindingUtil.<ViewHolderAddNewCardBinding>inflate(inflater, com.syvavo.master.R.layout.view_holder_add_new_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderAddNewCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderAddNewCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag and wraps the view
        // through bind.
        return bind(inflater.inflate(com.syvavo.master.R.layout.view_holder_add_new_card, null, false), bindingComponent);
    }
    @NonNull
    public static ViewHolderAddNewCardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderAddNewCardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view from any other layout, or one with
        // no tag, fails here with a RuntimeException that names the tag it found.
        if (!"layout/view_holder_add_new_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHolderAddNewCardBinding(bindingComponent, view);
    }

    // this layout has no observable fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observed fields, so no field change here ever asks for
        // a rebind.
        return false;
    }
}

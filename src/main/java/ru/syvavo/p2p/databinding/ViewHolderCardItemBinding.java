/*
 * Binds one saved-card row to six variables: the card object, its pay-type resources (logo
 * drawable and title text), two current-card indicators, a delete-enabled flag and a click
 * callback. Each setter stores its value, sets its own bit in mDirtyFlags under the lock and
 * requests a rebind. executeBindings then takes those bits and updates only the views whose mask
 * matches. Two click callbacks, one on the whole row and one on the delete icon, both lead into
 * _internalCallbackOnClick, which passes the current card to the matching CardCallback method. The
 * static inflate and bind factories create instances.
 */
package ru.syvavo.p2p.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.priravel.android.model.ToolsVO;
import com.syvavo.master.R;

import ru.syvavo.p2p.mvi.view.BankCardViewI;
import ru.syvavo.p2p.vo.res.PayTypeResources;

public class ViewHolderCardItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null table means every view here is found through a binding tag, so mapBindings fills all
     * six slots from tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final AppCompatImageView isCurrentIndicator;
    @NonNull
    public final AppCompatImageView ivDebitCard;
    @NonNull
    public final AppCompatImageView ivDelete;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvIsCurrentIndicator;
    @NonNull
    public final TextView tvMask;
    // variables
    @Nullable
    private ToolsVO mCard;
    /**
     * The only source for both the logo drawable and the mask text; it is read only when bit 0x2
     * or 0x40 is set.
     */
    @Nullable
    private PayTypeResources mPayTypeResources;
    @Nullable
    private boolean mIsCurrentImageIndicator;
    @Nullable
    private BankCardViewI.CardCallback mClickListener;
    @Nullable
    private boolean mIsDeleteEnabled;
    @Nullable
    private boolean mIsCurrentTextIndicator;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback4 (source id 1) is attached to the row root and mCallback5 (source id 2) to the
     * delete icon; the id decides which CardCallback method a tap reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ViewHolderCardItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, as the casts below show: 0 root, 1 logo, 2 mask text, 3 text indicator, 4
        // image indicator, 5 delete icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.isCurrentIndicator = (android.support.v7.widget.AppCompatImageView) bindings[4];
        // Each view's binding tag is cleared once the view has been mapped.
        this.isCurrentIndicator.setTag(null);
        this.ivDebitCard = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.ivDebitCard.setTag(null);
        this.ivDelete = (android.support.v7.widget.AppCompatImageView) bindings[5];
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIsCurrentIndicator = (android.widget.TextView) bindings[3];
        this.tvIsCurrentIndicator.setTag(null);
        this.tvMask = (android.widget.TextView) bindings[2];
        this.tvMask.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass sets all three visibilities, the logo and
        // text, and both click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-rebind bit and belongs to every mask that executeBindings checks
            // (0x42, 0x44, 0x50, 0x40, 0x60), so replacing the earlier bits loses no update.
            mDirtyFlags = 0x40L;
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
        // Ids match the numbers each setter passes to notifyPropertyChanged. Values for ids 10, 12
        // and 11 are unboxed to boolean, so null throws a NullPointerException for them. Unknown
        // ids return false.
        if (1 == variableId) {
            setCard((ToolsVO) variable);
        } else if (21 == variableId) {
            setPayTypeResources((PayTypeResources) variable);
        } else if (10 == variableId) {
            setIsCurrentImageIndicator((boolean) variable);
        } else if (2 == variableId) {
            setClickListener((BankCardViewI.CardCallback) variable);
        } else if (12 == variableId) {
            setIsDeleteEnabled((boolean) variable);
        } else if (11 == variableId) {
            setIsCurrentTextIndicator((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCard(@Nullable ToolsVO Card) {
        // Bit 0x1 is in no mask that executeBindings checks, so no view changes. The card is read
        // when a tap arrives, so a new card reaches the callbacks on the next click.
        this.mCard = Card;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ToolsVO getCard() {
        return mCard;
    }

    public void setPayTypeResources(@Nullable PayTypeResources PayTypeResources) {
        // Bit 0x2 triggers the 0x42 blocks, which reload both the logo and the mask text.
        this.mPayTypeResources = PayTypeResources;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public PayTypeResources getPayTypeResources() {
        return mPayTypeResources;
    }

    public void setIsCurrentImageIndicator(boolean IsCurrentImageIndicator) {
        // Bit 0x4 drives only the image indicator's visibility.
        this.mIsCurrentImageIndicator = IsCurrentImageIndicator;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public boolean getIsCurrentImageIndicator() {
        return mIsCurrentImageIndicator;
    }

    public void setClickListener(@Nullable BankCardViewI.CardCallback ClickListener) {
        // Like the card, the listener is read only at tap time, so bit 0x8 changes no view.
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public BankCardViewI.CardCallback getClickListener() {
        return mClickListener;
    }

    public void setIsDeleteEnabled(boolean IsDeleteEnabled) {
        // Bit 0x10 drives only the delete icon's visibility, not its click callback.
        this.mIsDeleteEnabled = IsDeleteEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public boolean getIsDeleteEnabled() {
        return mIsDeleteEnabled;
    }

    public void setIsCurrentTextIndicator(boolean IsCurrentTextIndicator) {
        // Bit 0x20 drives only the text indicator's visibility.
        this.mIsCurrentTextIndicator = IsCurrentTextIndicator;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public boolean getIsCurrentTextIndicator() {
        return mIsCurrentTextIndicator;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setter that runs mid-pass
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every field is read once into a local, so this pass uses one consistent set of values.
        // The visibility ints start at 0, the value of View.VISIBLE, and each is used only under
        // the same mask that computed it.
        ToolsVO card = mCard;
        ru.syvavo.p2p.vo.res.PayTypeResources payTypeResources = mPayTypeResources;
        int isCurrentImageIndicatorInt0Inimg2AndroidInVisiblevGONE = 0;
        java.lang.String payTypeResourcesTitle = null;
        android.graphics.drawable.Drawable payTypeResourcesDrawable = null;
        boolean isCurrentImageIndicator = mIsCurrentImageIndicator;
        BankCardViewI.CardCallback clickListener = mClickListener;
        boolean isDeleteEnabled = mIsDeleteEnabled;
        int isDeleteEnabledInt0Inimg2AndroidInVisiblevGONE = 0;
        int isCurrentTextIndicatorInt0Inimg2AndroidInVisiblevGONE = 0;
        boolean isCurrentTextIndicator = mIsCurrentTextIndicator;
        // Runs for a new resources object (0x2) or a full rebind (0x40). If the resources are
        // null, the title and drawable stay null and are still passed to the adapters below.
        if ((dirtyFlags & 0x42L) != 0) {
            // read payTypeResources.title
            if (payTypeResources != null) {
                payTypeResourcesTitle = payTypeResources.getTitle();
                payTypeResourcesDrawable = payTypeResources.getDrawable();
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if (isCurrentImageIndicator) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // true maps to VISIBLE and false to GONE, so a hidden indicator takes no layout space.
            isCurrentImageIndicatorInt0Inimg2AndroidInVisiblevGONE = isCurrentImageIndicator ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            if (isDeleteEnabled) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            // Example: setIsDeleteEnabled(true) leaves the flags at 0x10. 0x10 & 0x50 is nonzero,
            // so ivDelete becomes VISIBLE, while 0x10 masked with 0x42, 0x44, 0x40 or 0x60 is
            // zero, so nothing else is touched.
            isDeleteEnabledInt0Inimg2AndroidInVisiblevGONE = isDeleteEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if (isCurrentTextIndicator) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            isCurrentTextIndicatorInt0Inimg2AndroidInVisiblevGONE = isCurrentTextIndicator ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Views are written only after all values are computed, and each write repeats the mask of
        // the computation that fed it.
        if ((dirtyFlags & 0x44L) != 0) {
            this.isCurrentIndicator.setVisibility(isCurrentImageIndicatorInt0Inimg2AndroidInVisiblevGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The drawable and the text are written together, because both come from the same
            // resources object.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDebitCard, payTypeResourcesDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMask, payTypeResourcesTitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.ivDelete.setVisibility(isDeleteEnabledInt0Inimg2AndroidInVisiblevGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Click callbacks are attached only on a full rebind. They read the current card and
            // listener at tap time, so later setter calls need no reattachment.
            this.ivDelete.setOnClickListener(mCallback5);
            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.tvIsCurrentIndicator.setVisibility(isCurrentTextIndicatorInt0Inimg2AndroidInVisiblevGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // sourceId is the id each callback received in the constructor: 1 for the row and 2 for
        // the delete icon. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                BankCardViewI.CardCallback clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // card
                ToolsVO card = mCard;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // The card is null if setCard was never called or was given null, and it is
                    // passed on unchanged.
                    clickListener.onCardClick(card);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                BankCardViewI.CardCallback clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // card
                ToolsVO card = mCard;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // A tap on the delete icon calls onCardActionClick with the same card; with no
                    // listener set, the tap is ignored.
                    clickListener.onCardActionClick(card);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    @NonNull
    public static ViewHolderCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_holder_card_item, optionally attaching it to root, and
        // returns its binding.
        return (ViewHolderCardItemBinding)android.databinding.DataBindingUtil.<ViewHolderCardItemBinding>inflate(inflater, R.layout.view_holder_card_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then validated and wrapped by bind.
        return bind(inflater.inflate(R.layout.view_holder_card_item, null, false), bindingComponent);
    }
    @NonNull
    public static ViewHolderCardItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderCardItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's binding tag. Otherwise a RuntimeException naming
        // the tag found is thrown, for example for a view from another layout.
        if (!"layout/view_holder_card_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHolderCardItemBinding(bindingComponent, view);
    }

    // this layout has no observable fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observed fields, so field changes never request a
        // rebind here.
        return false;
    }
}

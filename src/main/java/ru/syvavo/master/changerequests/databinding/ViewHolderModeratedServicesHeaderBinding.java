/*
 * Binds one nullable string to the text view inside the moderated-services header layout, whose
 * root is a frame layout. Every inflate and bind factory ends in the constructor, which maps the
 * two views, clears their tags and calls invalidateAll. setText and setVariable store the value,
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and writes mText to the view when a relevant bit is set. The lock guards
 * mDirtyFlags only; mText is written outside it.
 */
package ru.syvavo.master.changerequests.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syvavo.master.R;

public class ViewHolderModeratedServicesHeaderBinding extends ViewDataBinding {
    /**
     * With no included layouts and no views found by id alone, mapBindings gets null for both, so
     * only the tagged views fill the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0 of the mapped array is the root frame layout and slot 1 is the text view that
     * executeBindings writes.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // property
    @Nullable
    private String mText;
    // dirty flag
    private long mDirtyFlags = -1;

    public ViewHolderModeratedServicesHeaderBinding(@NonNull DataBindingComponent bindingComponent,
                                                    @NonNull View root) {
        // The 0 registers no observable fields with the base class, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0);
        // The count of 2 must match the highest slot read below plus one; adding a bound view
        // means changing this count and the casts together.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
                root,
                2,
                sIncludes,
                sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each view's tag is only needed so mapBindings can find it, so the tag is cleared once
        // the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass writes the view even if setText is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because bit 0x2 alone already passes the 0x3 mask in
            // executeBindings, so any pending 0x1 bit adds nothing.
            mDirtyFlags = 0x2L;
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
        // Only id 28 is accepted; any other id returns false to show the variable isn't part of
        // this binding, and a non-String value fails at the cast.
        if (28 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag is set. notifyPropertyChanged reports id 28, and
     * requestRebind schedules executeBindings instead of touching the view now.
     */
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public String getText() {
        return mText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every local field id reaches the default and
        // reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing in one locked step means a setter that runs during this pass sets a
        // fresh bit and causes another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read fields
        String text = mText;
        // The 0x3 mask joins the text bit and the invalidate bit. Right after the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the text is written even with mText still null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }

    /**
     * Fills in the default component. The four-argument form lets DataBindingUtil inflate under
     * the given parent and honour the attach flag, while the parentless forms inflate directly and
     * go through bind.
     */
    @NonNull
    public static ViewHolderModeratedServicesHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root,
                                                                   boolean attachToRoot) {
        return inflate(inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderModeratedServicesHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root,
                                                                   boolean attachToRoot,
                                                                   @Nullable DataBindingComponent bindingComponent) {
        return (ViewHolderModeratedServicesHeaderBinding)
                DataBindingUtil.<ViewHolderModeratedServicesHeaderBinding>inflate(inflater,
                        R.layout.view_holder_moderated_services_header,
                        root,
                        attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static ViewHolderModeratedServicesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderModeratedServicesHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_holder_moderated_services_header,
                null,
                false),
                bindingComponent);
    }

    @NonNull
    public static ViewHolderModeratedServicesHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderModeratedServicesHeaderBinding bind(@NonNull View view,
                                                                @Nullable DataBindingComponent bindingComponent) {
        // Runs before the constructor, which clears this tag. Any view not inflated from this
        // layout, including one with a null tag, is rejected with a RuntimeException.
        if (!"layout/view_holder_moderated_services_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHolderModeratedServicesHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}

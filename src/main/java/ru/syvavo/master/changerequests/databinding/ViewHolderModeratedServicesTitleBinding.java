/*
 * Shows a formatted line in the moderated-services title layout. The nullable workplace title is
 * passed into the confirm_moderated_services string resource, and the result is set on the
 * layout's text view. setWorkplaceTitle and setVariable store the title, set bit 0x1 of
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the flags under the
 * lock, then formats and assigns the text when the title bit or the invalidate bit is set. The
 * constructor maps the root frame layout and the text view, clears their tags and calls
 * invalidateAll so the first pass formats the string before any title is set.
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

import ru.syvavo.master.changerequests.R;

public class ViewHolderModeratedServicesTitleBinding extends ViewDataBinding {
    /**
     * With no includes and no views found by id alone, mapBindings gets null for both and maps
     * only the two tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Slot 1 of the mapped array; executeBindings writes the formatted string here, while the root
     * in slot 0 is never changed after mapping.
     */
    @NonNull
    private final TextView mboundView1;
    // property
    @Nullable
    private String mWorkplaceTitle;
    // dirty flag
    private long mDirtyFlags = -1;

    public ViewHolderModeratedServicesTitleBinding(@NonNull DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        // Zero observable fields are registered, which is why onFieldChange handles no field id.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
                root,
                2,
                sIncludes,
                sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Tags serve only to locate views during mapping, so both are cleared once the fields hold
        // the views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the string is formatted once at creation, with a null title
        // if none has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 is enough because it alone passes the 0x3 mask, so a pending 0x1 bit
            // needs no keeping.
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
        // Only id 31 is accepted; any other id returns false. A non-String value fails at the
        // cast.
        if (31 == variableId) {
            setWorkplaceTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the flag update is locked. The view text changes later, when the requested rebind runs
     * executeBindings, and id 31 is reported to property listeners.
     */
    public void setWorkplaceTitle(@Nullable String WorkplaceTitle) {
        this.mWorkplaceTitle = WorkplaceTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public String getWorkplaceTitle() {
        return mWorkplaceTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every local field id reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Starts null so it stays null when no relevant bit is set; in that case the second mask
        // test also fails and the view is not touched.
        String mboundView1AndroidStringConfirmModeratedServicesWorkplaceTitle = null;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps a title set during this pass
            // from being lost: it sets a new bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read fields
        String workplaceTitle = mWorkplaceTitle;
        if ((dirtyFlags & 0x3L) != 0) {
            // read mboundView1.Resources.getString(@string/confirm_moderated_services, workplaceTitle)
            mboundView1AndroidStringConfirmModeratedServicesWorkplaceTitle = mboundView1.getResources().getString(R.string.confirm_moderated_services, workplaceTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same 0x3 mask as the formatting step, so the view only receives a string
            // built in this pass. After setWorkplaceTitle the flags are 0x1, 0x1 & 0x3 is nonzero,
            // and both steps run.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringConfirmModeratedServicesWorkplaceTitle);
        }
    }

    @NonNull
    public static ViewHolderModeratedServicesTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and hands off to the four-argument form.
        return inflate(inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderModeratedServicesTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root,
                                                                  boolean attachToRoot,
                                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent, honouring the attach flag, and casts the binding that
        // DataBindingUtil returns for this layout.
        return (ViewHolderModeratedServicesTitleBinding)
                DataBindingUtil.<ViewHolderModeratedServicesTitleBinding>inflate(inflater,
                        com.syvavo.master.R.layout.view_holder_moderated_services_title,
                        root,
                        attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static ViewHolderModeratedServicesTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderModeratedServicesTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then wrapped through bind so the tag check still applies.
        return bind(inflater.inflate(com.syvavo.master.R.layout.view_holder_moderated_services_title,
                null,
                false),
                bindingComponent);
    }

    @NonNull
    public static ViewHolderModeratedServicesTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderModeratedServicesTitleBinding bind(@NonNull View view,
                                                               @Nullable DataBindingComponent bindingComponent) {
        // Only a view still tagged with this layout's marker is accepted, and any other throws a
        // RuntimeException. The check runs before the constructor clears the tag.
        if (!"layout/view_holder_moderated_services_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHolderModeratedServicesTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): workplaceTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Extends the service-section item model with Epoxy's generated plumbing: chainable setters for
 * the section, the expanded flag, the click listener and four lifecycle listeners, plus the equals
 * and hashCode that Epoxy uses to tell whether an item must be rebound. Every setter calls
 * onMutation before writing. addTo records the model's state, and handlePreBind and handlePostBind
 * check that it is unchanged, so a model must be fully configured before it is added to a
 * controller. Lifecycle callbacks from Epoxy go to whichever listener is set and to the
 * superclass, and reset returns all of this state to its defaults.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.categories.MasterService;
import com.priravel.android.model.categories.ServiceSection;
import com.priravel.android.ui.adapters.view.CategoryViewI;
import com.syvavo.master.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementing GeneratedModel is what makes Epoxy call the pre-bind and post-bind hooks below, and
 * the builder interface lets controller code chain setters; the bound object is a CategoryViewI.
 */
public class ServiceSectionMasterServiceModel_ extends ServiceSectionMasterServiceModel implements GeneratedModel<CategoryViewI>, ServiceSectionMasterServiceModelBuilder {
    /**
     * Each lifecycle listener stays null until its matching setter is called; equals and hashCode
     * look only at whether each one is set, never at which instance it is.
     */
    private OnModelBoundListener<ServiceSectionMasterServiceModel_, CategoryViewI> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ServiceSectionMasterServiceModel_, CategoryViewI> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ServiceSectionMasterServiceModel_, CategoryViewI> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ServiceSectionMasterServiceModel_, CategoryViewI> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The model is added first, and then its hash code is recorded as the baseline that
        // validateStateHasNotChangedSinceAdded later compares against, so a change made after this
        // point is caught at bind time.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final CategoryViewI object, final int position) {
        // Runs just before Epoxy binds the view; if any field that feeds hashCode changed since
        // addTo, the hash no longer matches and the library reports this message with the
        // position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final CategoryViewI object, int position) {
        // The bound listener runs before the check, so a listener that changes this model while it
        // is being bound is caught by the validation that follows.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ServiceSectionMasterServiceModel_ onBind(OnModelBoundListener<ServiceSectionMasterServiceModel_, CategoryViewI> listener) {
        // onMutation comes before the write so the library can flag a change to a model that has
        // already been added; every setter in this class keeps the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(CategoryViewI object) {
        // The superclass unbind runs first and the listener is told afterwards, which is the
        // reverse of the two visibility callbacks, where the listener is called before the
        // superclass.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ServiceSectionMasterServiceModel_ onUnbind(OnModelUnboundListener<ServiceSectionMasterServiceModel_, CategoryViewI> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CategoryViewI object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ServiceSectionMasterServiceModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ServiceSectionMasterServiceModel_, CategoryViewI> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CategoryViewI object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ServiceSectionMasterServiceModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ServiceSectionMasterServiceModel_, CategoryViewI> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ServiceSectionMasterServiceModel_ serviceSection(@NotNull ServiceSection<MasterService> serviceSection) {
        // The section is written straight into the superclass field, unlike expanded and
        // clickListener, which go through the superclass accessors; callers must not pass null,
        // though reset sets it back to null.
        onMutation();
        this.serviceSection = serviceSection;
        return this;
    }

    @NotNull
    public ServiceSection<MasterService> serviceSection() {
        return serviceSection;
    }

    /**
     * The expanded flag takes part in equals and hashCode, so toggling it makes Epoxy treat the
     * item as changed and rebind it.
     */
    public ServiceSectionMasterServiceModel_ expanded(boolean expanded) {
        onMutation();
        super.setExpanded(expanded);
        return this;
    }

    public boolean expanded() {
        return super.getExpanded();
    }

    /**
     * Only whether a click listener is set affects equality, so passing a new listener instance on
     * each build does not by itself mark the item as changed.
     */
    public ServiceSectionMasterServiceModel_ clickListener(@Nullable ServiceSectionMasterServiceModel.ServiceSectionClickListener clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    @Nullable
    public ServiceSectionMasterServiceModel.ServiceSectionClickListener clickListener() {
        return super.getClickListener();
    }

    /**
     * This id overload and the others below only forward to EpoxyModel and narrow the return type,
     * so calls can keep chaining on this class.
     */
    @Override
    public ServiceSectionMasterServiceModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ServiceSectionMasterServiceModel_ id(@android.support.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ServiceSectionMasterServiceModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ServiceSectionMasterServiceModel_ id(@android.support.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ServiceSectionMasterServiceModel_ id(@android.support.annotation.Nullable CharSequence key1, @android.support.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ServiceSectionMasterServiceModel_ id(@android.support.annotation.Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    /**
     * A layout set here takes the place of getDefaultLayout for this model.
     */
    @Override
    public ServiceSectionMasterServiceModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ServiceSectionMasterServiceModel_ spanSizeOverride(@android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * show, show(boolean) and hide control whether Epoxy renders the item, and each returns this
     * for chaining.
     */
    public ServiceSectionMasterServiceModel_ show() {
        super.show();
        return this;
    }

    public ServiceSectionMasterServiceModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public ServiceSectionMasterServiceModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ServiceSectionMasterServiceModel_ reset() {
        // The listeners, the section, the expanded flag and the click listener are cleared before
        // super.reset restores the base model's own state, which leaves the model as if newly
        // built.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.serviceSection = null;
        super.setExpanded(false);
        super.setClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ServiceSectionMasterServiceModel_)) return false;
        if (!super.equals(o)) return false;

        ServiceSectionMasterServiceModel_ that = (ServiceSectionMasterServiceModel_) o;

        // Listeners are compared only by null-ness: two models match when both have, or both lack,
        // a given listener, whatever the instances are.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The section is compared by value with its own equals, and null matches only null.
        if (serviceSection != null ? !serviceSection.equals(that.serviceSection) : that.serviceSection != null) {
            return false;
        }
        if (getExpanded() != that.getExpanded()) {
            return false;
        }
        // The click listener gets the same presence-only comparison as the lifecycle listeners.
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field, using 1 or 0 for each listener's presence and the
        // section's own hash. For example, with super.hashCode() = 0, no listeners, no section,
        // expanded true and a click listener set, the first five steps stay at 0, expanded gives
        // 31*0+1 = 1, and the click listener gives 31*1+1 = 32. Large values simply wrap around in
        // int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (serviceSection != null ? serviceSection.hashCode() : 0);
        result = 31 * result + (getExpanded() ? 1 : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the section, the expanded flag and the click listener but not the lifecycle
        // listeners, then appends the base model's own text.
        return "ServiceSectionMasterServiceModel_{" +
                "serviceSection=" + serviceSection +
                ", expanded=" + getExpanded() +
                ", clickListener=" + getClickListener() +
                "}" + super.toString();
    }

    /**
     * This layout is used whenever none has been set through layout(int).
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.category_item_layout;
    }
}

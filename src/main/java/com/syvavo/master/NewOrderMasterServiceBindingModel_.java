/*
 * Wraps a MasterService, a ServiceItemListener and a Boolean selection flag as an Epoxy
 * data-binding model whose default layout is view_holder_new_order_master_service. Callers chain
 * setters and then add the model to an EpoxyController. Each field setter calls onMutation before
 * writing, so the base class can refuse changes once the model is in use. On bind, the three
 * fields go into the layout's data-binding variables: all at once, or only those that differ when
 * a previous model of this type is supplied. equals and hashCode cover the same fields and drive
 * both diffing and the check that the model did not change after being added.
 */
package com.syvavo.master;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.categories.MasterService;
import com.syvavo.master.ui.adapters.epoxy.NewOrderMasterServicesController;

/**
 * Generated
 */
public class NewOrderMasterServiceBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NewOrderMasterServiceBindingModelBuilder {
    /**
     * Optional lifecycle callbacks. Each is invoked only when non-null. equals and hashCode look
     * only at whether a listener is set, never at which listener it is.
     */
    private OnModelBoundListener<NewOrderMasterServiceBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NewOrderMasterServiceBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NewOrderMasterServiceBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NewOrderMasterServiceBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Written to the layout variable masterService on bind. Null is passed to the binding as is.
     */
    private MasterService masterService;
    private NewOrderMasterServicesController.ServiceItemListener clickListener;
    /**
     * Boxed, so null (never set) stays distinct from false. Both are forwarded to the layout
     * unchanged.
     */
    private Boolean isSelected;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records this model's state at the moment it joins the controller. The checks in
        // handlePreBind and handlePostBind compare against this recorded state later.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
        // Fails if any setter ran after addTo, because the state recorded then would no longer
        // match.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The listener runs before the second check, so a listener that mutates the model is
            // caught right after it returns.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NewOrderMasterServiceBindingModel_ onBind(OnModelBoundListener<NewOrderMasterServiceBindingModel_, DataBindingHolder> onModelBoundListener) {
        // Comes before the assignment, so a forbidden change is rejected without altering the
        // field.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind runs first, so the listener sees the holder only after the base class
        // has finished with it.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public NewOrderMasterServiceBindingModel_ onUnbind(OnModelUnboundListener<NewOrderMasterServiceBindingModel_, DataBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The user listener is notified ahead of the base class, here and in the
            // percentage-based callback below.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NewOrderMasterServiceBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewOrderMasterServiceBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public NewOrderMasterServiceBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<NewOrderMasterServiceBindingModel_, DataBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public NewOrderMasterServiceBindingModel_ masterService(MasterService masterService) {
        onMutation();
        this.masterService = masterService;
        return this;
    }

    /**
     * Getters make no onMutation call, so reading a model after it has been added is always
     * allowed.
     */
    public MasterService masterService() {
        return masterService;
    }

    @Override
    public NewOrderMasterServiceBindingModel_ clickListener(NewOrderMasterServicesController.ServiceItemListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public NewOrderMasterServicesController.ServiceItemListener clickListener() {
        return clickListener;
    }

    @Override
    public NewOrderMasterServiceBindingModel_ isSelected(Boolean isSelected) {
        onMutation();
        this.isSelected = isSelected;
        return this;
    }

    public Boolean isSelected() {
        return isSelected;
    }

    /**
     * The id overloads only forward to the base class and narrow the return type, so a chain can
     * continue with this class's own setters.
     */
    @Override
    public NewOrderMasterServiceBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NewOrderMasterServiceBindingModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NewOrderMasterServiceBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewOrderMasterServiceBindingModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NewOrderMasterServiceBindingModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public NewOrderMasterServiceBindingModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NewOrderMasterServiceBindingModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NewOrderMasterServiceBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * show, show(boolean) and hide likewise return this type. The visibility flag itself is kept
     * by the base class.
     */
    @Override
    public NewOrderMasterServiceBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NewOrderMasterServiceBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewOrderMasterServiceBindingModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Full bind. setVariable returns false when the layout declares no variable of that name. A
     * layout lacking masterService, clickListener or isSelected therefore fails with
     * IllegalStateException on its first full bind.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.masterService, masterService)) {
            throw new IllegalStateException("The attribute masterService was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.isSelected, isSelected)) {
            throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of any other type, or null, gives nothing to diff against, so every
        // variable is set.
        if (!(previousModel instanceof NewOrderMasterServiceBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        NewOrderMasterServiceBindingModel_ that = (NewOrderMasterServiceBindingModel_) previousModel;
        // Uses the same null-safe inequality as equals. For example, suppose the previous model
        // had isSelected false and this one has TRUE, with equal service and listener. Then only
        // BR.isSelected is written and the other two variables keep their bound values.
        if ((masterService != null ? !masterService.equals(that.masterService) : that.masterService != null)) {
            binding.setVariable(BR.masterService, masterService);
        }
        if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
            binding.setVariable(BR.clickListener, clickListener);
        }
        if ((isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null)) {
            binding.setVariable(BR.isSelected, isSelected);
        }
    }

    /**
     * Returns the model to an empty state. Listeners and bound fields become null before the base
     * class resets its own state.
     */
    @Override
    public NewOrderMasterServiceBindingModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        masterService = null;
        clickListener = null;
        isSelected = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewOrderMasterServiceBindingModel_)) {
            return false;
        }
        // The base comparison runs first, so the base fields must match before this class's fields
        // are examined.
        if (!super.equals(o)) {
            return false;
        }

        NewOrderMasterServiceBindingModel_ that = (NewOrderMasterServiceBindingModel_) o;

        // Listeners count only by presence. Two models with different onBind lambdas are equal, so
        // supplying a new listener instance alone does not register as a change.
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
        // Unlike the lifecycle listeners, clickListener is compared with its own equals. A fresh
        // listener instance that does not override equals therefore makes the models differ.
        if ((masterService != null ? !masterService.equals(that.masterService) : that.masterService != null)) {
            return false;
        }
        if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
            return false;
        }
        if ((isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 or 0, and each field adds its hash. With only
        // onBind set, its 1 is multiplied by 31 six more times, contributing 887,503,681. The int
        // arithmetic wraps silently on overflow.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (masterService != null ? masterService.hashCode() : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        result = 31 * result + (isSelected != null ? isSelected.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the three bound fields, then appends the base class's description.
        return "NewOrderMasterServiceBindingModel_{" +
                "masterService=" + masterService +
                ", clickListener=" + clickListener +
                ", isSelected=" + isSelected +
                "}" + super.toString();
    }

    /**
     * Used when layout() was never called. A value given to layout() takes its place.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_holder_new_order_master_service;
    }
}

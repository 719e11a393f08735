/*
 * An Epoxy data binding model for one list row whose only bound value is a click listener, drawn
 * with view_holder_new_order_add_services unless another layout is set. Every setter calls
 * onMutation before storing its value and returns this so calls chain; once the model is added to
 * a controller, the pre-bind and post-bind checks fail if its state has changed since. Bind,
 * unbind and visibility events are forwarded to optional listeners. equals and hashCode compare
 * the click listener by value but the other listeners only by whether they are set, and
 * setDataBindingVariables pushes the click listener into the binding under BR.clickListener.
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
import com.syvavo.master.ui.fragments.NewOrderAddServicesClickListener;

/**
 * Generated
 */
public class NewOrderAddServicesBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NewOrderAddServicesBindingModelBuilder {
    /**
     * The four optional callback listeners; equals and hashCode note only whether each is set, so
     * replacing one non-null listener with another keeps two models equal.
     */
    private OnModelBoundListener<NewOrderAddServicesBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NewOrderAddServicesBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NewOrderAddServicesBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NewOrderAddServicesBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * The only value written into the layout binding and the only field that equals compares by
     * value.
     */
    private NewOrderAddServicesClickListener clickListener;

    @Override
    public void addTo(EpoxyController controller) {
        // Registers with the controller first, then lets it record this model's state for the
        // later bind-time checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
        // Fails before binding if a property was changed after the model was added; the message
        // names this stage.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Runs after the bound listener, so a listener that changes the model during binding is
        // caught here too.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NewOrderAddServicesBindingModel_ onBind(OnModelBoundListener<NewOrderAddServicesBindingModel_, DataBindingHolder> onModelBoundListener) {
        // onMutation comes before the assignment so Epoxy can reject a change to an added model
        // before any field is altered; every setter below follows this order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The superclass unbinds first, then the listener receives the already-unbound holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public NewOrderAddServicesBindingModel_ onUnbind(OnModelUnboundListener<NewOrderAddServicesBindingModel_, DataBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        // The listener sees the new state before the superclass handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NewOrderAddServicesBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewOrderAddServicesBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener) {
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
    public NewOrderAddServicesBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<NewOrderAddServicesBindingModel_, DataBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public NewOrderAddServicesBindingModel_ clickListener(NewOrderAddServicesClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Getter with no onMutation call, so reading is allowed at any time.
     */
    public NewOrderAddServicesClickListener clickListener() {
        return clickListener;
    }

    /**
     * Each id, layout and spanSizeOverride override only calls the superclass and narrows the
     * return type, so chained calls keep this model's own type.
     */
    @Override
    public NewOrderAddServicesBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NewOrderAddServicesBindingModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NewOrderAddServicesBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewOrderAddServicesBindingModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NewOrderAddServicesBindingModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public NewOrderAddServicesBindingModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NewOrderAddServicesBindingModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NewOrderAddServicesBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * show and hide likewise return this model's type for chaining.
     */
    @Override
    public NewOrderAddServicesBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NewOrderAddServicesBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewOrderAddServicesBindingModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no clickListener variable, which is turned
        // into an IllegalStateException instead of being ignored.
        if(!binding.setVariable(BR.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type gives no basis for comparison, so a full bind is done.
        if (!(previousModel instanceof NewOrderAddServicesBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        NewOrderAddServicesBindingModel_ that = (NewOrderAddServicesBindingModel_) previousModel;
        // Null-safe comparison: old null and new set rebinds, both null skips, equal listeners
        // skip, so an unchanged listener is not written again.
        if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
            binding.setVariable(BR.clickListener, clickListener);
        }
    }

    @Override
    public NewOrderAddServicesBindingModel_ reset() {
        // Clears every listener and the click listener before the superclass reset, returning this
        // so the model can be reused.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Rejects other types before super.equals and the cast below.
        if (!(o instanceof NewOrderAddServicesBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        NewOrderAddServicesBindingModel_ that = (NewOrderAddServicesBindingModel_) o;

        // These four checks compare presence only: two models with different non-null bound
        // listeners still pass.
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
        // The click listener is compared with its own equals, treating two nulls as equal.
        if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so equal models hash alike: each listener adds 1 or 0, the click listener
        // adds its hash or 0. With only the bound listener set and no click listener, the result
        // is ((((h*31+1)*31)*31)*31)*31 for super hash h.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the click listener, followed by the superclass text.
        return "NewOrderAddServicesBindingModel_{" +
                "clickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The layout used when layout() has not been called.
        return R.layout.view_holder_new_order_add_services;
    }
}

/*
 * Presents an OrderService and a NewOrderServiceClickListener as an Epoxy data-binding model whose
 * default layout is view_holder_new_order_service. Setters chain, and every field setter calls
 * onMutation first so the base class can block changes once the model is in use. After the model
 * is added to an EpoxyController, bind writes orderService and clickListener into the layout's
 * binding variables. It writes them in full, or only where a previous model of this type differs.
 * equals and hashCode span the same fields and serve both diffing and detecting a model changed
 * after addTo.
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
import com.priravel.android.model.categories.OrderService;
import com.syvavo.master.ui.fragments.NewOrderServiceClickListener;

/**
 * Generated
 */
public class NewOrderServiceBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NewOrderServiceBindingModelBuilder {
    /**
     * Callbacks for bind, unbind and visibility events. Null means none, and only whether each is
     * null takes part in equality.
     */
    private OnModelBoundListener<NewOrderServiceBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NewOrderServiceBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NewOrderServiceBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NewOrderServiceBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Written to the layout variable orderService on bind. Null is forwarded without a check.
     */
    private OrderService orderService;
    /**
     * Written to the layout variable clickListener. Its own equals decides whether two models
     * match.
     */
    private NewOrderServiceClickListener clickListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Remembers the state at the time of adding, so later bind steps can tell whether a setter
        // ran afterwards.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
        // Compares the current state against what addTo recorded, and fails if a setter ran in
        // between.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Checked after the bound listener has run, so changes made inside that listener are
        // reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NewOrderServiceBindingModel_ onBind(OnModelBoundListener<NewOrderServiceBindingModel_, DataBindingHolder> onModelBoundListener) {
        // Called before the write, so a rejected mutation leaves the field untouched.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The listener is called only after the base unbind completes.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public NewOrderServiceBindingModel_ onUnbind(OnModelUnboundListener<NewOrderServiceBindingModel_, DataBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener is notified ahead of the base class, for both this state callback and
            // the percentage callback below.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NewOrderServiceBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewOrderServiceBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener) {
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
    public NewOrderServiceBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<NewOrderServiceBindingModel_, DataBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public NewOrderServiceBindingModel_ orderService(OrderService orderService) {
        onMutation();
        this.orderService = orderService;
        return this;
    }

    /**
     * A plain read with no mutation check, so it is usable at any point in the model's life.
     */
    public OrderService orderService() {
        return orderService;
    }

    @Override
    public NewOrderServiceBindingModel_ clickListener(NewOrderServiceClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public NewOrderServiceClickListener clickListener() {
        return clickListener;
    }

    /**
     * These overloads forward to the base id logic and return this, so chaining keeps this class's
     * setters in reach.
     */
    @Override
    public NewOrderServiceBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NewOrderServiceBindingModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NewOrderServiceBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewOrderServiceBindingModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NewOrderServiceBindingModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public NewOrderServiceBindingModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NewOrderServiceBindingModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NewOrderServiceBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * show, show(boolean) and hide also return this type. The visibility flag itself lives in the
     * base class.
     */
    @Override
    public NewOrderServiceBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NewOrderServiceBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewOrderServiceBindingModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no such variable. On the first full
        // bind, that is turned into an IllegalStateException naming the missing attribute.
        if (!binding.setVariable(BR.orderService, orderService)) {
            throw new IllegalStateException("The attribute orderService was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Without a previous model of this exact type there is nothing to diff against, so every
        // variable is set.
        if (!(previousModel instanceof NewOrderServiceBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        NewOrderServiceBindingModel_ that = (NewOrderServiceBindingModel_) previousModel;
        // Uses the same null-safe inequality as equals. A previous null orderService and a new
        // non-null one triggers a write, while two null values skip it.
        if ((orderService != null ? !orderService.equals(that.orderService) : that.orderService != null)) {
            binding.setVariable(BR.orderService, orderService);
        }
        if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
            binding.setVariable(BR.clickListener, clickListener);
        }
    }

    /**
     * Sets listeners and bound fields to null, then hands off to the base reset.
     */
    @Override
    public NewOrderServiceBindingModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        orderService = null;
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewOrderServiceBindingModel_)) {
            return false;
        }
        // Base fields must match before this class's own fields are checked.
        if (!super.equals(o)) {
            return false;
        }

        NewOrderServiceBindingModel_ that = (NewOrderServiceBindingModel_) o;

        // Presence only: replacing one bound listener with another leaves the models equal.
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
        // orderService and clickListener use their own equals, so their implementations decide
        // whether diffing sees a change.
        if ((orderService != null ? !orderService.equals(that.orderService) : that.orderService != null)) {
            return false;
        }
        if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Same order and weights as equals, keeping the hashes of equal models equal. With only
        // onBind set, its 1 is multiplied by 31 five more times, contributing 28,629,151, and int
        // overflow wraps silently.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (orderService != null ? orderService.hashCode() : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists orderService and clickListener, then appends the base description.
        return "NewOrderServiceBindingModel_{" +
                "orderService=" + orderService +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    /**
     * The layout used when layout() was not called on the model.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_holder_new_order_service;
    }
}

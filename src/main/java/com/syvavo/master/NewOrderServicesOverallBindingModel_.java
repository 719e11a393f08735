/*
 * Holds the price and duration for one services-summary row in an Epoxy list and writes them into
 * the row's data-binding layout. Each setter calls onMutation before storing its value and returns
 * this, so calls chain and a change to a model already in use can be reported. addTo adds the
 * model with debug validation, and handlePreBind and handlePostBind then check that nothing
 * changed since, so price, duration and listeners must be set before the model is added. equals
 * and hashCode decide whether a row needs rebinding, and setDataBindingVariables with a previous
 * model uses the same comparisons to set only the variables that changed.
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
import com.priravel.android.model.DurationVO;
import com.priravel.android.model.Price;

/**
 * Generated
 */
public class NewOrderServicesOverallBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NewOrderServicesOverallBindingModelBuilder {
    /**
     * Set through onBind and called in handlePostBind before the post-bind check; equals and
     * hashCode look only at whether it is null.
     */
    private OnModelBoundListener<NewOrderServicesOverallBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Set through onUnbind and called by unbind after the base class has unbound the holder.
     */
    private OnModelUnboundListener<NewOrderServicesOverallBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Called before the base class handles a visibility state change, so the listener sees the
     * event first.
     */
    private OnModelVisibilityStateChangedListener<NewOrderServicesOverallBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NewOrderServicesOverallBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Passed to the layout variable of the same name; null is passed on as it is, and two nulls
     * count as equal when deciding whether to rebind.
     */
    private Price price;
    private DurationVO duration;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo, so the model is already in the controller; the checks in
        // handlePreBind and handlePostBind compare against its state from this point, as their
        // messages say.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
        // Fails if a setter ran between addTo and this bind, for example price(p) called on a
        // model the controller already holds.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The listener runs inside the window the next check covers, so a listener that
            // changes this model makes that check fail.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NewOrderServicesOverallBindingModel_ onBind(OnModelBoundListener<NewOrderServicesOverallBindingModel_, DataBindingHolder> onModelBoundListener) {
        // onMutation comes before the field changes so the base class sees every change; all
        // setters here keep this order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind runs first, so the listener is told only after the holder has been
        // unbound.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public NewOrderServicesOverallBindingModel_ onUnbind(OnModelUnboundListener<NewOrderServicesOverallBindingModel_, DataBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        // Passed on to the base class after the listener, keeping the same order as the other
        // visibility callback.
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NewOrderServicesOverallBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewOrderServicesOverallBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener) {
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
    public NewOrderServicesOverallBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<NewOrderServicesOverallBindingModel_, DataBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public NewOrderServicesOverallBindingModel_ price(Price price) {
        onMutation();
        this.price = price;
        return this;
    }

    public Price price() {
        return price;
    }

    @Override
    public NewOrderServicesOverallBindingModel_ duration(DurationVO duration) {
        onMutation();
        this.duration = duration;
        return this;
    }

    public DurationVO duration() {
        return duration;
    }

    @Override
    public NewOrderServicesOverallBindingModel_ id(long id) {
        // Each id, layout, show and hide override only returns the subtype, so a chain such as
        // id(1).price(p) still reaches the price and duration setters.
        super.id(id);
        return this;
    }

    @Override
    public NewOrderServicesOverallBindingModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NewOrderServicesOverallBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewOrderServicesOverallBindingModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NewOrderServicesOverallBindingModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public NewOrderServicesOverallBindingModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NewOrderServicesOverallBindingModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NewOrderServicesOverallBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public NewOrderServicesOverallBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NewOrderServicesOverallBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewOrderServicesOverallBindingModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with this id, so a layout
        // that does not match this model fails here at bind time.
        if (!binding.setVariable(BR.price, price)) {
            throw new IllegalStateException("The attribute price was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.duration, duration)) {
            throw new IllegalStateException("The attribute duration was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A null previous model or one of another class gives nothing to compare, so every
        // variable is set in full.
        if (!(previousModel instanceof NewOrderServicesOverallBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        NewOrderServicesOverallBindingModel_ that = (NewOrderServicesOverallBindingModel_) previousModel;
        // Same null-safe test as equals: price P1 before and an equal P1 now skips the call, null
        // before and null now skips it, and P1 before with null now sets null.
        if ((price != null ? !price.equals(that.price) : that.price != null)) {
            binding.setVariable(BR.price, price);
        }
        if ((duration != null ? !duration.equals(that.duration) : that.duration != null)) {
            binding.setVariable(BR.duration, duration);
        }
    }

    @Override
    public NewOrderServicesOverallBindingModel_ reset() {
        // Listeners are cleared as well as the data, and super.reset runs last, once this model's
        // own fields are null.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        price = null;
        duration = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewOrderServicesOverallBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        NewOrderServicesOverallBindingModel_ that = (NewOrderServicesOverallBindingModel_) o;

        // Listeners are compared only by presence, so two models holding different non-null
        // listeners are equal and swapping one lambda for another does not rebind the row.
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
        // Data fields are compared by value, so a new but equal Price does not count as a change.
        if ((price != null ? !price.equals(that.price) : that.price != null)) {
            return false;
        }
        if ((duration != null ? !duration.equals(that.duration) : that.duration != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each presence flag adds 0 or 1 before five more multiplications by 31, so setting only
        // the bound listener shifts the result by 31^5 = 28,629,151, wrapping on int overflow.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // A null field adds 0, matching equals, where two nulls are equal.
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only price and duration are printed, followed by the base text; the listeners are left
        // out.
        return "NewOrderServicesOverallBindingModel_{" +
                "price=" + price +
                ", duration=" + duration +
                "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The layout used unless layout(int) sets another.
        return R.layout.view_holder_new_order_services_overall;
    }
}

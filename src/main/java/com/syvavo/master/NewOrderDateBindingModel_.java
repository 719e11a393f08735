/*
 * An Epoxy list row that feeds a start date, an end date and a NewOrderDateClickListener into the
 * data-binding layout view_holder_new_order_date. Setters chain by returning this, and the data
 * and listener setters call onMutation first so Epoxy can detect edits made after the model was
 * added to a controller. During a bind, Epoxy runs handlePreBind, then setDataBindingVariables,
 * then handlePostBind; unbind runs when the row is recycled. Optional listeners are invoked from
 * those hooks. equals and hashCode include all three data fields, which is how Epoxy's diff
 * decides that a row must rebind.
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
import com.priravel.android.model.DateVO;
import com.syvavo.master.ui.fragments.NewOrderDateClickListener;

/**
 * Generated
 */
public class NewOrderDateBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NewOrderDateBindingModelBuilder {
    /**
     * Each listener may be null, in which case its hook does only what the superclass does.
     */
    private OnModelBoundListener<NewOrderDateBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NewOrderDateBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NewOrderDateBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NewOrderDateBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * endDate, clickListener and startDate mirror the layout's data variables; null values are
     * passed to the binding as they are.
     */
    private DateVO endDate;
    private NewOrderDateClickListener clickListener;
    private DateVO startDate;

    @Override
    public void addTo(EpoxyController controller) {
        // After the base add, addWithDebugValidation lets the controller later compare the model
        // with its state at add time, which the validate calls below rely on.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
        // The check before binding fails with this message if any field changed after the model
        // was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs once the variables are in place, and the second check
            // catches a listener that edits this model.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NewOrderDateBindingModel_ onBind(OnModelBoundListener<NewOrderDateBindingModel_, DataBindingHolder> onModelBoundListener) {
        // onMutation comes before the assignment, so a change to an already-added model is refused
        // before the field changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base class unbinds first; the unbind listener runs afterwards with the same holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public NewOrderDateBindingModel_ onUnbind(OnModelUnboundListener<NewOrderDateBindingModel_, DataBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        // The listener hears the new state before the superclass handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NewOrderDateBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewOrderDateBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        // Listener first, then super, with the same percentages and pixel sizes.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public NewOrderDateBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<NewOrderDateBindingModel_, DataBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public NewOrderDateBindingModel_ endDate(DateVO endDate) {
        onMutation();
        this.endDate = endDate;
        return this;
    }

    public DateVO endDate() {
        return endDate;
    }

    @Override
    public NewOrderDateBindingModel_ clickListener(NewOrderDateClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public NewOrderDateClickListener clickListener() {
        return clickListener;
    }

    @Override
    public NewOrderDateBindingModel_ startDate(DateVO startDate) {
        onMutation();
        this.startDate = startDate;
        return this;
    }

    public DateVO startDate() {
        return startDate;
    }

    /**
     * The id, layout, span-size and show/hide overrides delegate to the superclass and only narrow
     * the return type so chaining keeps this class.
     */
    @Override
    public NewOrderDateBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NewOrderDateBindingModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NewOrderDateBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewOrderDateBindingModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NewOrderDateBindingModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public NewOrderDateBindingModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NewOrderDateBindingModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NewOrderDateBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public NewOrderDateBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NewOrderDateBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewOrderDateBindingModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Variables are set in field order: end date, listener, start date. The first one the
        // layout lacks stops binding with an exception, so the layout must declare all three.
        if (!binding.setVariable(BR.endDate, endDate)) {
            throw new IllegalStateException("The attribute endDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.startDate, startDate)) {
            throw new IllegalStateException("The attribute startDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Without a previous model of this class, all three variables are set in full.
        if (!(previousModel instanceof NewOrderDateBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        NewOrderDateBindingModel_ that = (NewOrderDateBindingModel_) previousModel;
        // Each field is compared null-safely and set only if it changed. If a rebind changes only
        // endDate from E to F, only endDate is pushed and startDate and clickListener are left
        // alone.
        if ((endDate != null ? !endDate.equals(that.endDate) : that.endDate != null)) {
            binding.setVariable(BR.endDate, endDate);
        }
        if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
            binding.setVariable(BR.clickListener, clickListener);
        }
        if ((startDate != null ? !startDate.equals(that.startDate) : that.startDate != null)) {
            binding.setVariable(BR.startDate, startDate);
        }
    }

    @Override
    public NewOrderDateBindingModel_ reset() {
        // All listeners and data return to null before the base reset, so a reused instance starts
        // empty.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        endDate = null;
        clickListener = null;
        startDate = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewOrderDateBindingModel_)) {
            return false;
        }
        // The base model's state is compared first through super.equals before this class's
        // fields.
        if (!super.equals(o)) {
            return false;
        }

        NewOrderDateBindingModel_ that = (NewOrderDateBindingModel_) o;

        // Listeners are compared only by whether they are set. Replacing one listener with another
        // does not make two models unequal.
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
        // Dates and the click listener use their own equals; two nulls count as equal.
        if ((endDate != null ? !endDate.equals(that.endDate) : that.endDate != null)) {
            return false;
        }
        if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
            return false;
        }
        if ((startDate != null ? !startDate.equals(that.startDate) : that.startDate != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0. With every field null, the result is super.hashCode()
        // multiplied by 31 seven times, with int overflow wrapping.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Null dates or a null listener contribute 0, so an empty model hashes like the base model
        // scaled by the multipliers.
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the three data fields are printed, not the listeners, followed by the base model's
        // string.
        return "NewOrderDateBindingModel_{" +
                "endDate=" + endDate +
                ", clickListener=" + clickListener +
                ", startDate=" + startDate +
                "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This layout is used unless layout() was called with another one.
        return R.layout.view_holder_new_order_date;
    }
}

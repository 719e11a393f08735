/*
 * Describes one list row for the Epoxy data binding layout view_holder_changed_service_price. The
 * row carries seven attributes (a MasterService, old and new price strings, a service name, two
 * Boolean flags and a click listener) plus four optional lifecycle listeners. Controller code
 * chains the fluent setters, each of which calls onMutation before storing, and then adds the
 * model. addTo records its state so that handlePreBind and handlePostBind can detect any later
 * change. On bind, the attributes are pushed into the layout's variables, either all of them or
 * only those that differ from the previously bound model. equals and hashCode cover every
 * attribute but only whether each listener is present.
 */
package ru.syvavo.master.changerequests;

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

import ru.syvavo.master.changerequests.ui.adapters.epoxy.PricesMasterEpoxyController;

/**
 * Data binding model for the {@code view_holder_changed_service_price} layout.
 */
public class ChangedServicePriceBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ChangedServicePriceBindingModelBuilder {
    /**
     * Called from handlePostBind after the layout variables are set and before the post-bind state
     * check, so a listener that mutates the model makes that check throw.
     */
    private OnModelBoundListener<ChangedServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<ChangedServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<ChangedServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<ChangedServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Like the other six attributes, this is compared with its own equals in equals, hashCode and
     * the partial rebind. An instance that is not equal to the previous one is always pushed to
     * the layout again.
     */
    private MasterService masterService;

    private String oldPrice;

    /**
     * Compared through its own equals. Whether a new listener instance counts as a change to the
     * row therefore depends on how ServiceClickListener defines equality.
     */
    private PricesMasterEpoxyController.ServiceClickListener clickListener;

    /**
     * Boxed, so null is a legal value. It is handed to the binding unchanged and matches another
     * null in equals.
     */
    private Boolean priceChanged;

    private Boolean onModeration;

    private String serviceName;

    private String newPrice;

    /**
     * super.addTo puts the model into the controller first. addWithDebugValidation then records
     * the state that the later validateStateHasNotChangedSinceAdded calls compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the layout variables are set. It throws if any setter changed the model after
     * addTo, using the message passed here.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        
    }

    /**
     * The bound listener runs before the check, so the check covers changes made during the bind
     * and changes made by the listener.
     */
    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ChangedServicePriceBindingModel_ onBind(
            OnModelBoundListener<ChangedServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // onMutation must run before the field is overwritten so the base model can reject a
        // change to a model that is already added. The same order holds in every setter below.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The base unbind runs first, so the unbound listener sees the holder after the base class has
     * finished with it.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ChangedServicePriceBindingModel_ onUnbind(
            OnModelUnboundListener<ChangedServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener gets the holder before the state, the reverse of this method's parameter order.
     * It runs before the base handling.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ChangedServicePriceBindingModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ChangedServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Forwards all four visibility figures to the listener unchanged, then to the base model.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ChangedServicePriceBindingModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ChangedServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Attribute of type MasterService.
     */
    @Override
    public ChangedServicePriceBindingModel_ masterService(MasterService masterService) {
        onMutation();
        this.masterService = masterService;
        return this;
    }

    /**
     * Getters only read the field; they neither call onMutation nor trigger validation.
     */
    public MasterService masterService() {
        return masterService;
    }

    /**
     * Attribute of type String.
     */
    @Override
    public ChangedServicePriceBindingModel_ oldPrice(String oldPrice) {
        onMutation();
        this.oldPrice = oldPrice;
        return this;
    }

    public String oldPrice() {
        return oldPrice;
    }

    /**
     * Attribute of type ServiceClickListener.
     */
    @Override
    public ChangedServicePriceBindingModel_ clickListener(PricesMasterEpoxyController.ServiceClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public PricesMasterEpoxyController.ServiceClickListener clickListener() {
        return clickListener;
    }

    /**
     * Attribute of type Boolean.
     */
    @Override
    public ChangedServicePriceBindingModel_ priceChanged(Boolean priceChanged) {
        onMutation();
        this.priceChanged = priceChanged;
        return this;
    }

    public Boolean priceChanged() {
        return priceChanged;
    }

    /**
     * Attribute of type Boolean.
     */
    @Override
    public ChangedServicePriceBindingModel_ onModeration(Boolean onModeration) {
        onMutation();
        this.onModeration = onModeration;
        return this;
    }

    public Boolean onModeration() {
        return onModeration;
    }

    /**
     * Attribute of type String.
     */
    @Override
    public ChangedServicePriceBindingModel_ serviceName(String serviceName) {
        onMutation();
        this.serviceName = serviceName;
        return this;
    }

    public String serviceName() {
        return serviceName;
    }

    /**
     * Attribute of type String.
     */
    @Override
    public ChangedServicePriceBindingModel_ newPrice(String newPrice) {
        onMutation();
        this.newPrice = newPrice;
        return this;
    }

    public String newPrice() {
        return newPrice;
    }

    /**
     * Each id overload only delegates to the base model and returns this, so a chain such as
     * id(5).oldPrice("100") keeps the concrete type and can still reach the attribute setters.
     */
    @Override
    public ChangedServicePriceBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ChangedServicePriceBindingModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ChangedServicePriceBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ChangedServicePriceBindingModel_ id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ChangedServicePriceBindingModel_ id(@Nullable CharSequence id1, @Nullable CharSequence... ids) {
        super.id(id1, ids);
        return this;
    }

    @Override
    public ChangedServicePriceBindingModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Replaces the layout from getDefaultLayout for this model only. The variable names checked in
     * setDataBindingVariables must still exist in that layout.
     */
    @Override
    public ChangedServicePriceBindingModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ChangedServicePriceBindingModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * show, show(boolean) and hide change only base-model visibility and return this for chaining.
     */
    @Override
    public ChangedServicePriceBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ChangedServicePriceBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ChangedServicePriceBindingModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Used when layout was not called, so this resource supplies the variables that
     * setDataBindingVariables expects.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_holder_changed_service_price;
    }

    /**
     * Sets all seven variables on every full bind. setVariable returns false when the layout
     * declares no variable with that id, and each such case throws IllegalStateException naming
     * the attribute. A mismatch between model and layout therefore fails at the first bind instead
     * of leaving a field blank.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.masterService, masterService)) {
            throw new IllegalStateException("The attribute masterService was defined in your data binding model "
                    + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.oldPrice, oldPrice)) {
            throw new IllegalStateException("The attribute oldPrice was defined in your data binding model "
                    + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model "
                    + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.priceChanged, priceChanged)) {
            throw new IllegalStateException("The attribute priceChanged was defined in your data binding model "
                    + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.onModeration, onModeration)) {
            throw new IllegalStateException("The attribute onModeration was defined in your data binding model "
                    + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.serviceName, serviceName)) {
            throw new IllegalStateException("The attribute serviceName was defined in your data binding model "
                    + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.newPrice, newPrice)) {
            throw new IllegalStateException("The attribute newPrice was defined in your data binding model "
                    + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Rebinds only what changed when the same view is reused for an updated row. If the previous
     * model is null or another type, instanceof fails and every variable is set through the full
     * bind. Otherwise each attribute is compared with the previous model's value. For example,
     * oldPrice "100" against "100" is skipped, while newPrice "120" against "110" sets only
     * BR.newPrice.
     */
    @Override
    protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel<?> previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof ChangedServicePriceBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        ChangedServicePriceBindingModel_ that = (ChangedServicePriceBindingModel_) previouslyBoundModel;
        // Null-safe inequality: two nulls count as equal, and null against a value counts as a
        // change, which sets the variable to null.
        if ((masterService != null ? !masterService.equals(that.masterService) : that.masterService != null)) {
            binding.setVariable(BR.masterService, masterService);
        }
        if ((oldPrice != null ? !oldPrice.equals(that.oldPrice) : that.oldPrice != null)) {
            binding.setVariable(BR.oldPrice, oldPrice);
        }
        if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
            binding.setVariable(BR.clickListener, clickListener);
        }
        if ((priceChanged != null ? !priceChanged.equals(that.priceChanged) : that.priceChanged != null)) {
            binding.setVariable(BR.priceChanged, priceChanged);
        }
        if ((onModeration != null ? !onModeration.equals(that.onModeration) : that.onModeration != null)) {
            binding.setVariable(BR.onModeration, onModeration);
        }
        if ((serviceName != null ? !serviceName.equals(that.serviceName) : that.serviceName != null)) {
            binding.setVariable(BR.serviceName, serviceName);
        }
        if ((newPrice != null ? !newPrice.equals(that.newPrice) : that.newPrice != null)) {
            binding.setVariable(BR.newPrice, newPrice);
        }
    }

    /**
     * Returns the model to its empty state. It clears all four listeners and all seven attributes
     * to null before the base reset, with no onMutation call.
     */
    @Override
    public ChangedServicePriceBindingModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.masterService = null;
        this.oldPrice = null;
        this.clickListener = null;
        this.priceChanged = null;
        this.onModeration = null;
        this.serviceName = null;
        this.newPrice = null;
        super.reset();
        return this;
    }

    /**
     * The base fields must match first, then the listeners are compared only by presence. Two
     * models whose bound listeners are different non-null objects still compare equal, but one
     * with a listener and one without do not.
     */
    @SuppressWarnings({
        "EqualsWhichDoesntCheckParameterClass",
        "SimplifiableIfStatement"
    })
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChangedServicePriceBindingModel_)) return false;
        if (!super.equals(o)) return false;

        // Attributes are then compared null-safely in declaration order. The first difference
        // returns false.
        ChangedServicePriceBindingModel_ that = (ChangedServicePriceBindingModel_) o;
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
        if ((masterService != null ? !masterService.equals(that.masterService) : that.masterService != null)) {
            return false;
        }
        if ((oldPrice != null ? !oldPrice.equals(that.oldPrice) : that.oldPrice != null)) {
            return false;
        }
        if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
            return false;
        }
        if ((priceChanged != null ? !priceChanged.equals(that.priceChanged) : that.priceChanged != null)) {
            return false;
        }
        if ((onModeration != null ? !onModeration.equals(that.onModeration) : that.onModeration != null)) {
            return false;
        }
        if ((serviceName != null ? !serviceName.equals(that.serviceName) : that.serviceName != null)) {
            return false;
        }
        if ((newPrice != null ? !newPrice.equals(that.newPrice) : that.newPrice != null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals so that equal models hash alike: each listener adds 1 or 0 and each attribute
     * its own hash or 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies the running value by 31 before adding. For example, starting from a
        // base hash of 0 with only the bound listener set, the first step gives 1 and the next
        // three give 31, 961 and 29791 before the attributes are folded in.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (masterService != null ? masterService.hashCode() : 0);
        result = 31 * result + (oldPrice != null ? oldPrice.hashCode() : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        result = 31 * result + (priceChanged != null ? priceChanged.hashCode() : 0);
        result = 31 * result + (onModeration != null ? onModeration.hashCode() : 0);
        result = 31 * result + (serviceName != null ? serviceName.hashCode() : 0);
        result = 31 * result + (newPrice != null ? newPrice.hashCode() : 0);
        return result;
    }

    /**
     * Lists the seven attributes but none of the listeners, followed by the base model's own text.
     */
    @Override
    public String toString() {
        return "ChangedServicePriceBindingModel_{" +
                "masterService=" + masterService +
                ", oldPrice=" + oldPrice +
                ", clickListener=" + clickListener +
                ", priceChanged=" + priceChanged +
                ", onModeration=" + onModeration +
                ", serviceName=" + serviceName +
                ", newPrice=" + newPrice +
                "}" + super.toString();
    }
}

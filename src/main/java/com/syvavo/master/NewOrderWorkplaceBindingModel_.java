/*
 * Describes one row of an Epoxy list that shows a workplace through a data-bound layout, passing
 * an indicator colour, a click listener and a workplace object into it as binding variables.
 * Fluent setters report each change through onMutation and return the same model, so a controller
 * can chain them before adding it. The pre-bind and post-bind checks confirm the model has not
 * changed since it was added. Binding pushes the three values into the layout, either all at once
 * or only those that differ from the previous model, while equals and hashCode decide when Epoxy
 * sees the row as changed.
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
import com.priravel.android.model.WorkplaceVO;
import com.syvavo.master.ui.fragments.NewOrderWorkplaceClickListener;

/**
 * Implements the builder interface, and every builder method returns this same instance, so calls
 * can be chained in any order before the model is added.
 */
public class NewOrderWorkplaceBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NewOrderWorkplaceBindingModelBuilder {
  /**
   * Listeners take part in equals and hashCode only by whether they are set, so replacing one
   * non-null listener with another does not make the model differ.
   */
  private OnModelBoundListener<NewOrderWorkplaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<NewOrderWorkplaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<NewOrderWorkplaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<NewOrderWorkplaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * Values handed to the layout's data variables; any of them may be null and is then bound as
   * null.
   */
  private Integer indicatorColor;
  private NewOrderWorkplaceClickListener clickListener;
  private WorkplaceVO workplace;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add, registering the model for the debug checks that the bind hooks
    // below rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      int position) {
    // Fails before binding if an attribute changed after the model was added, because the
    // controller's diff would not have seen that change.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    if (boundListener != null) {
      // The listener runs once the layout has been bound, with the same holder and adapter
      // position.
      boundListener.onModelBound(this, holder, position);
    }
    // Checked again after the listener, so a listener or binding that mutates the model is also
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NewOrderWorkplaceBindingModel_ onBind(
      OnModelBoundListener<NewOrderWorkplaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the field is overwritten, so the base model learns of the change
    // first; every setter below follows the same order.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, so the listener receives a holder that has already been unbound.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public NewOrderWorkplaceBindingModel_ onUnbind(
      OnModelUnboundListener<NewOrderWorkplaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
    // The user listener is notified before the base model's own handling of the visibility state.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public NewOrderWorkplaceBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewOrderWorkplaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
    // As with the state callback, the listener sees the visibility figures before the base model
    // does.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public NewOrderWorkplaceBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewOrderWorkplaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public NewOrderWorkplaceBindingModel_ indicatorColor(Integer indicatorColor) {
    onMutation();
    this.indicatorColor = indicatorColor;
    return this;
  }

  public Integer indicatorColor() {
    return indicatorColor;
  }

  @Override
  public NewOrderWorkplaceBindingModel_ clickListener(NewOrderWorkplaceClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public NewOrderWorkplaceClickListener clickListener() {
    return clickListener;
  }

  @Override
  public NewOrderWorkplaceBindingModel_ workplace(WorkplaceVO workplace) {
    onMutation();
    this.workplace = workplace;
    return this;
  }

  public WorkplaceVO workplace() {
    return workplace;
  }

  @Override
  public NewOrderWorkplaceBindingModel_ id(long id) {
    // Each id overload only delegates to the base model and narrows the return type so chaining
    // keeps this class.
    super.id(id);
    return this;
  }

  @Override
  public NewOrderWorkplaceBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewOrderWorkplaceBindingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NewOrderWorkplaceBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewOrderWorkplaceBindingModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NewOrderWorkplaceBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NewOrderWorkplaceBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewOrderWorkplaceBindingModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NewOrderWorkplaceBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NewOrderWorkplaceBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewOrderWorkplaceBindingModel_ hide() {
    super.hide();
    return this;
  }

  // Variable ids: 8 = indicatorColor, 2 = clickListener, 30 = workplace
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id, so a layout
    // lacking any of the three variables fails here on a full bind.
    if (!binding.setVariable(8, indicatorColor)) {
      throw new IllegalStateException("The attribute indicatorColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(2, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(30, workplace)) {
      throw new IllegalStateException("The attribute workplace was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this same class (including a null one), nothing can be compared
    // and every variable is bound.
    if (!(previousModel instanceof NewOrderWorkplaceBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    NewOrderWorkplaceBindingModel_ that = (NewOrderWorkplaceBindingModel_) previousModel;
    // Each attribute is pushed only when it differs by equals from the previous model's, with null
    // matching only null; for example, the same workplace with a new colour rebinds only variable
    // 8.
    if ((indicatorColor != null ? !indicatorColor.equals(that.indicatorColor) : that.indicatorColor != null)) {
      binding.setVariable(8, indicatorColor);
    }
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      binding.setVariable(2, clickListener);
    }
    if ((workplace != null ? !workplace.equals(that.workplace) : that.workplace != null)) {
      binding.setVariable(30, workplace);
    }
  }

  @Override
  public NewOrderWorkplaceBindingModel_ reset() {
    // Clears every listener and attribute before the base reset, so a reused model starts with
    // nothing bound.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    indicatorColor = null;
    clickListener = null;
    workplace = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NewOrderWorkplaceBindingModel_)) {
      return false;
    }
    // Base-class state must match before this class's own fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    NewOrderWorkplaceBindingModel_ that = (NewOrderWorkplaceBindingModel_) o;
    // Listeners are compared only by presence: both null or both non-null counts as equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Attributes are compared by value, with null equal only to null.
    if ((indicatorColor != null ? !indicatorColor.equals(that.indicatorColor) : that.indicatorColor != null)) {
      return false;
    }
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      return false;
    }
    if ((workplace != null ? !workplace.equals(that.workplace) : that.workplace != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: listeners add 1 or 0 by presence and attributes add their own hash, so
    // models that are equal hash alike.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (indicatorColor != null ? indicatorColor.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (workplace != null ? workplace.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three attributes but no listeners, then appends the base model's description.
    return "NewOrderWorkplaceBindingModel_{" +
        "indicatorColor=" + indicatorColor +
        ", clickListener=" + clickListener +
        ", workplace=" + workplace +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used when none has been set through layout(int).
    return R.layout.view_holder_new_order_workplace;
  }
}

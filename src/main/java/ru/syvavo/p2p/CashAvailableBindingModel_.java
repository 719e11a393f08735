/*
 * A data-binding row for the cash option that carries two values, isCurrent and a
 * CashSelectedListener, which are pushed into the layout's BR variables on bind. A full bind sets
 * both and throws if the layout lacks either one. A bind over a previous
 * CashAvailableBindingModel_ sets only the values that differ. Four optional listeners are kept
 * alongside and called from the post-bind, unbind and visibility callbacks. equals and hashCode
 * cover both values and the presence of each listener, and so decide when the row counts as
 * changed.
 */
package ru.syvavo.p2p;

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

import ru.syvavo.p2p.ui.adapters.clickListeners.CashSelectedListener;

/**
 * Epoxy data-binding model for the cash row. Every property setter calls onMutation()
 * before assigning. This lets Epoxy catch changes made after the model was added to a controller.
 */
public class CashAvailableBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CashAvailableBindingModelBuilder {
  /**
   * These stay null until their setters are called, and each is read only in its own callback.
   */
  private OnModelBoundListener<CashAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CashAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CashAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CashAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Defaults to false. It reaches the layout as BR.isCurrent and counts in equals and hashCode by
   * value.
   */
  private boolean isCurrent;
  /**
   * Reaches the layout as BR.clickListener. Unlike the four listeners above, it is compared with
   * its own equals.
   */
  private CashSelectedListener clickListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller first, and only then is its state recorded.
    super.addTo(controller);
    // Records the model's state so later binds can check that it has not changed.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Fails if the model was mutated after addTo() and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // The bound listener runs before the second check. If the listener changes the model, the bind
    // fails.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CashAvailableBindingModel_ onBind(
      OnModelBoundListener<CashAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation() must come before the assignment, so the change is checked against the state
    // recorded at addTo().
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder object) {
    // The superclass unbinds first. The listener then sees an already unbound holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CashAvailableBindingModel_ onUnbind(
      OnModelUnboundListener<CashAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener is notified before the superclass handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CashAvailableBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CashAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    // The visibility values are passed to the listener before the superclass, in the same order as
    // the state callback above.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CashAvailableBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CashAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CashAvailableBindingModel_ isCurrent(boolean isCurrent) {
    // onMutation() runs even when the new value equals the old one, so any call after addTo counts
    // as a change.
    onMutation();
    this.isCurrent = isCurrent;
    return this;
  }

  /**
   * The getter shares its name with the setter. The setter has a parameter and returns the model.
   */
  public boolean isCurrent() {
    return isCurrent;
  }

  @Override
  public CashAvailableBindingModel_ clickListener(CashSelectedListener clickListener) {
    // A null listener is accepted and is bound into the layout as null.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public CashSelectedListener clickListener() {
    return clickListener;
  }

  /**
   * The id, layout, span and show/hide overrides only delegate to the superclass. They narrow the
   * return type so chaining stays on this class.
   */
  @Override
  public CashAvailableBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CashAvailableBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CashAvailableBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CashAvailableBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CashAvailableBindingModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public CashAvailableBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CashAvailableBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CashAvailableBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CashAvailableBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CashAvailableBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CashAvailableBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This is the layout used when layout() was not called. It must declare the isCurrent and
    // clickListener variables.
    return R.layout.view_holder_cash_available;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout has no variable with that id. The throw makes a
    // layout mismatch fail at the first bind.
    if (!dataBinding.setVariable(BR.isCurrent, isCurrent)) {
      // This is reached only on a full bind, such as the first bind or a bind after a model of
      // another type.
      throw new IllegalStateException("The attribute isCurrent was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A previous model of another type gives no basis for a diff, so every variable is set.
    if (!(previousModel instanceof CashAvailableBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    CashAvailableBindingModel_ that = (CashAvailableBindingModel_) previousModel;
    // Only variables that differ from the previous model are pushed to the binding. This avoids
    // needless rebinding.
    if(isCurrent != that.isCurrent) {
      // For example, a previous model with isCurrent false and the same listener instance, rebound
      // with isCurrent true, sets only BR.isCurrent and leaves clickListener untouched.
      dataBinding.setVariable(BR.isCurrent, isCurrent);
    }
    // This is a null-safe equals check. A listener without its own equals differs whenever a new
    // instance is passed.
    if((clickListener == null && that.clickListener != null) || (clickListener != null && !clickListener.equals(that.clickListener))) {
      dataBinding.setVariable(BR.clickListener, clickListener);
    }
  }

  @Override
  public CashAvailableBindingModel_ reset() {
    // Restores every property to its default before the superclass reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    // Each field goes back to its Java default, so a reset model matches a new one in these
    // fields.
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    isCurrent = false;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CashAvailableBindingModel_)) {
      return false;
    }
    // The superclass properties must match first, and only then are this class's fields compared.
    if (!super.equals(o)) {
      return false;
    }

    CashAvailableBindingModel_ that = (CashAvailableBindingModel_) o;

    // Epoxy listeners count only by presence. Swapping one non-null listener for another keeps the
    // models equal.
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
    // isCurrent is compared by value, so flipping it alone is enough to make the models differ.
    if (isCurrent != that.isCurrent) {
      return false;
    }
    // clickListener takes part in equality through its own equals. A new listener object can
    // therefore make two models unequal.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals(). Epoxy listeners add only a presence bit, and clickListener adds its
    // hashCode. Equal models therefore hash equally.
    int result = super.hashCode();
    // Each step multiplies by 31 and adds one field, and int overflow simply wraps. For example,
    // isCurrent true adds 1 at its step, and the final step multiplies that by 31, so it
    // contributes 31 to the result.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isCurrent ? 1 : 0);
    // A null click listener adds 0, which matches the null case in equals.
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only isCurrent and clickListener are printed. The listener fields are left out.
    return "CashAvailableBindingModel_{"
        + "isCurrent=" + isCurrent
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}

/*
 * An Epoxy data-binding model for one card row in a RecyclerView list. Chained setters store a
 * ToolsVO, its PayTypeResources, a CardCallback and three boolean flags, and each calls onMutation
 * before storing its value. On bind, setDataBindingVariables pushes those six values into the
 * view_holder_card_item layout's binding variables: all of them, or, when a previous model of this
 * type is given, only the ones that differ. Optional bound, unbound and visibility listeners are
 * kept here and called from the matching lifecycle hooks. equals and hashCode cover the same
 * fields, so two models compare equal only when every bound value matches and the same listeners
 * are present.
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
import com.priravel.android.model.ToolsVO;

import ru.syvavo.p2p.mvi.view.BankCardViewI;
import ru.syvavo.p2p.vo.res.PayTypeResources;

public class CardItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CardItemBindingModelBuilder {
  /**
   * Optional lifecycle listeners; each stays null until set through its builder method and is
   * cleared again by reset.
   */
  private OnModelBoundListener<CardItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CardItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CardItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CardItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The six values below are bound into the layout, compared in both setDataBindingVariables
   * overloads, equals and hashCode, and cleared in reset, so a new bound field has to be added in
   * every one of those places.
   */
  private ToolsVO card;
  private PayTypeResources payTypeResources;
  private boolean isCurrentImageIndicator;
  private BankCardViewI.CardCallback clickListener;
  private boolean isDeleteEnabled;
  private boolean isCurrentTextIndicator;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model into the controller; addWithDebugValidation then arms the state
    // checks that validateStateHasNotChangedSinceAdded runs around binding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Runs before binding and checks that no setter changed the model after it was added; position
    // is passed only for the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      final int position) {
    // The bound listener runs before the second validation, so any change the listener makes to
    // this model is also caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CardItemBindingModel_ onBind(
      OnModelBoundListener<CardItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Like every setter here, calls onMutation before the assignment and then returns this, so
    // calls can be chained.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The superclass unbind runs first and the listener second, so the listener sees the holder
    // after the superclass has finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public CardItemBindingModel_ onUnbind(
      OnModelUnboundListener<CardItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
    // Here the listener is told before the superclass handler, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public CardItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
    // The same order as the state hook: the listener first, then the superclass with the same four
    // measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public CardItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardItemBindingModel_ card(ToolsVO card) {
    onMutation();
    this.card = card;
    return this;
  }

  public ToolsVO card() {
    return this.card;
  }

  @Override
  public CardItemBindingModel_ payTypeResources(PayTypeResources payTypeResources) {
    onMutation();
    this.payTypeResources = payTypeResources;
    return this;
  }

  public PayTypeResources payTypeResources() {
    return this.payTypeResources;
  }

  @Override
  public CardItemBindingModel_ isCurrentImageIndicator(boolean isCurrentImageIndicator) {
    onMutation();
    this.isCurrentImageIndicator = isCurrentImageIndicator;
    return this;
  }

  public boolean isCurrentImageIndicator() {
    return this.isCurrentImageIndicator;
  }

  @Override
  public CardItemBindingModel_ clickListener(BankCardViewI.CardCallback clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public BankCardViewI.CardCallback clickListener() {
    return this.clickListener;
  }

  @Override
  public CardItemBindingModel_ isDeleteEnabled(boolean isDeleteEnabled) {
    onMutation();
    this.isDeleteEnabled = isDeleteEnabled;
    return this;
  }

  public boolean isDeleteEnabled() {
    return this.isDeleteEnabled;
  }

  @Override
  public CardItemBindingModel_ isCurrentTextIndicator(boolean isCurrentTextIndicator) {
    onMutation();
    this.isCurrentTextIndicator = isCurrentTextIndicator;
    return this;
  }

  public boolean isCurrentTextIndicator() {
    return this.isCurrentTextIndicator;
  }

  @Override
  public CardItemBindingModel_ id(long id) {
    // The id, layout, span and show/hide overloads only forward to the superclass and narrow the
    // return type, so chained calls stay on CardItemBindingModel_.
    super.id(id);
    return this;
  }

  @Override
  public CardItemBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardItemBindingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CardItemBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardItemBindingModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CardItemBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CardItemBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CardItemBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CardItemBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout must declare data variables for all six bound fields, or the full bind below
    // throws.
    return R.layout.view_holder_card_item;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that BR id, and that becomes
    // an IllegalStateException naming the attribute. The checks run in field order, so the first
    // missing variable is the one reported and the variables after it stay unset.
    if (!binding.setVariable(BR.card, card)) {
      throw new IllegalStateException("The attribute card was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.payTypeResources, payTypeResources)) {
      throw new IllegalStateException("The attribute payTypeResources was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isCurrentImageIndicator, isCurrentImageIndicator)) {
      throw new IllegalStateException("The attribute isCurrentImageIndicator was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isDeleteEnabled, isDeleteEnabled)) {
      throw new IllegalStateException("The attribute isDeleteEnabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isCurrentTextIndicator, isCurrentTextIndicator)) {
      throw new IllegalStateException("The attribute isCurrentTextIndicator was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial rebind against the model this one replaces. If the previous model is another type,
   * every variable is set through the checked full bind. Otherwise only changed fields are pushed,
   * and setVariable's result is not checked on this path. For example, if only isDeleteEnabled
   * flips from false to true, just BR.isDeleteEnabled is set and the other five variables keep
   * what they already hold.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel previousModel) {
    if (!(previousModel instanceof CardItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CardItemBindingModel_ that = (CardItemBindingModel_) previousModel;
    // Null-safe comparison: two nulls count as equal, and a non-null card is compared with
    // ToolsVO's equals, which decides whether the card is rebound.
    if ((card != null ? !card.equals(that.card) : that.card != null)) {
      binding.setVariable(BR.card, card);
    }
    if ((payTypeResources != null ? !payTypeResources.equals(that.payTypeResources) : that.payTypeResources != null)) {
      binding.setVariable(BR.payTypeResources, payTypeResources);
    }
    if (isCurrentImageIndicator != that.isCurrentImageIndicator) {
      binding.setVariable(BR.isCurrentImageIndicator, isCurrentImageIndicator);
    }
    // Uses CardCallback's equals; under identity equality, each new callback instance counts as a
    // change and is rebound.
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
    if (isDeleteEnabled != that.isDeleteEnabled) {
      binding.setVariable(BR.isDeleteEnabled, isDeleteEnabled);
    }
    if (isCurrentTextIndicator != that.isCurrentTextIndicator) {
      binding.setVariable(BR.isCurrentTextIndicator, isCurrentTextIndicator);
    }
  }

  @Override
  public CardItemBindingModel_ reset() {
    // Clears every listener and bound field to its Java default before the superclass reset, then
    // returns this for reuse.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.card = null;
    this.payTypeResources = null;
    this.isCurrentImageIndicator = false;
    this.clickListener = null;
    this.isDeleteEnabled = false;
    this.isCurrentTextIndicator = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CardItemBindingModel_)) return false;
    // Superclass state is compared before any field of this class.
    if (!super.equals(o)) return false;

    CardItemBindingModel_ that = (CardItemBindingModel_) o;

    // Listeners are compared only by presence, not identity, so replacing one bound listener with
    // another still leaves the models equal.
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
    if ((card != null ? !card.equals(that.card) : that.card != null)) {
      return false;
    }
    if ((payTypeResources != null ? !payTypeResources.equals(that.payTypeResources) : that.payTypeResources != null)) {
      return false;
    }
    if (isCurrentImageIndicator != that.isCurrentImageIndicator) {
      return false;
    }
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      return false;
    }
    if (isDeleteEnabled != that.isDeleteEnabled) {
      return false;
    }
    if (isCurrentTextIndicator != that.isCurrentTextIndicator) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field. Listeners and booleans add 1 or 0, objects add their own
    // hashCode, and each step is folded in as 31 * result + value. For example, a superclass hash
    // h with only a bound listener set becomes 31 * h + 1 after the first step, so equal models
    // hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (card != null ? card.hashCode() : 0);
    result = 31 * result + (payTypeResources != null ? payTypeResources.hashCode() : 0);
    result = 31 * result + (isCurrentImageIndicator ? 1 : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (isDeleteEnabled ? 1 : 0);
    result = 31 * result + (isCurrentTextIndicator ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, clickListener prints through its own toString, and the superclass
    // text follows the closing brace.
    return "CardItemBindingModel_{"
        + "card=" + card
        + ", payTypeResources=" + payTypeResources
        + ", isCurrentImageIndicator=" + isCurrentImageIndicator
        + ", clickListener=" + clickListener
        + ", isDeleteEnabled=" + isDeleteEnabled
        + ", isCurrentTextIndicator=" + isCurrentTextIndicator
        + "}"
        + super.toString();
  }
}

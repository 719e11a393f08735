/*
 * Adds Epoxy's generated plumbing to the station model: chainable setters for the station and four
 * lifecycle listeners, forwards for id, layout and visibility, and the equals and hashCode that
 * Epoxy uses to decide whether an item needs rebinding. Each setter calls onMutation before
 * writing. addTo records the model's hash so that handlePreBind and handlePostBind can reject a
 * model changed after it was added, so configuration must finish before addTo. Lifecycle callbacks
 * go to the listener that is set, and reset restores every field to its default.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.Station;

/**
 * The bound object is the StationsHolder built by the base model, so every listener receives that
 * holder rather than a view.
 */
public class StationModel_ extends StationModel implements GeneratedModel<StationModel.StationsHolder>, StationModelBuilder {
    /**
     * Each listener stays null until its setter is called; only its presence, not its identity,
     * counts in equals and hashCode.
     */
    private OnModelBoundListener<StationModel_, StationModel.StationsHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StationModel_, StationModel.StationsHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StationModel_, StationModel.StationsHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StationModel_, StationModel.StationsHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The hash is recorded after the model is added, and the later bind checks compare against
        // this value.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final StationModel.StationsHolder object, final int position) {
        // Fails with this message if the station or the presence of a listener changed between
        // addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final StationModel.StationsHolder object, int position) {
        // The listener runs first and the check second, so a change the listener makes during bind
        // is caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public StationModel_ onBind(OnModelBoundListener<StationModel_, StationModel.StationsHolder> listener) {
        // onMutation runs before the write, in this setter and in each of the other setters.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(StationModel.StationsHolder object) {
        // The base unbind runs before the unbind listener is told.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public StationModel_ onUnbind(OnModelUnboundListener<StationModel_, StationModel.StationsHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, StationModel.StationsHolder object) {
        // The visibility listeners are called before the superclass handler, the opposite order
        // from unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public StationModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StationModel_, StationModel.StationsHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, StationModel.StationsHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public StationModel_ onVisibilityChanged(OnModelVisibilityChangedListener<StationModel_, StationModel.StationsHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public StationModel_ station(Station station) {
        onMutation();
        this.station = station;
        return this;
    }

    public Station station() {
        return station;
    }

    /**
     * This overload and the ones after it add nothing beyond returning StationModel_ for chaining.
     */
    public StationModel_ id(long id) {
        super.id(id);
        return this;
    }

    public StationModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public StationModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    public StationModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public StationModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    public StationModel_ id(@Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    public StationModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public StationModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public StationModel_ show() {
        super.show();
        return this;
    }

    public StationModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public StationModel_ hide() {
        super.hide();
        return this;
    }

    public StationModel_ reset() {
        // The listeners and the station are cleared first, and then EpoxyModel resets its own
        // state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.station = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StationModel_)) return false;
        if (!super.equals(o)) return false;

        StationModel_ that = (StationModel_) o;

        // Two models that differ only in which listener instance they hold are equal, so creating
        // a fresh lambda on each build does not cause a rebind.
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
        // Station equality decides whether the content changed, and null matches only null.
        if (station != null ? !station.equals(that.station) : that.station != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // For example, with super.hashCode() = 7 and all listeners and the station null, each step
        // multiplies by 31 and adds 0, so the result is 7 * 31^5 = 7 * 28629151 = 200404057.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (station != null ? station.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Omits the listeners and prints the station through its own toString.
        return "StationModel_{" +
                "station=" + station +
                "}" + super.toString();
    }
}

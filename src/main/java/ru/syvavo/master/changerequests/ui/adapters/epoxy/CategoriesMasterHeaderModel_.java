/*
 * Extends CategoriesMasterHeaderModel with the fluent setters of
 * CategoriesMasterHeaderModelBuilder, and keeps optional bind, unbind and visibility callbacks in
 * four fields. The title and listener setters call onMutation before they write, so Epoxy can
 * reject edits made after the model was added to a controller. The id, layout, span and show
 * setters delegate to the base methods and return this. addTo registers the model for debug
 * validation, and the pre-bind and post-bind hooks then check that it has not changed since.
 * equals and hashCode cover the header title and only whether each callback is set, and the
 * validation and diffing compare exactly those.
 */
package ru.syvavo.master.changerequests.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

public class CategoriesMasterHeaderModel_ extends CategoriesMasterHeaderModel implements GeneratedModel<CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder>, CategoriesMasterHeaderModelBuilder {
    /**
     * Each callback field stays null until its setter is called, and the matching hook invokes it
     * only when it is non-null.
     */
    private OnModelBoundListener<CategoriesMasterHeaderModel_, CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CategoriesMasterHeaderModel_, CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CategoriesMasterHeaderModel_, CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CategoriesMasterHeaderModel_, CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public CategoriesMasterHeaderModel_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model for Epoxy's debug validation; the bind hooks below check against it.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder dataBindingHolder, final int position) {
        // Runs before the holder is bound, and fails if the model was edited after addTo, since
        // that would show state the controller never diffed.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder object, int position) {
        // The listener runs before the second check, so a bound listener that changes the model,
        // for example through a setter, is reported here along with the position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CategoriesMasterHeaderModel_ onBind(OnModelBoundListener<CategoriesMasterHeaderModel_, CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder> listener) {
        // Called before the field is written, so a model already added to a controller is rejected
        // before its state changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder object) {
        // The base unbind runs first, and only then does the unbound listener receive the holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public CategoriesMasterHeaderModel_ onUnbind(OnModelUnboundListener<CategoriesMasterHeaderModel_, CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder object) {
        // The listener is notified before the base model handles the new visibility state;
        // onVisibilityChanged below uses the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CategoriesMasterHeaderModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoriesMasterHeaderModel_, CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder> onVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public CategoriesMasterHeaderModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CategoriesMasterHeaderModel_, CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder> onVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChangedListener;
        return this;
    }

    @Override
    public CategoriesMasterHeaderModel_ headerTitle(@Nullable String headerTitle) {
        onMutation();
        // Stores the title through the base setter only after onMutation has had the chance to
        // reject the change.
        super.setHeaderTitle(headerTitle);
        return this;
    }

    @Nullable
    public String headerTitle() {
        return super.getHeaderTitle();
    }

    @Override
    public CategoriesMasterHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CategoriesMasterHeaderModel_ id(@android.support.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CategoriesMasterHeaderModel_ id(long p0, long p1) {
        super.id(p0, p1);
        return this;
    }

    @Override
    public CategoriesMasterHeaderModel_ id(@android.support.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CategoriesMasterHeaderModel_ id(@android.support.annotation.Nullable CharSequence p0, @android.support.annotation.Nullable CharSequence... p1) {
        super.id(p0, p1);
        return this;
    }

    @Override
    public CategoriesMasterHeaderModel_ id(@android.support.annotation.Nullable CharSequence key,
            long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public CategoriesMasterHeaderModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CategoriesMasterHeaderModel_ spanSizeOverride(@android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p0) {
        super.spanSizeOverride(p0);
        return this;
    }

    @Override
    public CategoriesMasterHeaderModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CategoriesMasterHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CategoriesMasterHeaderModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder createNewHolder() {
        return new CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder();
    }

    @Override
    public CategoriesMasterHeaderModel_ reset() {
        // Returns the model to its freshly constructed state: clears the four callbacks and the
        // title here, then lets super.reset clear the base state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setHeaderTitle(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CategoriesMasterHeaderModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CategoriesMasterHeaderModel_ that = (CategoriesMasterHeaderModel_) o;
        // Listeners are compared only by whether they are set, so swapping one non-null listener
        // for another keeps two models equal and a new lambda on each rebuild does not count as a
        // change.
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
        // Compares titles null-safely: two null titles are equal, but a null title and a non-null
        // title are not.
        if ((getHeaderTitle() != null ? !getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each presence flag adds 0 or 1 after multiplying by 31. Example: with super hash h, only
        // the bound listener set and a null title, the result is 31^5·h + 31^4.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the header title, followed by the base model's string; listeners are left
        // out.
        return "CategoriesMasterHeaderModel_{" +
                "headerTitle=" + getHeaderTitle() +
                "}" + super.toString();
    }
}

/*
 * Implements the add-gallery grid item as a concrete Epoxy model over AddGalleryItemModel, bound
 * to a LoadingPostsErrorHolder and inflated from R.layout.gallery_grid_add_item unless layout()
 * sets another. Setters store state and return this so calls chain, and each setter that changes
 * stored state first calls onMutation, which lets Epoxy reject edits made after the model was
 * added to a controller. Around each bind, handlePreBind and handlePostBind check that the model
 * has not changed, and the optional bound listener runs between them. Equality and hashing cover
 * the click listener and whether each lifecycle listener is set, and Epoxy's diffing relies on
 * them to tell changed items apart.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavo.master.R;

import org.jetbrains.annotations.Nullable;

public class AddGalleryItemModel_ extends AddGalleryItemModel implements GeneratedModel<AddGalleryItemModel.LoadingPostsErrorHolder>, AddGalleryItemModelBuilder {
    /**
     * Optional callback run after each bind, or null for none; only whether it is set, not which
     * listener it is, counts in equals and hashCode.
     */
    private OnModelBoundListener<AddGalleryItemModel_, AddGalleryItemModel.LoadingPostsErrorHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<AddGalleryItemModel_, AddGalleryItemModel.LoadingPostsErrorHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<AddGalleryItemModel_, AddGalleryItemModel.LoadingPostsErrorHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<AddGalleryItemModel_, AddGalleryItemModel.LoadingPostsErrorHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Add this model to a controller.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the parent registers the model, and pairs with the
        // validateStateHasNotChangedSinceAdded checks made later at bind time.
        addWithDebugValidation(controller);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used only when no layout() call has chosen another layout.
        return R.layout.gallery_grid_add_item;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LoadingPostsErrorHolder object, final int position) {
        // Runs before the view is bound, so a model edited after being added fails here with this
        // message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final LoadingPostsErrorHolder object, final int position) {
        // The listener runs after the bind, so it sees the bound holder, and the check that
        // follows also catches a listener that changes the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public AddGalleryItemModel_ onBind(
            OnModelBoundListener<AddGalleryItemModel_, AddGalleryItemModel.LoadingPostsErrorHolder> listener) {
        // onMutation comes before the assignment, so a model already added to a controller is
        // rejected before its state changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(LoadingPostsErrorHolder object) {
        // The parent's unbind runs first, so the listener sees the holder after the model's own
        // cleanup.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public AddGalleryItemModel_ onUnbind(
            OnModelUnboundListener<AddGalleryItemModel_, AddGalleryItemModel.LoadingPostsErrorHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(
            int visibilityState, LoadingPostsErrorHolder object) {
        // Here the listener runs before the parent handler, which is the opposite order from
        // unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public AddGalleryItemModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AddGalleryItemModel_, AddGalleryItemModel.LoadingPostsErrorHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                                    float percentVisibleWidth,
                                    int visibleHeight,
                                    int visibleWidth,
                                    LoadingPostsErrorHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public AddGalleryItemModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AddGalleryItemModel_, AddGalleryItemModel.LoadingPostsErrorHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AddGalleryItemModel_ clickListener(
            @Nullable AddGalleryItemModel.AddGalleryItemClickListener clickListener) {
        onMutation();
        // Stored in the parent through setClickListener; because equals and hashCode include it, a
        // different listener makes the item count as changed.
        super.setClickListener(clickListener);
        return this;
    }

    /**
     * A read-only getter, so it makes no onMutation call; it returns whatever the parent holds,
     * which may be null.
     */
    @Nullable
    public AddGalleryItemModel.AddGalleryItemClickListener clickListener(
            ) {
        return super.getClickListener();
    }

    @Override
    public AddGalleryItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AddGalleryItemModel_ id(@android.support.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AddGalleryItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AddGalleryItemModel_ id(@android.support.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AddGalleryItemModel_ id(@android.support.annotation.Nullable CharSequence key,
            @android.support.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AddGalleryItemModel_ id(@android.support.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AddGalleryItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public AddGalleryItemModel_ spanSizeOverride(
            @android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public AddGalleryItemModel_ show() {
        // show, show(boolean) and hide forward to the parent and are overridden only to keep the
        // return type chainable.
        super.show();
        return this;
    }

    @Override
    public AddGalleryItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AddGalleryItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public AddGalleryItemModel_ reset() {
        // Clears all four listeners and the click listener before the parent reset, so a reused
        // model keeps no handlers.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AddGalleryItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AddGalleryItemModel_ that = (AddGalleryItemModel_) o;
        // Listeners compare only by whether each is set: two models holding different non-null
        // bound listeners still count as equal, so swapping one listener for another is not seen
        // as a change.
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
        // The click listener compares with its own equals; two nulls match, but one null and one
        // non-null do not.
        if ((getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes in the same fields as equals with the usual multiplier of 31, each listener adding
        // 1 if set and 0 if null, so equal models hash alike. For example, from parent hash h with
        // only the bound listener set and no click listener, the result is 28629151h + 923521.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the click listener, then appends the parent's string.
        return "AddGalleryItemModel_{" +
                "clickListener=" + getClickListener() +
                "}" + super.toString();
    }
}

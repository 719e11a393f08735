/*
 * Shows the wrapped adapter's rows plus at most one loading row, and maps positions both ways so
 * the wrapped adapter only ever sees its own indices. The constructor listens to the wrapped
 * adapter and replays each change shifted by toOuter. setLoading announces the single insert or
 * removal of the loading row. getItemViewType, onCreateViewHolder and onBindViewHolder send the
 * loading row to the inflated layout and every other row, through toInner, to the wrapped adapter.
 * mLoading is the only shared state, and it changes only in setLoading, which keeps counts and
 * notifications in step.
 */
package com.priravel.android.chat.util.recycle;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps an adapter and adds a loading row before (TOP) or after (BOTTOM) its items while loading
 * is on. The loading row has its own view type, which the wrapped adapter must not use.
 */
public class LoadingAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum ProgressType {
        TOP, BOTTOM
    }

    @NonNull
    private final RecyclerView.Adapter<VH> mWrapped;
    private final int mLoadingViewType;
    @LayoutRes
    private final int mLoadingLayout;
    @NonNull
    private final ProgressType mProgressType;
    private boolean mLoading;

    public LoadingAdapter(@NonNull RecyclerView.Adapter<VH> wrapped, int loadingViewType, @LayoutRes int loadingLayout,
                          @NonNull ProgressType progressType) {
        mWrapped = wrapped;
        mLoadingViewType = loadingViewType;
        mLoadingLayout = loadingLayout;
        mProgressType = progressType;
        // Inner ranges are shifted past a TOP loading row, but item counts pass through unchanged
        // because the loading row never sits inside an inner range.
        mWrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(toOuter(positionStart), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(toOuter(positionStart), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(toOuter(positionStart), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(toOuter(positionStart), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is replayed as a full refresh instead of shifting both positions.
                notifyDataSetChanged();
            }
        });
    }

    public boolean isLoading() {
        return mLoading;
    }

    public void setLoading(boolean loading) {
        // Setting the same value again returns early, so RecyclerView never sees a second insert
        // or removal of the loading row.
        if (mLoading == loading) {
            return;
        }
        // The flag changes before the notification, so getItemCount already reports the new count
        // when RecyclerView asks.
        mLoading = loading;
        // TOP always uses 0. BOTTOM with 5 inner items uses 5, the slot just after inner rows 0 to
        // 4.
        int position = mProgressType == ProgressType.TOP ? 0 : mWrapped.getItemCount();
        if (loading) {
            notifyItemInserted(position);
        } else {
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        return mWrapped.getItemCount() + (mLoading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoadingRow(position)) {
            return mLoadingViewType;
        }
        return mWrapped.getItemViewType(toInner(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == mLoadingViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(mLoadingLayout, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed. The
            // loading row holds no bound data.
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return mWrapped.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The loading row stays as inflated. Other holders were created by the wrapped adapter for
        // its own view types, so the cast back to VH matches.
        if (!isLoadingRow(position)) {
            mWrapped.onBindViewHolder((VH) holder, toInner(position));
        }
    }

    private boolean isLoadingRow(int position) {
        if (!mLoading) {
            return false;
        }
        // With 3 inner items and BOTTOM, outer position 3 is the loading row; with TOP it is
        // position 0.
        return mProgressType == ProgressType.TOP ? position == 0 : position == mWrapped.getItemCount();
    }

    private int toInner(int position) {
        // With TOP and loading on, outer 1 maps to inner 0. With loading off or BOTTOM, the
        // positions are equal.
        return mLoading && mProgressType == ProgressType.TOP ? position - 1 : position;
    }

    private int toOuter(int position) {
        // This is the inverse of toInner: inner 0 becomes outer 1 only while a TOP loading row is
        // shown.
        return mLoading && mProgressType == ProgressType.TOP ? position + 1 : position;
    }
}

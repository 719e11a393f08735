/*
 * A LinearLayout placeholder that switches between hidden, loading, error and empty modes. Each
 * show method sets the visibility of the whole view, the content block and the progress bar. The
 * error and empty modes also set the image, the text and whether the retry card shows. showError
 * stores the retry callback, and the card's click listener reads it when clicked.
 */
package com.priravel.android.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priravel.android.R;

/**
 * View для отображения заглушек при ошибках или пустых листах
 */
public class EmptyStateView extends LinearLayout {

    @BindView(R.id.cv_action)
    CardView cvAction;

    /**
     * Текст-действие, при нажатии на который попробуем перезагрузить данные
     */
    @BindView(R.id.tv_action)
    TextView tvAction;

    @BindView(R.id.empty_state_layout)
    View emptyStateLayout;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.image_view)
    ImageView imageView;

    @BindView(R.id.text_view)
    TextView textView;

    /**
     * Read when the retry card is clicked, so the most recent showError or showEmpty call decides
     * what a click does.
     */
    private RetryCallback callback;

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmptyStateView(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.empty_state_layout, this);
        ButterKnife.bind(this, this);

        // The listener is set once. A null callback makes a click do nothing.
        cvAction.setOnClickListener(v -> {
            if (callback != null) {
                callback.retry();
            }
        });
    }

    /**
     * The visibility of the content block is left as it was. A plain show() afterwards brings back
     * whichever content was last set.
     */
    public void hide() {
        setVisibility(GONE);
        progressBar.setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * The content block is hidden so that only the progress bar shows.
     */
    public void showLoading() {
        show();
        emptyStateLayout.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    /**
     * Отобразить view
     *
     * @param drawable изображение, по умолчанию R.drawable.ic_alert
     * @param error    текст ошибки
     * @param callback при нажатии на действие не вызывется, если переданный коллбек === null
     */
    public void showError(@Nullable Drawable drawable, @Nullable String error, @Nullable RetryCallback callback) {
        show();
        emptyStateLayout.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);

        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageResource(R.drawable.ic_alert);
        }
        imageView.setVisibility(VISIBLE);

        textView.setText(error);
        // The retry card is visible only when a callback is given.
        cvAction.setVisibility(callback == null ? GONE : VISIBLE);
        this.callback = callback;
    }

    /**
     * Показать scene для пустых состояний
     */
    public void showEmpty(@Nullable Drawable drawable, String emptyText) {
        show();
        emptyStateLayout.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
            imageView.setVisibility(VISIBLE);
        } else {
            // Unlike showError, a null drawable here hides the image instead of showing a default
            // one.
            imageView.setVisibility(GONE);
        }
        textView.setText(emptyText);
        cvAction.setVisibility(GONE);
        // Clearing the callback means a leftover error retry cannot fire from the empty mode.
        callback = null;
    }

    public interface RetryCallback {

        void retry();
    }
}

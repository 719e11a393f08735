/*
 * Compound view that inflates its own layout as children of this LinearLayout and then binds the
 * icon and count fields by id. Because bind uses this view as both target and source, the fields
 * stay null until the constructor's last step.
 */
package com.priravel.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priravel.android.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A comments icon with the number of comments beside it.
 */
public class CommentsCountView extends LinearLayout {

    @BindView(R.id.tv_comments_count)
    TextView tvCommentsCount;

    @BindView(R.id.iv_comments)
    ImageView ivComments;

    /**
     * Only the attribute-set constructor exists, so the view is meant to be created from XML;
     * inflate must run before bind or the ids are not found.
     */
    public CommentsCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.comments_count_layout, this);
        ButterKnife.bind(this, this);
    }
}

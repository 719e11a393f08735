/*
 * Toolbar status chip that inflates an icon and a label. It tints the icon's gradient shape and
 * sets the label text from the resource set that OrderStatusesRes picks for a master and customer
 * status pair. Binding and capturing the drawable both happen in the constructor, and setBigText
 * can restyle the label afterwards.
 */
package com.priravel.android.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priravel.android.R;
import com.priravel.android.model.res.OrderStatusesRes;
import com.priravel.android.rest.entity.structure.CustomerStatusEnum;
import com.priravel.android.rest.entity.structure.MasterStatusEnum;

public class OrderStatusViewToolbar extends LinearLayout {

    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    private GradientDrawable indicatorBackgroundDrawable;

    public OrderStatusViewToolbar(Context context) {
        super(context);
        init();
    }

    public OrderStatusViewToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.order_status_view_toolbar_layout, this);
        ButterKnife.bind(this, this);

        // The icon's drawable is read only after inflation and binding, because ivStatus is null
        // until ButterKnife.bind runs.
        Drawable drawable = this.ivStatus.getDrawable();
        if (drawable instanceof GradientDrawable) {
            // Mutating gives this chip its own copy of the shape state, so tinting here leaves
            // other users of the same resource unchanged.
            indicatorBackgroundDrawable = (GradientDrawable) drawable.mutate();
        }
    }

    public void bindStatus(@Nullable MasterStatusEnum masterStatus, @Nullable CustomerStatusEnum customerStatus) {
        OrderStatusesRes.Resources resources = OrderStatusesRes.getStatusesResources(masterStatus, customerStatus);
        // A pair with no match leaves colour and title as they were. Here the status colour goes
        // to the icon background, not to the label text.
        if (resources != null) {
            // Requires the layout's icon to be a GradientDrawable. Otherwise the field is null
            // when a resource set is found.
            indicatorBackgroundDrawable.setColor(ContextCompat.getColor(getContext(), resources.getColorRes()));
            tvStatus.setText(getContext().getResources().getString(resources.getTitleRes()));
        }
    }

    /**
     * The pixel unit is used because getDimension already returns scaled pixels.
     */
    public void setBigText() {
        tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.text_body_size));
        tvStatus.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        tvStatus.setAllCaps(false);
    }
}

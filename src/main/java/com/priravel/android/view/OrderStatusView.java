/*
 * Status badge that inflates an icon and a label, then fills both from the resource set that
 * OrderStatusesRes picks for a master and customer status pair. Binding happens in the
 * constructor, so bindStatus and setBigText can be called any time after construction.
 */
package com.priravel.android.view;

import android.content.Context;
import android.graphics.Typeface;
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

public class OrderStatusView extends LinearLayout {
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    public OrderStatusView(Context context) {
        super(context);
        init();
    }

    public OrderStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.order_status_view_layout, this);
        ButterKnife.bind(this, this);
    }

    public void bindStatus(MasterStatusEnum masterStatus, CustomerStatusEnum customerStatus) {
        // When no resource set matches the pair, the icon, title and colour keep whatever they
        // showed before.
        OrderStatusesRes.Resources resources = OrderStatusesRes.getStatusesResources(masterStatus, customerStatus);
        if (resources != null) {
            // All three ids come from the same resource set, so icon, title and text colour always
            // change together.
            ivStatus.setImageDrawable(getContext().getResources().getDrawable(resources.getDrawableRes()));
            tvStatus.setText(getContext().getResources().getString(resources.getTitleRes()));
            tvStatus.setTextColor(getContext().getResources().getColor(resources.getColorRes()));
        }
    }

    /**
     * Switches the label to body-size, regular sans-serif, mixed-case text. getDimension already
     * returns scaled pixels, so COMPLEX_UNIT_PX keeps the size from being scaled a second time.
     */
    public void setBigText() {
        tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.text_body_size));
        tvStatus.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        tvStatus.setAllCaps(false);
    }
}

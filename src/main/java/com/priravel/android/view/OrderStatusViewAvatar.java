/*
 * Image view whose drawable, when it is a gradient shape, is tinted with the colour that
 * OrderStatusesRes picks for a master and customer status pair.
 */
package com.priravel.android.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.priravel.android.model.res.OrderStatusesRes;
import com.priravel.android.rest.entity.structure.CustomerStatusEnum;
import com.priravel.android.rest.entity.structure.MasterStatusEnum;

public class OrderStatusViewAvatar extends AppCompatImageView {

    private GradientDrawable indicatorBackgroundDrawable;

    public OrderStatusViewAvatar(Context context) {
        super(context);
        init();
    }

    public OrderStatusViewAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The drawable is read once, during construction, so it has to come from the XML
        // attributes. A different image set later is not picked up here.
        Drawable drawable = this.getDrawable();
        if (drawable instanceof GradientDrawable) {
            // mutate gives this view its own drawable state, so recolouring one avatar does not
            // change other views that share the same drawable resource.
            indicatorBackgroundDrawable = (GradientDrawable) drawable.mutate();
        }
    }

    public void bindStatus(@Nullable MasterStatusEnum masterStatus, @Nullable CustomerStatusEnum customerStatus) {
        OrderStatusesRes.Resources resources = OrderStatusesRes.getStatusesResources(masterStatus, customerStatus);
        // Precondition: the view's drawable must be a GradientDrawable. Otherwise
        // indicatorBackgroundDrawable is null, and it is dereferenced whenever a resource set is
        // found.
        if (resources != null) {
            indicatorBackgroundDrawable.setColor(ContextCompat.getColor(getContext(), resources.getColorRes()));
        }
    }
}

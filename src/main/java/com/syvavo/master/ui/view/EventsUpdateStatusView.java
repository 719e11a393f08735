/*
 * Compound view that shows one status line for an event. On creation it inflates its layout into
 * itself and binds the text view, and bindEventType then styles that view for the given event
 * type.
 */
package com.syvavo.master.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priravel.android.model.EventTypeEnum;
import com.syvavo.master.R;

/**
 * Help for bind type for events list
 */

public class EventsUpdateStatusView extends LinearLayout {

    @BindView(R.id.tv_update_event_status)
    protected TextView tvStatus;

    public EventsUpdateStatusView(Context context) {
        super(context);
        init();
    }

    public EventsUpdateStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflation has to come first, because binding looks up tv_update_event_status among the
        // children this adds.
        inflate(getContext(), R.layout.event_update_status_view_layout, this);
        ButterKnife.bind(this, this);
    }

    public void bindEventType(EventTypeEnum eventType){
        // Only commented and canceled orders change the view, each setting text, a left-side icon
        // and a text colour. Any other type leaves whatever an earlier bind set, which matters
        // when the view is reused.
        switch (eventType){
            case ORDER_COMMENTED:
                tvStatus.setText(getContext().getResources().getString(R.string.new_comment));
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_new_comment), null, null, null);
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.new_comment_color));
                break;

            case ORDER_CANCELED:
                tvStatus.setText(getContext().getResources().getString(R.string.order_canceled));
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_order_canceled), null, null, null);
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.orange_red));
                break;

            default:
        }
    }

}

/*
 * Assigns the status text view of EventsUpdateStatusView by id and clears it again on unbind.
 */
package com.syvavo.master.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavo.master.R;

public class EventsUpdateStatusView_ViewBinding implements Unbinder {
  private EventsUpdateStatusView target;

  @UiThread
  public EventsUpdateStatusView_ViewBinding(EventsUpdateStatusView target) {
    // With no separate source view, the lookup searches inside the target itself.
    this(target, target);
  }

  @UiThread
  public EventsUpdateStatusView_ViewBinding(EventsUpdateStatusView target, View source) {
    this.target = target;

    // Fails at once with an exception naming the field if the id is absent or is not a TextView.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_update_event_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsUpdateStatusView target = this.target;
    // Unbinding is one-shot: the target reference is dropped first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
  }
}

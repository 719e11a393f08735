/*
 * Binds the holder's scheduleDailyItemView field to the ScheduleDailyItemView with id
 * schedule_daily_item_view inside the given root view, and clears the field again on unbind.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavo.master.R;
import com.syvavo.master.ui.view.ScheduleDailyItemView;

// ButterKnife resolves this class by the holder's binary name plus "_ViewBinding".
public final class ScheduleDailyItemModel$ScheduleDailyItemViewHolder_ViewBinding implements Unbinder {
  private ScheduleDailyItemModel.ScheduleDailyItemViewHolder target;

  @UiThread
  public ScheduleDailyItemModel$ScheduleDailyItemViewHolder_ViewBinding(ScheduleDailyItemModel.ScheduleDailyItemViewHolder target, View view) {
    this.target = target;

    // Throws if the id is absent or the view has another type, and the quoted field name appears
    // in that error message.
    target.scheduleDailyItemView = Utils.findRequiredViewAsType(view, R.id.schedule_daily_item_view, "field 'scheduleDailyItemView'", ScheduleDailyItemView.class);
  }

  @Override
  public void unbind() {
    ScheduleDailyItemModel.ScheduleDailyItemViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Because target is cleared first, a second unbind throws instead of nulling the field twice.
    this.target = null;

    target.scheduleDailyItemView = null;
  }
}

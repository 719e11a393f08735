/*
 * Binds MetroActivity's station list, toolbar, empty-state view, fast scroller and section title
 * indicator by id from a view tree, and nulls them on unbind. A missing or wrongly typed view
 * makes the constructor throw an exception naming the field.
 */
package com.syvavo.master.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.view.EmptyStateView;
import com.syvavo.master.R;
import com.syvavo.master.ui.view.StationSectionTitleIndicator;

import xyz.danoz.recyclerviewfastscroller.vertical.VerticalRecyclerViewFastScroller;

public final class MetroActivity_ViewBinding implements Unbinder {
  private MetroActivity target;

  @UiThread
  public MetroActivity_ViewBinding(MetroActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MetroActivity_ViewBinding(MetroActivity target, View source) {
    this.target = target;

    target.rvStations = Utils.findRequiredViewAsType(source, R.id.rv_stations, "field 'rvStations'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.empty_state_view, "field 'emptyStateView'", EmptyStateView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fast_scroller, "field 'fastScroller'", VerticalRecyclerViewFastScroller.class);
    target.sectionTitleIndicator = Utils.findRequiredViewAsType(source, R.id.fast_scroller_section_title_indicator, "field 'sectionTitleIndicator'", StationSectionTitleIndicator.class);
  }

  @Override
  public void unbind() {
    MetroActivity target = this.target;
    // unbind works once; because target is cleared at the next step, a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStations = null;
    target.toolbar = null;
    target.emptyStateView = null;
    target.fastScroller = null;
    target.sectionTitleIndicator = null;
  }
}

/*
 * Binds ReportAdapter.ViewHolder's ivReport and tvReportMsg to their views in a row, and releases
 * both on unbind. unbind may run only once.
 */
package com.alrenor.dashboard.tab.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrenor.R;

/**
 * Class for the ReportAdapter$ViewHolder_ViewBinding implementing Unbinder class
 */
public class ReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as released.
   */
  private ReportAdapter.ViewHolder target;

  public ReportAdapter$ViewHolder_ViewBinding(ReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view has another type.
    target.ivReport = Utils.findRequiredViewAsType(source, R.id.ivReport, "field 'ivReport'", ImageView.class);
    target.tvReportMsg = Utils.findRequiredViewAsType(source, R.id.tvReportMsg, "field 'tvReportMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportAdapter.ViewHolder target = this.target;
    // Calling unbind again throws IllegalStateException, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReport = null;
    target.tvReportMsg = null;
  }
}

/*
 * Fills VisitorsFragment's recycleVisitors and imageBackButton from the inflated layout, failing
 * if either id is missing or has the wrong type. unbind clears both fields, and a second unbind
 * throws because the first call sets target to null.
 */
package com.alrenor.dashboard.tab.Visitors;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrenor.R;

public class VisitorsFragment_ViewBinding implements Unbinder {
  private VisitorsFragment target;

  public VisitorsFragment_ViewBinding(VisitorsFragment target, View source) {
    this.target = target;

    target.recycleVisitors = Utils.findRequiredViewAsType(source, R.id.recycleVisitors, "field 'recycleVisitors'", RecyclerView.class);
    target.imageBackButton = Utils.findRequiredViewAsType(source, R.id.imageBackButton, "field 'imageBackButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    VisitorsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleVisitors = null;
    target.imageBackButton = null;
  }
}

/*
 * Connects a SexualityFilterAdapter.ViewHolder to one row view. The constructor looks up three
 * views by id inside the given source view and assigns them to the holder's fields. unbind later
 * sets those fields, and the stored target, back to null.
 */
package com.alrenor.dashboard.tab.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrenor.R;

public class SexualityFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SexualityFilterAdapter.ViewHolder target;

  /**
   * Each lookup fails at once if the id is absent from source or the view has another class, and
   * the quoted field name appears in that failure message.
   */
  public SexualityFilterAdapter$ViewHolder_ViewBinding(SexualityFilterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageCheck = Utils.findRequiredViewAsType(source, R.id.imageCheck, "field 'imageCheck'", ImageView.class);
    target.tvInterstName = Utils.findRequiredViewAsType(source, R.id.tvInterstName, "field 'tvInterstName'", TextView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SexualityFilterAdapter.ViewHolder target = this.target;
    // The stored target works as a one-shot flag, so a second unbind throws here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCheck = null;
    target.tvInterstName = null;
    target.linearlayout = null;
  }
}

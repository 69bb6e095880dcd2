/*
 * Binds IntrestFilterAdapter.ViewHolder's three fields to their views inside a row view, and
 * releases them again on unbind. The constructor fills imageCheck, tvInterstName and linearlayout
 * by id and expected type. unbind nulls them and may run only once.
 */
package com.alrenor.dashboard.tab.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrenor.R;

/**
 * Class for the IntrestFilterAdapter$ViewHolder_ViewBinding implementing Unbinder class
 */
public class IntrestFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private IntrestFilterAdapter.ViewHolder target;

  public IntrestFilterAdapter$ViewHolder_ViewBinding(IntrestFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails if the id is missing from source or the view is not of
    // the given class.
    target.imageCheck = Utils.findRequiredViewAsType(source, R.id.imageCheck, "field 'imageCheck'", ImageView.class);
    target.tvInterstName = Utils.findRequiredViewAsType(source, R.id.tvInterstName, "field 'tvInterstName'", TextView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntrestFilterAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCheck = null;
    target.tvInterstName = null;
    target.linearlayout = null;
  }
}

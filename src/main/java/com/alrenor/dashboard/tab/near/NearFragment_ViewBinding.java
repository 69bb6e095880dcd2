/*
 * Connects the fragment's home button to onViewClicked through a debouncing click listener,
 * holding the target and the button until unbind clears both.
 */
package com.alrenor.dashboard.tab.near;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;

public class NearFragment_ViewBinding implements Unbinder {
  private NearFragment target;

  private View actionHomeButton;

  public NearFragment_ViewBinding(final NearFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.actionHomeButton, "method 'onViewClicked'");
    actionHomeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    actionHomeButton.setOnClickListener(null);
    actionHomeButton = null;
  }
}

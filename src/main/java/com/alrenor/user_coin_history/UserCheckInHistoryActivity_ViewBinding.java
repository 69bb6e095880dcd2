/*
 * Connects UserCheckInHistoryActivity's three view fields to its layout and sends clicks on the
 * back view to onViewClicked. unbind reverses this. The one-argument constructor searches from the
 * window's decor view. findRequiredView fails, using the given description string in its message,
 * when an id is missing or has the wrong type.
 */
package com.alrenor.user_coin_history;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;

public class UserCheckInHistoryActivity_ViewBinding implements Unbinder {
  private UserCheckInHistoryActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View view7f09007b;

  public UserCheckInHistoryActivity_ViewBinding(UserCheckInHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserCheckInHistoryActivity_ViewBinding(final UserCheckInHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09007b = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap triggers only one back
    // navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.recycleCheckInList = Utils.findRequiredViewAsType(source, R.id.recycleCheckInList, "field 'recycleCheckInList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserCheckInHistoryActivity target = this.target;
    // unbind works only once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.header = null;
    target.recycleCheckInList = null;

    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
  }
}

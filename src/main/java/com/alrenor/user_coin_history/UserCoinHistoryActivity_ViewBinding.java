/*
 * Looks up the list and the empty-state layout for UserCoinHistoryActivity. It attaches a
 * debounced listener to each of back and buttonEarnCoin, and each listener forwards the clicked
 * view to onViewClicked(View). The two buttons are not fields on the activity, so only this class
 * holds them, and only so that unbind can detach their listeners. unbind clears the fields and
 * listeners, and a second call throws.
 */
package com.alrenor.user_coin_history;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;

public class UserCoinHistoryActivity_ViewBinding implements Unbinder {
  private UserCoinHistoryActivity target;

  private View view7f09007b;

  private View view7f09009b;

  public UserCoinHistoryActivity_ViewBinding(UserCoinHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserCoinHistoryActivity_ViewBinding(final UserCoinHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewCoinHistory = Utils.findRequiredViewAsType(source, R.id.recyclerViewCoinHistory, "field 'recyclerViewCoinHistory'", RecyclerView.class);
    target.layoutEmptyCoinHistory = Utils.findRequiredViewAsType(source, R.id.layoutEmptyCoinHistory, "field 'layoutEmptyCoinHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along so that onViewClicked can tell the buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonEarnCoin, "method 'onViewClicked'");
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCoinHistoryActivity target = this.target;
    // target is cleared just after this check, which is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCoinHistory = null;
    target.layoutEmptyCoinHistory = null;

    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
  }
}

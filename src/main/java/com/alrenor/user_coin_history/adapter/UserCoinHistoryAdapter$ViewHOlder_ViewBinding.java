/*
 * Connects a coin-history row holder to its layout. The constructor finds the name, date-time,
 * coin and card views by id and stores them in the holder, and it makes taps on the card call the
 * holder's onViewClicked. unbind reverses both steps, so it can run only once.
 */
package com.alrenor.user_coin_history.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;

public class UserCoinHistoryAdapter$ViewHOlder_ViewBinding implements Unbinder {
  private UserCoinHistoryAdapter.ViewHOlder target;

  private View view7f09021a;

  @UiThread
  public UserCoinHistoryAdapter$ViewHOlder_ViewBinding(UserCoinHistoryAdapter.ViewHOlder target,
      View source) {
    this.target = target;

    View view;
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewDateTime = Utils.findRequiredViewAsType(source, R.id.textViewDateTime, "field 'textViewDateTime'", TextView.class);
    target.textcoin = Utils.findRequiredViewAsType(source, R.id.textcoin, "field 'textcoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutCard, "field 'layoutCard' and method 'onViewClicked'");
    target.layoutCard = Utils.castView(view, R.id.layoutCard, "field 'layoutCard'", LinearLayout.class);
    // The card view is kept separately so that unbind can detach its click listener after the
    // holder's fields are cleared.
    view7f09021a = view;
    // Butter Knife's debouncing listener ignores taps that arrive before the previous one has
    // finished dispatching, so a rapid double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCoinHistoryAdapter.ViewHOlder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewName = null;
    target.textViewDateTime = null;
    target.textcoin = null;
    target.layoutCard = null;

    view7f09021a.setOnClickListener(null);
    view7f09021a = null;
  }
}

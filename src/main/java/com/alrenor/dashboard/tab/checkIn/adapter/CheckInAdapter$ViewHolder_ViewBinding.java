/*
 * Wires a CheckInAdapter.ViewHolder to its row views. The constructor finds the coins text, the
 * dates text and the row layout in the source view and stores them in the holder's fields. It also
 * puts a debounced click listener on the row layout that calls the holder's onViewClicked. unbind
 * undoes this by nulling the fields and removing the listener, and it can succeed only once,
 * because a second call finds target null and throws.
 */
package com.alrenor.dashboard.tab.checkIn.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;

public class CheckInAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckInAdapter.ViewHolder target;

  /**
   * Kept apart from target so that unbind can still remove the click listener after the holder's
   * fields have been nulled.
   */
  private View layoutCheckInView;

  @UiThread
  public CheckInAdapter$ViewHolder_ViewBinding(final CheckInAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tvCoins, "field 'tvCoins'", TextView.class);
    target.tvDates = Utils.findRequiredViewAsType(source, R.id.tvDates, "field 'tvDates'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layoutCheckIn, "field 'layoutCheckIn' and method 'onViewClicked'");
    target.layoutCheckIn = Utils.castView(view, R.id.layoutCheckIn, "field 'layoutCheckIn'", LinearLayout.class);
    layoutCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the other steps marks this binding as used, so any later unbind call
    // fails at the check above.
    this.target = null;

    target.tvCoins = null;
    target.tvDates = null;
    target.layoutCheckIn = null;

    layoutCheckInView.setOnClickListener(null);
    layoutCheckInView = null;
  }
}

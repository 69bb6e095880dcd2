/*
 * Wires a check-in row holder to its layout. The constructor looks up the name, address and card
 * views by id in the row view and stores them in the holder, failing if any is absent or of
 * another type. unbind clears them again.
 */
package com.alrenor.user_coin_history.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrenor.R;

public class UserCheckInAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserCheckInAdapter.ViewHolder target;

  public UserCheckInAdapter$ViewHolder_ViewBinding(UserCheckInAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.textViewAddress, "field 'textViewAddress'", TextView.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layoutCard, "field 'layoutCard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserCheckInAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewName = null;
    target.textViewAddress = null;
    target.layoutCard = null;
  }
}

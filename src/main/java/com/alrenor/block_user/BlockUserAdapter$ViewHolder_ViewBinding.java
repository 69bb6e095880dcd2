/*
 * Wires a BlockUserAdapter.ViewHolder to its row views. The constructor finds the image, the two
 * text views and the card layout inside the given source view and stores them in the holder's
 * fields. It then puts a debounced click listener on the card that calls the holder's
 * onViewClicked. unbind reverses this by clearing those fields and the listener, and it may run
 * only once per binding.
 */
package com.alrenor.block_user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BlockUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlockUserAdapter.ViewHolder target;

  /**
   * Kept separately so unbind can still remove the click listener after the holder's layoutCard
   * field has been set to null.
   */
  private View layoutCardView;

  @UiThread
  public BlockUserAdapter$ViewHolder_ViewBinding(final BlockUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageResident = Utils.findRequiredViewAsType(source, R.id.imageResident, "field 'imageResident'", RoundedImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.textViewAddress, "field 'textViewAddress'", TextView.class);
    View view;
    // Looked up as a plain View first because the same view serves both the layoutCard field and
    // the click handler.
    view = Utils.findRequiredView(source, R.id.layoutCard, "field 'layoutCard' and method 'onViewClicked'");
    target.layoutCard = Utils.castView(view, R.id.layoutCard, "field 'layoutCard'", LinearLayout.class);
    layoutCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BlockUserAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageResident = null;
    target.textViewName = null;
    target.textViewAddress = null;
    target.layoutCard = null;

    layoutCardView.setOnClickListener(null);
    layoutCardView = null;
  }
}

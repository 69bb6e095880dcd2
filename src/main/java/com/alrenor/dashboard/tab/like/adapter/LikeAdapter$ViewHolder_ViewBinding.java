/*
 * Wires a LikeAdapter.ViewHolder to its row layout. The constructor looks up six views by id,
 * assigns them to the holder's fields, and routes clicks on the like icon and on the card to the
 * holder's onViewClicked. unbind reverses this by clearing the fields and click listeners, and it
 * may be called only once.
 */
package com.alrenor.dashboard.tab.like.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;

public class LikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LikeAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the click listener; the holder's own field is cleared separately.
   */
  private View imageLikeView;

  private View favouratecardView;

  public LikeAdapter$ViewHolder_ViewBinding(final LikeAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredViewAsType throw, and the quoted text names the field in that
    // error.
    target.offerImage = Utils.findRequiredViewAsType(source, R.id.offer_image, "field 'offerImage'", ImageView.class);
    target.sampleText = Utils.findRequiredViewAsType(source, R.id.sample_text, "field 'sampleText'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageLike, "field 'imageLike' and method 'onViewClicked'");
    target.imageLike = Utils.castView(view, R.id.imageLike, "field 'imageLike'", ImageView.class);
    imageLikeView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a double tap
    // fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.favouratecard, "field 'favouratecard' and method 'onViewClicked'");
    target.favouratecard = Utils.castView(view, R.id.favouratecard, "field 'favouratecard'", CardView.class);
    favouratecardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layoutName, "field 'layoutName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LikeAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of failing on the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerImage = null;
    target.sampleText = null;
    target.tvAddress = null;
    target.imageLike = null;
    target.favouratecard = null;
    target.layoutName = null;

    imageLikeView.setOnClickListener(null);
    imageLikeView = null;
    favouratecardView.setOnClickListener(null);
    favouratecardView = null;
  }
}

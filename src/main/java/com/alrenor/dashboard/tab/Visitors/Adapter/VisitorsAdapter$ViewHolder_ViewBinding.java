/*
 * Attaches a VisitorsAdapter.ViewHolder to the views of one inflated row. The constructor looks up
 * each required view by id and stores it in the holder's matching field, failing if an id is
 * missing or has the wrong type. It also routes clicks on the like icon and on the card to the
 * holder's onViewClicked. unbind reverses this once, clearing the holder fields and both click
 * listeners.
 */
package com.alrenor.dashboard.tab.Visitors.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;

public class VisitorsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitorsAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the listener; nulling the holder field alone would leave the
   * listener on the view.
   */
  private View imageLikeClickTarget;

  private View favouratecardClickTarget;

  public VisitorsAdapter$ViewHolder_ViewBinding(final VisitorsAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.offerImage = Utils.findRequiredViewAsType(source, R.id.offer_image, "field 'offerImage'", ImageView.class);
    target.sampleText = Utils.findRequiredViewAsType(source, R.id.sample_text, "field 'sampleText'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // Fetched as a plain View first because the same view is both cast into a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.imageLike, "field 'imageLike' and method 'onViewClicked'");
    target.imageLike = Utils.castView(view, R.id.imageLike, "field 'imageLike'", ImageView.class);
    imageLikeClickTarget = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.favouratecard, "field 'favouratecard' and method 'onViewClicked'");
    target.favouratecard = Utils.castView(view, R.id.favouratecard, "field 'favouratecard'", CardView.class);
    favouratecardClickTarget = view;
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
    VisitorsAdapter.ViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws here; each binding must be
    // unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerImage = null;
    target.sampleText = null;
    target.tvAddress = null;
    target.imageLike = null;
    target.favouratecard = null;
    target.layoutName = null;

    // Removing the listeners drops the anonymous classes' hold on the holder.
    imageLikeClickTarget.setOnClickListener(null);
    imageLikeClickTarget = null;
    favouratecardClickTarget.setOnClickListener(null);
    favouratecardClickTarget = null;
  }
}

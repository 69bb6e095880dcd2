/*
 * Looks up the fragment's views in source, stores them in the fragment's fields and wires four
 * click handlers; unbind later reverses all of it. The constructor must run after the layout is
 * inflated, because every lookup is required and throws if the id is missing. The four view fields
 * exist only so unbind can detach the listeners. After unbind the fragment's view fields are null,
 * and a second unbind throws.
 */
package com.alrenor.dashboard.tab.favourite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;
import com.google.android.gms.ads.AdView;

/**
 * Binds the favourites list of FoavouriteFragment. The two tabs and the back button go to
 * onViewClicked(View); actionHomeButton goes to the no-argument onViewClicked().
 */
public class FoavouriteFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FoavouriteFragment target;

  /**
   * Kept so unbind can remove this listener even after target's own field has been cleared.
   */
  private View viewActionHomeButton;

  private View viewTvMyFavorite;

  private View viewTvFavoriteYou;

  private View viewImageBackButton;

  public FoavouriteFragment_ViewBinding(final FoavouriteFragment target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field when the id is absent or belongs to a view of another
    // type.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    // The description string is used only in the exception message.
    view = Utils.findRequiredView(source, R.id.actionHomeButton, "field 'actionHomeButton' and method 'onViewClicked'");
    target.actionHomeButton = Utils.castView(view, R.id.actionHomeButton, "field 'actionHomeButton'", TextView.class);
    viewActionHomeButton = view;
    // Debounced: further clicks are ignored until the main thread re-enables clicking, so a double
    // tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycleFavourite = Utils.findRequiredViewAsType(source, R.id.recycleFavourite, "field 'recycleFavourite'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvMyFavorite, "field 'tvMyFavorite' and method 'onViewClicked'");
    target.tvMyFavorite = Utils.castView(view, R.id.tvMyFavorite, "field 'tvMyFavorite'", TextView.class);
    viewTvMyFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked(View) can tell tvMyFavorite,
        // tvFavoriteYou and imageBackButton apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFavoriteYou, "field 'tvFavoriteYou' and method 'onViewClicked'");
    target.tvFavoriteYou = Utils.castView(view, R.id.tvFavoriteYou, "field 'tvFavoriteYou'", TextView.class);
    viewTvFavoriteYou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutMyFavorite = Utils.findRequiredViewAsType(source, R.id.layoutMyFavorite, "field 'layoutMyFavorite'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imageBackButton, "field 'imageBackButton' and method 'onViewClicked'");
    target.imageBackButton = Utils.castView(view, R.id.imageBackButton, "field 'imageBackButton'", ImageView.class);
    viewImageBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner is only looked up here; no listener is attached to it.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    FoavouriteFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the destroyed views be garbage-collected while the fragment
    // itself lives on.
    target.header = null;
    target.actionHomeButton = null;
    target.recycleFavourite = null;
    target.tvMyFavorite = null;
    target.tvFavoriteYou = null;
    target.layoutMyFavorite = null;
    target.imageBackButton = null;
    target.adView = null;

    // The listeners capture target, so leaving them on the views would keep the fragment reachable
    // through those views.
    viewActionHomeButton.setOnClickListener(null);
    viewActionHomeButton = null;
    viewTvMyFavorite.setOnClickListener(null);
    viewTvMyFavorite = null;
    viewTvFavoriteYou.setOnClickListener(null);
    viewTvFavoriteYou = null;
    viewImageBackButton.setOnClickListener(null);
    viewImageBackButton = null;
  }
}

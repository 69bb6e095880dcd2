/*
 * Connects HomeFragment's view fields to views found by id under a layout root, and sends clicks
 * on the coin and filter icons to the fragment's onViewClicked. The constructor does all lookups
 * at once, so every listed id must exist in the inflated layout. unbind reverses the work: it
 * clears the fragment's fields and detaches both click listeners. It may be called once per
 * binding.
 */
package com.alrenor.dashboard.tab.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlebex.aaron.swipedeck.SwipeDeck;
import com.torlebex.aaron.swipedeck.layouts.SwipeFrameLayout;
import com.alrenor.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View viewIvCoin;

  private View viewImageFilter;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that exception's message.
    view = Utils.findRequiredView(source, R.id.ivCoin, "field 'ivCoin' and method 'onViewClicked'");
    target.ivCoin = Utils.castView(view, R.id.ivCoin, "field 'ivCoin'", ImageView.class);
    viewIvCoin = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before forwarding to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both icons share one handler, so onViewClicked must branch on the clicked view's id.
        target.onViewClicked(v);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.swipeDeck = Utils.findRequiredViewAsType(source, R.id.swipe_deck, "field 'swipeDeck'", SwipeDeck.class);
    target.checkboxDrag = Utils.findRequiredViewAsType(source, R.id.checkbox_drag, "field 'checkboxDrag'", CheckBox.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.imageFilter, "field 'imageFilter' and method 'onViewClicked'");
    target.imageFilter = Utils.castView(view, R.id.imageFilter, "field 'imageFilter'", ImageView.class);
    viewImageFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAdLoad = Utils.findRequiredViewAsType(source, R.id.llAdLoad, "field 'llAdLoad'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes the repeated-unbind check above work.
    this.target = null;

    target.ivCoin = null;
    target.ivLogo = null;
    target.swipeDeck = null;
    target.checkboxDrag = null;
    target.swipeLayout = null;
    target.imageFilter = null;
    target.llAdLoad = null;

    // The anonymous listeners capture the fragment, so detaching them stops the views from keeping
    // it reachable.
    viewIvCoin.setOnClickListener(null);
    viewIvCoin = null;
    viewImageFilter.setOnClickListener(null);
    viewImageFilter = null;
  }
}

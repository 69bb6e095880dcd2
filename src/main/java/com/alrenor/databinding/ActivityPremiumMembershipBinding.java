/*
 * Binds the activity_premium_membership layout to three typed fields: a ViewPager, a TextView and
 * a CircleIndicator. inflate builds the layout and passes it to bind, which looks up each id in
 * order. bind either returns a complete object or throws with the name of the first id it could
 * not find.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alrenor.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityPremiumMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager bannerSliderPagerTwo;

  @NonNull
  public final TextView buttonBuyNow;

  @NonNull
  public final CircleIndicator indicator;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private ActivityPremiumMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager bannerSliderPagerTwo, @NonNull TextView buttonBuyNow,
      @NonNull CircleIndicator indicator) {
    this.rootView = rootView;
    this.bannerSliderPagerTwo = bannerSliderPagerTwo;
    this.buttonBuyNow = buttonBuyNow;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; attaching happens in the next step
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_premium_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumMembershipBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // The lookups run in the order bannerSliderPagerTwo, buttonBuyNow, indicator, so if several
    // are absent only the first of these is reported.
    missingId: {
      id = R.id.bannerSliderPagerTwo;
      ViewPager bannerSliderPagerTwo = rootView.findViewById(id);
      if (bannerSliderPagerTwo == null) {
        break missingId;
      }

      id = R.id.buttonBuyNow;
      TextView buttonBuyNow = rootView.findViewById(id);
      if (buttonBuyNow == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a LinearLayout, or a ClassCastException
      // is thrown.
      return new ActivityPremiumMembershipBinding((LinearLayout) rootView, bannerSliderPagerTwo,
          buttonBuyNow, indicator);
    }
    // getResourceName turns the saved int id into a readable name, so the message names the view,
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

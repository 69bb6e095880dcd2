/*
 * ButterKnife binding that looks up the pager and indicator of PremiumMembershipActivity and
 * assigns them to its fields, then nulls them in unbind. Missing or mistyped views throw
 * IllegalStateException while binding.
 */
package com.alrenor.preminum;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrenor.R;

import me.relex.circleindicator.CircleIndicator;

public class PremiumMembershipActivity_ViewBinding implements Unbinder {
  private PremiumMembershipActivity target;

  @UiThread
  public PremiumMembershipActivity_ViewBinding(PremiumMembershipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PremiumMembershipActivity_ViewBinding(PremiumMembershipActivity target, View source) {
    this.target = target;

    target.bannerSliderPagerTwo = Utils.findRequiredViewAsType(source, R.id.bannerSliderPagerTwo, "field 'bannerSliderPagerTwo'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumMembershipActivity target = this.target;
    // Calling unbind a second time throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerSliderPagerTwo = null;
    target.indicator = null;
  }
}

/*
 * ButterKnife binding for MembershipActivity. The constructor looks up each required view, assigns
 * it to the activity's field and routes the plan layouts, the buy button and the back image to
 * onViewClicked. unbind nulls those fields and detaches the listeners, and it must be called at
 * most once per binding.
 */
package com.alrenor.preminum;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;

import me.relex.circleindicator.CircleIndicator;

public class MembershipActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private MembershipActivity target;

  /**
   * The five view fields keep the clickable views so unbind can remove their listeners; the
   * activity may hold no field for them, as with imgBack.
   */
  private View view7f090230;

  private View view7f090231;

  private View view7f090232;

  private View view7f090097;

  private View view7f0901aa;

  @UiThread
  public MembershipActivity_ViewBinding(MembershipActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipActivity_ViewBinding(final MembershipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // or the view has a different type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.tvMem3Months = Utils.findRequiredViewAsType(source, R.id.tv_mem3_months, "field 'tvMem3Months'", TextView.class);
    target.tvMem3Label = Utils.findRequiredViewAsType(source, R.id.tv_mem3_label, "field 'tvMem3Label'", TextView.class);
    target.tvMem3Save = Utils.findRequiredViewAsType(source, R.id.tv_mem3_save, "field 'tvMem3Save'", TextView.class);
    target.tvMem3Price = Utils.findRequiredViewAsType(source, R.id.tv_mem3_price, "field 'tvMem3Price'", TextView.class);
    // Fetched as a plain View first so the same reference serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.layoutPlan1, "field 'layoutPlan1' and method 'onViewClicked'");
    target.layoutPlan1 = Utils.castView(view, R.id.layoutPlan1, "field 'layoutPlan1'", LinearLayout.class);
    view7f090230 = view;
    // DebouncingOnClickListener drops taps that follow too quickly on an earlier one. Every bound
    // view reports to onViewClicked, which tells them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMem2Months = Utils.findRequiredViewAsType(source, R.id.tv_mem2_months, "field 'tvMem2Months'", TextView.class);
    target.tvMem2Label = Utils.findRequiredViewAsType(source, R.id.tv_mem2_label, "field 'tvMem2Label'", TextView.class);
    target.tvMem2Save = Utils.findRequiredViewAsType(source, R.id.tv_mem2_save, "field 'tvMem2Save'", TextView.class);
    target.tvMem2Price = Utils.findRequiredViewAsType(source, R.id.tv_mem2_price, "field 'tvMem2Price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutPlan2, "field 'layoutPlan2' and method 'onViewClicked'");
    target.layoutPlan2 = Utils.castView(view, R.id.layoutPlan2, "field 'layoutPlan2'", LinearLayout.class);
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMem1Months = Utils.findRequiredViewAsType(source, R.id.tv_mem1_months, "field 'tvMem1Months'", TextView.class);
    target.tvMem1Label = Utils.findRequiredViewAsType(source, R.id.tv_mem1_label, "field 'tvMem1Label'", TextView.class);
    target.tvMem1Save = Utils.findRequiredViewAsType(source, R.id.tv_mem1_save, "field 'tvMem1Save'", TextView.class);
    target.tvMem1Price = Utils.findRequiredViewAsType(source, R.id.tv_mem1_price, "field 'tvMem1Price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutPlan3, "field 'layoutPlan3' and method 'onViewClicked'");
    target.layoutPlan3 = Utils.castView(view, R.id.layoutPlan3, "field 'layoutPlan3'", LinearLayout.class);
    view7f090232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMem2PricePerM = Utils.findRequiredViewAsType(source, R.id.tv_mem2_price_per_m, "field 'tvMem2PricePerM'", TextView.class);
    target.tvMem3PricePerM = Utils.findRequiredViewAsType(source, R.id.tv_mem3_price_per_m, "field 'tvMem3PricePerM'", TextView.class);
    target.tvMem1PriceCut = Utils.findRequiredViewAsType(source, R.id.tv_mem1_price_cut, "field 'tvMem1PriceCut'", TextView.class);
    target.tvSubscribe1 = Utils.findRequiredViewAsType(source, R.id.tv_subscribe1, "field 'tvSubscribe1'", TextView.class);
    target.tvSubscribe2 = Utils.findRequiredViewAsType(source, R.id.tv_subscribe2, "field 'tvSubscribe2'", TextView.class);
    target.tvSubscribe3 = Utils.findRequiredViewAsType(source, R.id.tv_subscribe3, "field 'tvSubscribe3'", TextView.class);
    target.tvSubscribeDate1 = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_date1, "field 'tvSubscribeDate1'", TextView.class);
    target.tvSubscribeDate2 = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_date2, "field 'tvSubscribeDate2'", TextView.class);
    target.tvSubscribeDate3 = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_date3, "field 'tvSubscribeDate3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonBuyNow, "field 'buttonBuyNow' and method 'onViewClicked'");
    target.buttonBuyNow = Utils.castView(view, R.id.buttonBuyNow, "field 'buttonBuyNow'", TextView.class);
    view7f090097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only a click target; no field is assigned.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    view7f0901aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipActivity target = this.target;
    // A second unbind fails here rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.tvMem3Months = null;
    target.tvMem3Label = null;
    target.tvMem3Save = null;
    target.tvMem3Price = null;
    target.layoutPlan1 = null;
    target.tvMem2Months = null;
    target.tvMem2Label = null;
    target.tvMem2Save = null;
    target.tvMem2Price = null;
    target.layoutPlan2 = null;
    target.tvMem1Months = null;
    target.tvMem1Label = null;
    target.tvMem1Save = null;
    target.tvMem1Price = null;
    target.layoutPlan3 = null;
    target.tvMem2PricePerM = null;
    target.tvMem3PricePerM = null;
    target.tvMem1PriceCut = null;
    target.tvSubscribe1 = null;
    target.tvSubscribe2 = null;
    target.tvSubscribe3 = null;
    target.tvSubscribeDate1 = null;
    target.tvSubscribeDate2 = null;
    target.tvSubscribeDate3 = null;
    target.buttonBuyNow = null;

    // Listeners are detached so the views stop holding references to the activity.
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f090232.setOnClickListener(null);
    view7f090232 = null;
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
    view7f0901aa.setOnClickListener(null);
    view7f0901aa = null;
  }
}

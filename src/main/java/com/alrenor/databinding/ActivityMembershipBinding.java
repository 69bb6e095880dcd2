/*
 * Gives typed, non-null access to every view of the membership screen layout so callers don't have
 * to look each one up by id. The two inflate methods build the view tree from
 * R.layout.activity_membership, optionally attach it to a parent, and then pass the root to bind.
 * bind finds each required view under the root in a fixed order and, if one is absent, throws
 * before any object is created. The only constructor is private, so every instance comes from
 * bind, and all fields are final and set once there.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alrenor.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Implements ViewBinding so generic code can get the layout's root through getRoot without knowing
 * this class's other fields.
 */
public final class ActivityMembershipBinding implements ViewBinding {
  /**
   * Holds the view that bind received. It is kept private and exposed only through getRoot, which
   * narrows its type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonBuyNow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout layoutPlan1;

  @NonNull
  public final LinearLayout layoutPlan2;

  @NonNull
  public final LinearLayout layoutPlan3;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvMem1Label;

  @NonNull
  public final TextView tvMem1Months;

  @NonNull
  public final TextView tvMem1Price;

  @NonNull
  public final TextView tvMem1PriceCut;

  @NonNull
  public final TextView tvMem1Save;

  @NonNull
  public final TextView tvMem2Label;

  @NonNull
  public final TextView tvMem2Months;

  @NonNull
  public final TextView tvMem2Price;

  @NonNull
  public final TextView tvMem2PricePerM;

  @NonNull
  public final TextView tvMem2Save;

  @NonNull
  public final TextView tvMem3Label;

  @NonNull
  public final TextView tvMem3Months;

  @NonNull
  public final TextView tvMem3Price;

  @NonNull
  public final TextView tvMem3PricePerM;

  @NonNull
  public final TextView tvMem3Save;

  @NonNull
  public final TextView tvSubscribe1;

  @NonNull
  public final TextView tvSubscribe2;

  @NonNull
  public final TextView tvSubscribe3;

  @NonNull
  public final TextView tvSubscribeDate1;

  @NonNull
  public final TextView tvSubscribeDate2;

  @NonNull
  public final TextView tvSubscribeDate3;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the views it is given. Every argument has already been checked for null in bind,
   * which is what lets the public fields carry NonNull.
   */
  private ActivityMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonBuyNow, @NonNull ImageView imgBack, @NonNull CircleIndicator indicator,
      @NonNull LinearLayout layoutPlan1, @NonNull LinearLayout layoutPlan2,
      @NonNull LinearLayout layoutPlan3, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvMem1Label, @NonNull TextView tvMem1Months, @NonNull TextView tvMem1Price,
      @NonNull TextView tvMem1PriceCut, @NonNull TextView tvMem1Save, @NonNull TextView tvMem2Label,
      @NonNull TextView tvMem2Months, @NonNull TextView tvMem2Price,
      @NonNull TextView tvMem2PricePerM, @NonNull TextView tvMem2Save, @NonNull TextView tvMem3Label,
      @NonNull TextView tvMem3Months, @NonNull TextView tvMem3Price,
      @NonNull TextView tvMem3PricePerM, @NonNull TextView tvMem3Save,
      @NonNull TextView tvSubscribe1, @NonNull TextView tvSubscribe2, @NonNull TextView tvSubscribe3,
      @NonNull TextView tvSubscribeDate1, @NonNull TextView tvSubscribeDate2,
      @NonNull TextView tvSubscribeDate3, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buttonBuyNow = buttonBuyNow;
    this.imgBack = imgBack;
    this.indicator = indicator;
    this.layoutPlan1 = layoutPlan1;
    this.layoutPlan2 = layoutPlan2;
    this.layoutPlan3 = layoutPlan3;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llBottom = llBottom;
    this.rlTop = rlTop;
    this.tvMem1Label = tvMem1Label;
    this.tvMem1Months = tvMem1Months;
    this.tvMem1Price = tvMem1Price;
    this.tvMem1PriceCut = tvMem1PriceCut;
    this.tvMem1Save = tvMem1Save;
    this.tvMem2Label = tvMem2Label;
    this.tvMem2Months = tvMem2Months;
    this.tvMem2Price = tvMem2Price;
    this.tvMem2PricePerM = tvMem2PricePerM;
    this.tvMem2Save = tvMem2Save;
    this.tvMem3Label = tvMem3Label;
    this.tvMem3Months = tvMem3Months;
    this.tvMem3Price = tvMem3Price;
    this.tvMem3PricePerM = tvMem3PricePerM;
    this.tvMem3Save = tvMem3Save;
    this.tvSubscribe1 = tvSubscribe1;
    this.tvSubscribe2 = tvSubscribe2;
    this.tvSubscribe3 = tvSubscribe3;
    this.tvSubscribeDate1 = tvSubscribeDate1;
    this.tvSubscribeDate2 = tvSubscribeDate2;
    this.tvSubscribeDate3 = tvSubscribeDate3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that was passed to bind, not a copy, so adding this to a window
    // or parent places the whole layout.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The caller then decides where the
   * returned root goes, for example via setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly.
   * When attachToParent is false, parent may be null.
   */
  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root from it. The
    // attach flag is always false here, so this method, not the inflater, decides whether to add
    // the view.
    View root = inflater.inflate(R.layout.activity_membership, parent, false);
    // Attaching happens before bind, so a missing-view exception in bind is thrown after the view
    // is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The newly inflated root goes through the same lookup path as an externally supplied view.
    // Both inflate methods therefore share the same failure behavior.
    return bind(root);
  }

  /**
   * rootView must be the top of a tree built from the membership layout. findViewById searches the
   * view itself and all its descendants, so a view deeper in the tree is still found.
   */
  @NonNull
  public static ActivityMembershipBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. It is assigned before each findViewById so that, after a
    // break, it still names the view that failed.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, skipping the
    // constructor call. Reaching the return inside means all the views were found.
    missingId: {
      // Lookups run in a fixed order and the first missing id wins. For example, if only
      // tv_mem2_price were absent, the earlier lookups would succeed, id would become
      // R.id.tv_mem2_price, that lookup would return null, and the exception would name that id
      // even if later views were also missing.
      id = R.id.buttonBuyNow;
      TextView buttonBuyNow = rootView.findViewById(id);
      if (buttonBuyNow == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layoutPlan1;
      LinearLayout layoutPlan1 = rootView.findViewById(id);
      if (layoutPlan1 == null) {
        break missingId;
      }

      id = R.id.layoutPlan2;
      LinearLayout layoutPlan2 = rootView.findViewById(id);
      if (layoutPlan2 == null) {
        break missingId;
      }

      id = R.id.layoutPlan3;
      LinearLayout layoutPlan3 = rootView.findViewById(id);
      if (layoutPlan3 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // The Java field names are camelCase while these resource ids use underscores. A renamed id
      // in the layout must be changed here and in the matching field to keep them aligned.
      id = R.id.tv_mem1_label;
      TextView tvMem1Label = rootView.findViewById(id);
      if (tvMem1Label == null) {
        break missingId;
      }

      id = R.id.tv_mem1_months;
      TextView tvMem1Months = rootView.findViewById(id);
      if (tvMem1Months == null) {
        break missingId;
      }

      id = R.id.tv_mem1_price;
      TextView tvMem1Price = rootView.findViewById(id);
      if (tvMem1Price == null) {
        break missingId;
      }

      id = R.id.tv_mem1_price_cut;
      TextView tvMem1PriceCut = rootView.findViewById(id);
      if (tvMem1PriceCut == null) {
        break missingId;
      }

      id = R.id.tv_mem1_save;
      TextView tvMem1Save = rootView.findViewById(id);
      if (tvMem1Save == null) {
        break missingId;
      }

      id = R.id.tv_mem2_label;
      TextView tvMem2Label = rootView.findViewById(id);
      if (tvMem2Label == null) {
        break missingId;
      }

      id = R.id.tv_mem2_months;
      TextView tvMem2Months = rootView.findViewById(id);
      if (tvMem2Months == null) {
        break missingId;
      }

      id = R.id.tv_mem2_price;
      TextView tvMem2Price = rootView.findViewById(id);
      if (tvMem2Price == null) {
        break missingId;
      }

      id = R.id.tv_mem2_price_per_m;
      TextView tvMem2PricePerM = rootView.findViewById(id);
      if (tvMem2PricePerM == null) {
        break missingId;
      }

      id = R.id.tv_mem2_save;
      TextView tvMem2Save = rootView.findViewById(id);
      if (tvMem2Save == null) {
        break missingId;
      }

      id = R.id.tv_mem3_label;
      TextView tvMem3Label = rootView.findViewById(id);
      if (tvMem3Label == null) {
        break missingId;
      }

      id = R.id.tv_mem3_months;
      TextView tvMem3Months = rootView.findViewById(id);
      if (tvMem3Months == null) {
        break missingId;
      }

      id = R.id.tv_mem3_price;
      TextView tvMem3Price = rootView.findViewById(id);
      if (tvMem3Price == null) {
        break missingId;
      }

      id = R.id.tv_mem3_price_per_m;
      TextView tvMem3PricePerM = rootView.findViewById(id);
      if (tvMem3PricePerM == null) {
        break missingId;
      }

      id = R.id.tv_mem3_save;
      TextView tvMem3Save = rootView.findViewById(id);
      if (tvMem3Save == null) {
        break missingId;
      }

      id = R.id.tv_subscribe1;
      TextView tvSubscribe1 = rootView.findViewById(id);
      if (tvSubscribe1 == null) {
        break missingId;
      }

      id = R.id.tv_subscribe2;
      TextView tvSubscribe2 = rootView.findViewById(id);
      if (tvSubscribe2 == null) {
        break missingId;
      }

      id = R.id.tv_subscribe3;
      TextView tvSubscribe3 = rootView.findViewById(id);
      if (tvSubscribe3 == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_date1;
      TextView tvSubscribeDate1 = rootView.findViewById(id);
      if (tvSubscribeDate1 == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_date2;
      TextView tvSubscribeDate2 = rootView.findViewById(id);
      if (tvSubscribeDate2 == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_date3;
      TextView tvSubscribeDate3 = rootView.findViewById(id);
      if (tvSubscribeDate3 == null) {
        break missingId;
      }

      // This is the last required view. Passing its check is what allows the constructor call
      // below to run.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // fails here with a ClassCastException, even when every id was found.
      return new ActivityMembershipBinding((LinearLayout) rootView, buttonBuyNow, imgBack,
          indicator, layoutPlan1, layoutPlan2, layoutPlan3, ll1, ll2, ll3, llBottom, rlTop,
          tvMem1Label, tvMem1Months, tvMem1Price, tvMem1PriceCut, tvMem1Save, tvMem2Label,
          tvMem2Months, tvMem2Price, tvMem2PricePerM, tvMem2Save, tvMem3Label, tvMem3Months,
          tvMem3Price, tvMem3PricePerM, tvMem3Save, tvSubscribe1, tvSubscribe2, tvSubscribe3,
          tvSubscribeDate1, tvSubscribeDate2, tvSubscribeDate3, viewPager);
    }
    // Reached only through a break, so id holds the failed lookup. getResourceName turns it into a
    // readable name of the form package:type/entry, so the message names the id rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a message naming the first missing view, rather than returning a binding
    // with a null field that would fail later at a less obvious point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

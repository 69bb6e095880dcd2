/*
 * Wires the views of SpecificFilterActivity's layout to that activity's fields and routes clicks
 * from fifteen views to its single onViewClicked method, using ButterKnife's helpers. The
 * constructor looks up each view by id under a root view, casts it to the field's declared type
 * and stores it on the target. Clickable views are also kept in this class so that unbind can
 * detach their listeners later. unbind may run only once; after it, the target's view fields are
 * null and none of these listeners calls back into it.
 */
package com.alrenor.dashboard.app_filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.innovattic.rangeseekbar.RangeSeekBar;

public class SpecificFilterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private SpecificFilterActivity target;

  /**
   * Each of these fields holds a clickable view only so that unbind can clear its click listener.
   * The last three (back image, clear and apply buttons) have no matching field on the activity,
   * so these are the only references this class keeps to them.
   */
  private View tvMenView;

  private View tvWomenView;

  private View tvAllView;

  private View changeLocationView;

  private View etInterestView;

  private View tvSexualityView;

  private View tvSmokingView;

  private View tvDrinkingView;

  private View tvEyeColorView;

  private View tvHairColorView;

  private View tvLivingView;

  private View tvFaithView;

  private View imageViewBackView;

  private View btnClearFilterView;

  private View btnApplyFilterView;

  /**
   * Uses the window's decor view as the root to search, so any view in the activity's content can
   * be found. Call it after setContentView, otherwise the first required lookup throws.
   */
  public SpecificFilterActivity_ViewBinding(SpecificFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. ButterKnife's Utils throws IllegalStateException, naming the field
   * or method in its message, when an id is absent under source or the view is not of the expected
   * class. A layout change that drops or retypes one of these views therefore fails here rather
   * than later with a null field.
   */
  public SpecificFilterActivity_ViewBinding(final SpecificFilterActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: each one is found once, cast into the target field and kept
    // in the matching *View field before its listener is attached.
    View view;
    view = Utils.findRequiredView(source, R.id.tvMen, "field 'tvMen' and method 'onViewClicked'");
    target.tvMen = Utils.castView(view, R.id.tvMen, "field 'tvMen'", TextView.class);
    tvMenView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks on any debounced view until the
    // main thread runs the re-enable task it posts after each click, so a quick double tap reaches
    // onViewClicked once. The clicked view is passed on so the activity can tell the sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWomen, "field 'tvWomen' and method 'onViewClicked'");
    target.tvWomen = Utils.castView(view, R.id.tvWomen, "field 'tvWomen'", TextView.class);
    tvWomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that are only displayed or read, such as the range labels and seek bars, are looked up
    // and typed in one call and get no listener, so they have no *View field here.
    target.tvminRange = Utils.findRequiredViewAsType(source, R.id.tvminRange, "field 'tvminRange'", TextView.class);
    target.tvmaxRange = Utils.findRequiredViewAsType(source, R.id.tvmaxRange, "field 'tvmaxRange'", TextView.class);
    target.rsbAge = Utils.findRequiredViewAsType(source, R.id.rsbAge, "field 'rsbAge'", RangeSeekBar.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changeLocation, "field 'changeLocation' and method 'onViewClicked'");
    target.changeLocation = Utils.castView(view, R.id.changeLocation, "field 'changeLocation'", LinearLayout.class);
    changeLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.seekbarDistance = Utils.findRequiredViewAsType(source, R.id.seekbarDistance, "field 'seekbarDistance'", SeekBar.class);
    target.tvminHeightRange = Utils.findRequiredViewAsType(source, R.id.tvminHeightRange, "field 'tvminHeightRange'", TextView.class);
    target.tvmaxHeightRange = Utils.findRequiredViewAsType(source, R.id.tvmaxHeightRange, "field 'tvmaxHeightRange'", TextView.class);
    target.rsbHeight = Utils.findRequiredViewAsType(source, R.id.rsbHeight, "field 'rsbHeight'", RangeSeekBar.class);
    target.tvminWeightRange = Utils.findRequiredViewAsType(source, R.id.tvminWeightRange, "field 'tvminWeightRange'", TextView.class);
    target.tvmaxWeightRange = Utils.findRequiredViewAsType(source, R.id.tvmaxWeightRange, "field 'tvmaxWeightRange'", TextView.class);
    target.rsbWeight = Utils.findRequiredViewAsType(source, R.id.rsbWeight, "field 'rsbWeight'", RangeSeekBar.class);
    // The text inputs from here to tvFaith are bound as TextInputEditText yet get a click listener
    // like the buttons, so taps on them also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.etInterest, "field 'etInterest' and method 'onViewClicked'");
    target.etInterest = Utils.castView(view, R.id.etInterest, "field 'etInterest'", TextInputEditText.class);
    etInterestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSexuality, "field 'tvSexuality' and method 'onViewClicked'");
    target.tvSexuality = Utils.castView(view, R.id.tvSexuality, "field 'tvSexuality'", TextInputEditText.class);
    tvSexualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSmoking, "field 'tvSmoking' and method 'onViewClicked'");
    target.tvSmoking = Utils.castView(view, R.id.tvSmoking, "field 'tvSmoking'", TextInputEditText.class);
    tvSmokingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDrinking, "field 'tvDrinking' and method 'onViewClicked'");
    target.tvDrinking = Utils.castView(view, R.id.tvDrinking, "field 'tvDrinking'", TextInputEditText.class);
    tvDrinkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEyeColor, "field 'tvEyeColor' and method 'onViewClicked'");
    target.tvEyeColor = Utils.castView(view, R.id.tvEyeColor, "field 'tvEyeColor'", TextInputEditText.class);
    tvEyeColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHairColor, "field 'tvHairColor' and method 'onViewClicked'");
    target.tvHairColor = Utils.castView(view, R.id.tvHairColor, "field 'tvHairColor'", TextInputEditText.class);
    tvHairColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLiving, "field 'tvLiving' and method 'onViewClicked'");
    target.tvLiving = Utils.castView(view, R.id.tvLiving, "field 'tvLiving'", TextInputEditText.class);
    tvLivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFaith, "field 'tvFaith' and method 'onViewClicked'");
    target.tvFaith = Utils.castView(view, R.id.tvFaith, "field 'tvFaith'", TextInputEditText.class);
    tvFaithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back image and the two filter buttons are only listened to. Their lookup description
    // names just the method because no activity field receives them.
    view = Utils.findRequiredView(source, R.id.imageViewBack, "method 'onViewClicked'");
    imageViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClearFilter, "method 'onViewClicked'");
    btnClearFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApplyFilter, "method 'onViewClicked'");
    btnApplyFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, since target is cleared first. The local copy
   * keeps the activity reachable while its fields are nulled.
   */
  @Override
  public void unbind() {
    SpecificFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields and detaching the listeners drops the references between the
    // activity and its views, so neither keeps the other alive after unbinding. Any activity code
    // that touches these fields afterwards sees null.
    target.tvMen = null;
    target.tvWomen = null;
    target.tvAll = null;
    target.tvminRange = null;
    target.tvmaxRange = null;
    target.rsbAge = null;
    target.tvLocation = null;
    target.changeLocation = null;
    target.tvDistance = null;
    target.seekbarDistance = null;
    target.tvminHeightRange = null;
    target.tvmaxHeightRange = null;
    target.rsbHeight = null;
    target.tvminWeightRange = null;
    target.tvmaxWeightRange = null;
    target.rsbWeight = null;
    target.etInterest = null;
    target.tvSexuality = null;
    target.tvSmoking = null;
    target.tvDrinking = null;
    target.tvEyeColor = null;
    target.tvHairColor = null;
    target.tvLiving = null;
    target.tvFaith = null;

    // Listener removal goes through the views kept at bind time, because the last three have no
    // activity field and the target fields were just nulled.
    tvMenView.setOnClickListener(null);
    tvMenView = null;
    tvWomenView.setOnClickListener(null);
    tvWomenView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    changeLocationView.setOnClickListener(null);
    changeLocationView = null;
    etInterestView.setOnClickListener(null);
    etInterestView = null;
    tvSexualityView.setOnClickListener(null);
    tvSexualityView = null;
    tvSmokingView.setOnClickListener(null);
    tvSmokingView = null;
    tvDrinkingView.setOnClickListener(null);
    tvDrinkingView = null;
    tvEyeColorView.setOnClickListener(null);
    tvEyeColorView = null;
    tvHairColorView.setOnClickListener(null);
    tvHairColorView = null;
    tvLivingView.setOnClickListener(null);
    tvLivingView = null;
    tvFaithView.setOnClickListener(null);
    tvFaithView = null;
    imageViewBackView.setOnClickListener(null);
    imageViewBackView = null;
    btnClearFilterView.setOnClickListener(null);
    btnClearFilterView = null;
    btnApplyFilterView.setOnClickListener(null);
    btnApplyFilterView = null;
  }
}

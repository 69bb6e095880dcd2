/*
 * Connects an OtherUserDetailActivity to its layout with ButterKnife, storing each widget it finds
 * in a field of the activity and routing clicks to two activity methods. The constructor runs once
 * against a view tree: it looks up each id and casts it to the field's type, and it attaches
 * debounced click listeners to seven views. The back, menu, audio-call and video-call views call
 * onViewClicked, and the like, favorite and message views call onButtonViewClicked. unbind
 * reverses all of this and can run only once per instance.
 */
package com.alrenor.dashboard.tab.home.other_user_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;
import com.google.android.material.chip.ChipGroup;

import me.relex.circleindicator.CircleIndicator;

public class OtherUserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, and doubles as the marker that tells unbind whether the
   * bindings are already cleared.
   */
  private OtherUserDetailActivity target;

  /**
   * The seven clickable views are kept here so unbind can remove their listeners, because those
   * anonymous listeners hold a reference to the activity.
   */
  private View backView;

  private View menuView;

  private View likeView;

  private View favoriteView;

  private View messageView;

  /**
   * The audio-call and video-call views have no field on the activity, so this holder keeps the
   * only reference through which their listeners get removed.
   */
  private View audioCallView;

  private View videoCallView;

  /**
   * Uses the window's decor view as the search root, so any id anywhere in the activity's window
   * can be found; call it only after the activity has set its content view.
   */
  public OtherUserDetailActivity_ViewBinding(OtherUserDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field or method if the id is missing from
   * source or has the wrong widget type, so a layout change that drops or retypes one of these ids
   * breaks binding at startup rather than later.
   */
  public OtherUserDetailActivity_ViewBinding(final OtherUserDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing back view produces an
    // error that says both depend on it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView reuses the view found just above, so the same view serves as the field and as the
    // click target without a second lookup.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on back does not
    // trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onViewClicked must tell back, menu and the two
        // call buttons apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // These views only get fields and no listeners, so unbind needs only to null their fields.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.bannerSliderPagerTwo, "field 'viewPage'", ViewPager.class);
    target.springDotsIndicator = Utils.findRequiredViewAsType(source, R.id.indicatorTwo, "field 'springDotsIndicator'", CircleIndicator.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layoutInfo, "field 'layoutInfo'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tvAbout, "field 'tvAbout'", TextView.class);
    target.tvHeights = Utils.findRequiredViewAsType(source, R.id.tvHeights, "field 'tvHeights'", TextView.class);
    target.layoutHeights = Utils.findRequiredViewAsType(source, R.id.layoutHeights, "field 'layoutHeights'", LinearLayout.class);
    target.Relation = Utils.findRequiredViewAsType(source, R.id.Relation, "field 'Relation'", TextView.class);
    target.layoutRelation = Utils.findRequiredViewAsType(source, R.id.layoutRelation, "field 'layoutRelation'", LinearLayout.class);
    target.tvSexuality = Utils.findRequiredViewAsType(source, R.id.tvSexuality, "field 'tvSexuality'", TextView.class);
    target.layoutSexuality = Utils.findRequiredViewAsType(source, R.id.layoutSexuality, "field 'layoutSexuality'", LinearLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.layoutWeight = Utils.findRequiredViewAsType(source, R.id.layoutWeight, "field 'layoutWeight'", LinearLayout.class);
    target.tvEyeColour = Utils.findRequiredViewAsType(source, R.id.tvEyeColour, "field 'tvEyeColour'", TextView.class);
    target.layoutEyecolor = Utils.findRequiredViewAsType(source, R.id.layoutEyecolor, "field 'layoutEyecolor'", LinearLayout.class);
    target.tvHairColour = Utils.findRequiredViewAsType(source, R.id.tvHairColour, "field 'tvHairColour'", TextView.class);
    target.layouthairColor = Utils.findRequiredViewAsType(source, R.id.layouthairColor, "field 'layouthairColor'", LinearLayout.class);
    target.tvLiving = Utils.findRequiredViewAsType(source, R.id.tvLiving, "field 'tvLiving'", TextView.class);
    target.layoutLiving = Utils.findRequiredViewAsType(source, R.id.layoutLiving, "field 'layoutLiving'", LinearLayout.class);
    target.tvChildern = Utils.findRequiredViewAsType(source, R.id.tvChildern, "field 'tvChildern'", TextView.class);
    target.layoutChildren = Utils.findRequiredViewAsType(source, R.id.layoutChildren, "field 'layoutChildren'", LinearLayout.class);
    target.tvSmoking = Utils.findRequiredViewAsType(source, R.id.tvSmoking, "field 'tvSmoking'", TextView.class);
    target.tvDrinkingColour = Utils.findRequiredViewAsType(source, R.id.tvDrinkingColour, "field 'tvDrinkingColour'", TextView.class);
    target.layoutDrinking = Utils.findRequiredViewAsType(source, R.id.layoutDrinking, "field 'layoutDrinking'", LinearLayout.class);
    target.layoutSmoking = Utils.findRequiredViewAsType(source, R.id.layoutSmoking, "field 'layoutSmoking'", LinearLayout.class);
    // The menu view shares onViewClicked with back, so it has its own holder field for its
    // listener.
    view = Utils.findRequiredView(source, R.id.imgeMenu, "field 'imgeMenu' and method 'onViewClicked'");
    target.imgeMenu = Utils.castView(view, R.id.imgeMenu, "field 'imgeMenu'", ImageView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like, favorite and message all go to onButtonViewClicked, which must branch on the passed
    // view's id.
    view = Utils.findRequiredView(source, R.id.imageViewLike, "field 'imageViewLike' and method 'onButtonViewClicked'");
    target.imageViewLike = Utils.castView(view, R.id.imageViewLike, "field 'imageViewLike'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewFavorite, "field 'imageViewFavorite' and method 'onButtonViewClicked'");
    target.imageViewFavorite = Utils.castView(view, R.id.imageViewFavorite, "field 'imageViewFavorite'", ImageView.class);
    favoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewMessage, "field 'imageViewMessage' and method 'onButtonViewClicked'");
    target.imageViewMessage = Utils.castView(view, R.id.imageViewMessage, "field 'imageViewMessage'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonViewClicked(p0);
      }
    });
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chipGroup, "field 'chipGroup'", ChipGroup.class);
    target.cardViewInterest = Utils.findRequiredViewAsType(source, R.id.cardViewInterest, "field 'cardViewInterest'", CardView.class);
    target.layoutAboutUS = Utils.findRequiredViewAsType(source, R.id.layoutAboutUS, "field 'layoutAboutUS'", LinearLayout.class);
    target.layoutPersonalInfo = Utils.findRequiredViewAsType(source, R.id.layoutPersonalInfo, "field 'layoutPersonalInfo'", LinearLayout.class);
    target.iv_age = Utils.findRequiredViewAsType(source, R.id.iv_age, "field 'iv_age'", ImageView.class);
    target.iv_gender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'iv_gender'", ImageView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    target.tv_photo = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tv_photo'", TextView.class);
    // Only a method is bound here and no field is set, which is why the description omits the
    // field part.
    view = Utils.findRequiredView(source, R.id.ivAudioCall, "method 'onViewClicked'");
    audioCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivVideoCall, "method 'onViewClicked'");
    videoCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherUserDetailActivity target = this.target;
    // A second unbind call fails here instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later unbind sees the null and throws at once.
    this.target = null;

    // Nulling these fields lets the views be collected even if the activity object outlives its
    // layout; the activity must not touch these fields after unbind.
    target.back = null;
    target.header = null;
    target.viewPage = null;
    target.springDotsIndicator = null;
    target.layoutInfo = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvAbout = null;
    target.tvHeights = null;
    target.layoutHeights = null;
    target.Relation = null;
    target.layoutRelation = null;
    target.tvSexuality = null;
    target.layoutSexuality = null;
    target.tvWeight = null;
    target.layoutWeight = null;
    target.tvEyeColour = null;
    target.layoutEyecolor = null;
    target.tvHairColour = null;
    target.layouthairColor = null;
    target.tvLiving = null;
    target.layoutLiving = null;
    target.tvChildern = null;
    target.layoutChildren = null;
    target.tvSmoking = null;
    target.tvDrinkingColour = null;
    target.layoutDrinking = null;
    target.layoutSmoking = null;
    target.imgeMenu = null;
    target.imageViewLike = null;
    target.imageViewFavorite = null;
    target.imageViewMessage = null;
    target.chipGroup = null;
    target.cardViewInterest = null;
    target.layoutAboutUS = null;
    target.layoutPersonalInfo = null;
    target.iv_age = null;
    target.iv_gender = null;
    target.iv_photo = null;
    target.tv_age = null;
    target.tv_gender = null;
    target.tv_photo = null;

    // Removing each listener drops the anonymous classes that capture target; each holder field is
    // non-null here because the constructor set all seven.
    backView.setOnClickListener(null);
    backView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    audioCallView.setOnClickListener(null);
    audioCallView = null;
    videoCallView.setOnClickListener(null);
    videoCallView = null;
  }
}

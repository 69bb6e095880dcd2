/*
 * Holds typed references to the views of the activity_detail_data layout, so callers never look
 * views up themselves. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds each of the 48 child views by id in a fixed order, then passes them with the root to
 * the private constructor. The binding keeps those references in final fields and never changes
 * them. If any id yields no view, bind throws, naming the first missing id, rather than return a
 * partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alrenor.R;
import com.google.android.material.chip.ChipGroup;

import me.relex.circleindicator.CircleIndicator;

/**
 * Every view field is public and final, so callers read views directly but cannot rebind them; the
 * unused-warning suppression covers fields that no caller reads.
 */
@SuppressWarnings("unused")
public final class ActivityDetailDataBinding implements ViewBinding {
  /**
   * The same view object that bind received. bind casts it to RelativeLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Relation;

  @NonNull
  public final ImageView back;

  /**
   * An androidx ViewPager. The binding only holds it and sets no adapter or listener on it.
   */
  @NonNull
  public final ViewPager bannerSliderPagerTwo;

  @NonNull
  public final CardView cardViewInterest;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * One of only two layout fields typed as RelativeLayout, with layoutInfo; the other containers
   * are LinearLayouts, and bind checks for exactly these types.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imageViewFavorite;

  @NonNull
  public final ImageView imageViewLike;

  @NonNull
  public final ImageView imageViewMessage;

  @NonNull
  public final ImageView imgeMenu;

  /**
   * A CircleIndicator from the me.relex library. The binding stores it but does not connect it to
   * bannerSliderPagerTwo; any link between them is left to the caller.
   */
  @NonNull
  public final CircleIndicator indicatorTwo;

  /**
   * Bound to R.id.iv_age, not ivAge. Underscored ids map to camel-case fields, and the same holds
   * for ivGender, ivPhoto, tvAge, tvGender, tvPhoto, verificationStatus and viewlineBelowAbout, so
   * renaming an id in the layout also changes its R.id name used in bind.
   */
  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivAudioCall;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final LinearLayout layoutAboutUS;

  @NonNull
  public final LinearLayout layoutChildren;

  @NonNull
  public final LinearLayout layoutDrinking;

  @NonNull
  public final LinearLayout layoutEyecolor;

  @NonNull
  public final LinearLayout layoutHeights;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutLiving;

  @NonNull
  public final LinearLayout layoutPersonalInfo;

  @NonNull
  public final LinearLayout layoutRelation;

  @NonNull
  public final LinearLayout layoutSexuality;

  @NonNull
  public final LinearLayout layoutSmoking;

  @NonNull
  public final LinearLayout layoutWeight;

  @NonNull
  public final LinearLayout layouthairColor;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLikeFav;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvChildern;

  @NonNull
  public final TextView tvDrinkingColour;

  @NonNull
  public final TextView tvEyeColour;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHairColour;

  @NonNull
  public final TextView tvHeights;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvSexuality;

  @NonNull
  public final TextView tvSmoking;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final CardView verificationStatus;

  /**
   * Typed as plain View, so a view of any class with this id binds, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View viewlineBelowAbout;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null. The constructor just stores references and does no lookup or checking of its own.
   */
  private ActivityDetailDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView Relation,
      @NonNull ImageView back, @NonNull ViewPager bannerSliderPagerTwo,
      @NonNull CardView cardViewInterest, @NonNull ChipGroup chipGroup,
      @NonNull RelativeLayout header, @NonNull ImageView imageViewFavorite,
      @NonNull ImageView imageViewLike, @NonNull ImageView imageViewMessage,
      @NonNull ImageView imgeMenu, @NonNull CircleIndicator indicatorTwo, @NonNull ImageView ivAge,
      @NonNull ImageView ivAudioCall, @NonNull ImageView ivGender, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivVideoCall, @NonNull LinearLayout layoutAboutUS,
      @NonNull LinearLayout layoutChildren, @NonNull LinearLayout layoutDrinking,
      @NonNull LinearLayout layoutEyecolor, @NonNull LinearLayout layoutHeights,
      @NonNull RelativeLayout layoutInfo, @NonNull LinearLayout layoutLiving,
      @NonNull LinearLayout layoutPersonalInfo, @NonNull LinearLayout layoutRelation,
      @NonNull LinearLayout layoutSexuality, @NonNull LinearLayout layoutSmoking,
      @NonNull LinearLayout layoutWeight, @NonNull LinearLayout layouthairColor,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llLikeFav, @NonNull TextView tvAbout,
      @NonNull TextView tvAddress, @NonNull TextView tvAge, @NonNull TextView tvChildern,
      @NonNull TextView tvDrinkingColour, @NonNull TextView tvEyeColour,
      @NonNull TextView tvGender, @NonNull TextView tvHairColour, @NonNull TextView tvHeights,
      @NonNull TextView tvLiving, @NonNull TextView tvName, @NonNull TextView tvPhoto,
      @NonNull TextView tvSexuality, @NonNull TextView tvSmoking, @NonNull TextView tvWeight,
      @NonNull CardView verificationStatus, @NonNull View viewlineBelowAbout) {
    this.rootView = rootView;
    this.Relation = Relation;
    this.back = back;
    this.bannerSliderPagerTwo = bannerSliderPagerTwo;
    this.cardViewInterest = cardViewInterest;
    this.chipGroup = chipGroup;
    this.header = header;
    this.imageViewFavorite = imageViewFavorite;
    this.imageViewLike = imageViewLike;
    this.imageViewMessage = imageViewMessage;
    this.imgeMenu = imgeMenu;
    this.indicatorTwo = indicatorTwo;
    this.ivAge = ivAge;
    this.ivAudioCall = ivAudioCall;
    this.ivGender = ivGender;
    this.ivPhoto = ivPhoto;
    this.ivVideoCall = ivVideoCall;
    this.layoutAboutUS = layoutAboutUS;
    this.layoutChildren = layoutChildren;
    this.layoutDrinking = layoutDrinking;
    this.layoutEyecolor = layoutEyecolor;
    this.layoutHeights = layoutHeights;
    this.layoutInfo = layoutInfo;
    this.layoutLiving = layoutLiving;
    this.layoutPersonalInfo = layoutPersonalInfo;
    this.layoutRelation = layoutRelation;
    this.layoutSexuality = layoutSexuality;
    this.layoutSmoking = layoutSmoking;
    this.layoutWeight = layoutWeight;
    this.layouthairColor = layouthairColor;
    this.llBottom = llBottom;
    this.llLikeFav = llLikeFav;
    this.tvAbout = tvAbout;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvChildern = tvChildern;
    this.tvDrinkingColour = tvDrinkingColour;
    this.tvEyeColour = tvEyeColour;
    this.tvGender = tvGender;
    this.tvHairColour = tvHairColour;
    this.tvHeights = tvHeights;
    this.tvLiving = tvLiving;
    this.tvName = tvName;
    this.tvPhoto = tvPhoto;
    this.tvSexuality = tvSexuality;
    this.tvSmoking = tvSmoking;
    this.tvWeight = tvWeight;
    this.verificationStatus = verificationStatus;
    this.viewlineBelowAbout = viewlineBelowAbout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored at construction. It is attached to a parent only if inflate was
    // called with attachToParent true, or if the caller attached it.
    return rootView;
  }

  @NonNull
  public static ActivityDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a parent and stays
    // detached. It has to be added to a hierarchy, or set as content, through getRoot() before it
    // shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent without attaching it, so the root's layout params come from parent while the
    // inflater returns the root itself. Attaching here would make the inflater return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_detail_data, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    // Attaching after inflation gives the same tree as letting the inflater attach, while keeping
    // the root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh root throws if the layout lacks any required id, so a binding returned
    // from inflate always has every field set.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id, not only one made by inflate.
   * findViewById searches rootView and its descendants. A view with the right id but a different
   * class fails with ClassCastException at the assignment, not with the missing-view exception.
   */
  @NonNull
  public static ActivityDetailDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A labelled block. A break skips the construction at its end and falls through to the throw
    // below it.
    missingId: {
      // id is set before each lookup, so after a break it names exactly the lookup that failed.
      // The order of lookups therefore decides which id gets reported. For example, if both back
      // and tvName are absent, back is reported because it is looked up first.
      id = R.id.Relation;
      TextView Relation = rootView.findViewById(id);
      if (Relation == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bannerSliderPagerTwo;
      ViewPager bannerSliderPagerTwo = rootView.findViewById(id);
      if (bannerSliderPagerTwo == null) {
        break missingId;
      }

      id = R.id.cardViewInterest;
      CardView cardViewInterest = rootView.findViewById(id);
      if (cardViewInterest == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      // Expects a RelativeLayout here. A LinearLayout with the header id would fail the
      // assignment's cast, not this null check.
      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageViewFavorite;
      ImageView imageViewFavorite = rootView.findViewById(id);
      if (imageViewFavorite == null) {
        break missingId;
      }

      id = R.id.imageViewLike;
      ImageView imageViewLike = rootView.findViewById(id);
      if (imageViewLike == null) {
        break missingId;
      }

      id = R.id.imageViewMessage;
      ImageView imageViewMessage = rootView.findViewById(id);
      if (imageViewMessage == null) {
        break missingId;
      }

      id = R.id.imgeMenu;
      ImageView imgeMenu = rootView.findViewById(id);
      if (imgeMenu == null) {
        break missingId;
      }

      id = R.id.indicatorTwo;
      CircleIndicator indicatorTwo = rootView.findViewById(id);
      if (indicatorTwo == null) {
        break missingId;
      }

      // The id is iv_age while the local is ivAge. Each check compares the local just assigned, so
      // copying a block must change both names together.
      id = R.id.iv_age;
      ImageView ivAge = rootView.findViewById(id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.ivAudioCall;
      ImageView ivAudioCall = rootView.findViewById(id);
      if (ivAudioCall == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivVideoCall;
      ImageView ivVideoCall = rootView.findViewById(id);
      if (ivVideoCall == null) {
        break missingId;
      }

      id = R.id.layoutAboutUS;
      LinearLayout layoutAboutUS = rootView.findViewById(id);
      if (layoutAboutUS == null) {
        break missingId;
      }

      id = R.id.layoutChildren;
      LinearLayout layoutChildren = rootView.findViewById(id);
      if (layoutChildren == null) {
        break missingId;
      }

      id = R.id.layoutDrinking;
      LinearLayout layoutDrinking = rootView.findViewById(id);
      if (layoutDrinking == null) {
        break missingId;
      }

      id = R.id.layoutEyecolor;
      LinearLayout layoutEyecolor = rootView.findViewById(id);
      if (layoutEyecolor == null) {
        break missingId;
      }

      id = R.id.layoutHeights;
      LinearLayout layoutHeights = rootView.findViewById(id);
      if (layoutHeights == null) {
        break missingId;
      }

      // layoutInfo must be a RelativeLayout in the layout, like header. The other layout* lookups
      // expect LinearLayout.
      id = R.id.layoutInfo;
      RelativeLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutLiving;
      LinearLayout layoutLiving = rootView.findViewById(id);
      if (layoutLiving == null) {
        break missingId;
      }

      id = R.id.layoutPersonalInfo;
      LinearLayout layoutPersonalInfo = rootView.findViewById(id);
      if (layoutPersonalInfo == null) {
        break missingId;
      }

      id = R.id.layoutRelation;
      LinearLayout layoutRelation = rootView.findViewById(id);
      if (layoutRelation == null) {
        break missingId;
      }

      id = R.id.layoutSexuality;
      LinearLayout layoutSexuality = rootView.findViewById(id);
      if (layoutSexuality == null) {
        break missingId;
      }

      id = R.id.layoutSmoking;
      LinearLayout layoutSmoking = rootView.findViewById(id);
      if (layoutSmoking == null) {
        break missingId;
      }

      id = R.id.layoutWeight;
      LinearLayout layoutWeight = rootView.findViewById(id);
      if (layoutWeight == null) {
        break missingId;
      }

      id = R.id.layouthairColor;
      LinearLayout layouthairColor = rootView.findViewById(id);
      if (layouthairColor == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llLikeFav;
      LinearLayout llLikeFav = rootView.findViewById(id);
      if (llLikeFav == null) {
        break missingId;
      }

      // The tv lookups run after all the container lookups, so a missing container is reported
      // before a missing text view.
      id = R.id.tvAbout;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvChildern;
      TextView tvChildern = rootView.findViewById(id);
      if (tvChildern == null) {
        break missingId;
      }

      id = R.id.tvDrinkingColour;
      TextView tvDrinkingColour = rootView.findViewById(id);
      if (tvDrinkingColour == null) {
        break missingId;
      }

      id = R.id.tvEyeColour;
      TextView tvEyeColour = rootView.findViewById(id);
      if (tvEyeColour == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHairColour;
      TextView tvHairColour = rootView.findViewById(id);
      if (tvHairColour == null) {
        break missingId;
      }

      id = R.id.tvHeights;
      TextView tvHeights = rootView.findViewById(id);
      if (tvHeights == null) {
        break missingId;
      }

      id = R.id.tvLiving;
      TextView tvLiving = rootView.findViewById(id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvSexuality;
      TextView tvSexuality = rootView.findViewById(id);
      if (tvSexuality == null) {
        break missingId;
      }

      id = R.id.tvSmoking;
      TextView tvSmoking = rootView.findViewById(id);
      if (tvSmoking == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.verification_status;
      CardView verificationStatus = rootView.findViewById(id);
      if (verificationStatus == null) {
        break missingId;
      }

      // Looked up as plain View, so this step can fail only when the view is absent, never on
      // type.
      id = R.id.viewline_belowAbout;
      View viewlineBelowAbout = rootView.findViewById(id);
      if (viewlineBelowAbout == null) {
        break missingId;
      }

      // Reached only when all 48 lookups succeed. The cast of rootView to RelativeLayout comes
      // last, so a wrong root type surfaces only after every child has been found.
      return new ActivityDetailDataBinding((RelativeLayout) rootView, Relation, back,
          bannerSliderPagerTwo, cardViewInterest, chipGroup, header, imageViewFavorite, imageViewLike,
          imageViewMessage, imgeMenu, indicatorTwo, ivAge, ivAudioCall, ivGender, ivPhoto,
          ivVideoCall, layoutAboutUS, layoutChildren, layoutDrinking, layoutEyecolor, layoutHeights,
          layoutInfo, layoutLiving, layoutPersonalInfo, layoutRelation, layoutSexuality,
          layoutSmoking, layoutWeight, layouthairColor, llBottom, llLikeFav, tvAbout, tvAddress,
          tvAge, tvChildern, tvDrinkingColour, tvEyeColour, tvGender, tvHairColour, tvHeights,
          tvLiving, tvName, tvPhoto, tvSexuality, tvSmoking, tvWeight, verificationStatus,
          viewlineBelowAbout);
    }
    // Runs only on the failure path. getResourceName turns the numeric id into package:type/name
    // form for the message, for example com.alrenor:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding fails here at bind time, as a NullPointerException
    // carrying the id name, rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

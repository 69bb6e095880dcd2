/*
 * Gives typed access to the views of the activity_user_profile_detail layout: a LinearLayout root
 * with a header, a back image, a ViewPager and CircleIndicator, a save button, two LinearLayout
 * sections and many Material text fields. The inflate overloads create the tree and pass its root
 * to bind. bind resolves thirty child views by ID in field order and throws on the first one
 * absent, and the private constructor stores them. The holder keeps no state beyond these
 * references.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityUserProfileDetailBinding implements ViewBinding {
  /**
   * The only view not looked up by ID: it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText Dob;

  /**
   * A TextInputLayout, not an edit text, so getText is unavailable and its inner field is reached
   * with getEditText(); Loaction, tvGender and tvLiving are typed the same way.
   */
  @NonNull
  public final TextInputLayout Education;

  @NonNull
  public final TextInputEditText Gender;

  @NonNull
  public final TextInputLayout Loaction;

  @NonNull
  public final ImageView back;

  /**
   * The androidx ViewPager class; bind casts to it, so a ViewPager2 under this ID would throw
   * ClassCastException.
   */
  @NonNull
  public final ViewPager bannerSliderPagerTwo;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final TextInputEditText etAboutUsField;

  @NonNull
  public final TextInputEditText etEducation;

  @NonNull
  public final TextInputEditText etInterest;

  @NonNull
  public final TextInputEditText etLiving;

  @NonNull
  public final TextInputEditText etLocation;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etcompany;

  @NonNull
  public final RelativeLayout header;

  /**
   * Nothing here links this indicator to bannerSliderPagerTwo or gives the pager an adapter; the
   * caller does both.
   */
  @NonNull
  public final CircleIndicator indicatorTwo;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout personalinfo;

  @NonNull
  public final TextInputEditText tvChildren;

  @NonNull
  public final TextInputEditText tvDrinking;

  @NonNull
  public final TextInputEditText tvEyeColor;

  @NonNull
  public final TextInputEditText tvFaith;

  @NonNull
  public final TextInputLayout tvGender;

  @NonNull
  public final TextInputEditText tvHairColor;

  @NonNull
  public final TextInputEditText tvHeight;

  @NonNull
  public final TextInputLayout tvLiving;

  @NonNull
  public final TextInputEditText tvRelationShip;

  @NonNull
  public final TextInputEditText tvSexuality;

  @NonNull
  public final TextInputEditText tvSmoking;

  @NonNull
  public final TextInputEditText tvWeight;

  /**
   * Thirty-one parameters in the order bind passes them. Many share a type, so swapping two
   * TextInputEditText arguments would still compile but bind the wrong view to a field.
   */
  private ActivityUserProfileDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText Dob, @NonNull TextInputLayout Education,
      @NonNull TextInputEditText Gender, @NonNull TextInputLayout Loaction, @NonNull ImageView back,
      @NonNull ViewPager bannerSliderPagerTwo, @NonNull TextView buttonSave,
      @NonNull TextInputEditText etAboutUsField, @NonNull TextInputEditText etEducation,
      @NonNull TextInputEditText etInterest, @NonNull TextInputEditText etLiving,
      @NonNull TextInputEditText etLocation, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etcompany, @NonNull RelativeLayout header,
      @NonNull CircleIndicator indicatorTwo, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout personalinfo, @NonNull TextInputEditText tvChildren,
      @NonNull TextInputEditText tvDrinking, @NonNull TextInputEditText tvEyeColor,
      @NonNull TextInputEditText tvFaith, @NonNull TextInputLayout tvGender,
      @NonNull TextInputEditText tvHairColor, @NonNull TextInputEditText tvHeight,
      @NonNull TextInputLayout tvLiving, @NonNull TextInputEditText tvRelationShip,
      @NonNull TextInputEditText tvSexuality, @NonNull TextInputEditText tvSmoking,
      @NonNull TextInputEditText tvWeight) {
    this.rootView = rootView;
    this.Dob = Dob;
    this.Education = Education;
    this.Gender = Gender;
    this.Loaction = Loaction;
    this.back = back;
    this.bannerSliderPagerTwo = bannerSliderPagerTwo;
    this.buttonSave = buttonSave;
    this.etAboutUsField = etAboutUsField;
    this.etEducation = etEducation;
    this.etInterest = etInterest;
    this.etLiving = etLiving;
    this.etLocation = etLocation;
    this.etName = etName;
    this.etcompany = etcompany;
    this.header = header;
    this.indicatorTwo = indicatorTwo;
    this.layoutInfo = layoutInfo;
    this.personalinfo = personalinfo;
    this.tvChildren = tvChildren;
    this.tvDrinking = tvDrinking;
    this.tvEyeColor = tvEyeColor;
    this.tvFaith = tvFaith;
    this.tvGender = tvGender;
    this.tvHairColor = tvHairColor;
    this.tvHeight = tvHeight;
    this.tvLiving = tvLiving;
    this.tvRelationShip = tvRelationShip;
    this.tvSexuality = tvSexuality;
    this.tvSmoking = tvSmoking;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the LinearLayout that bind received, the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form; the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityUserProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false regardless of the flag, so bind always receives the
    // layout's own root; inflating with true and a parent would return the parent instead.
    View root = inflater.inflate(R.layout.activity_user_profile_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID that came back null.
    int id;
    // Thirty lookups in field order; the first null skips all later ones, so fixing one missing
    // view can expose the next on the following run.
    missingId: {
      id = R.id.Dob;
      // findViewById matches rootView itself or any descendant; if several views share an ID, only
      // one of them is returned.
      TextInputEditText Dob = (TextInputEditText) rootView.findViewById(id);
      if (Dob == null) {
        break missingId;
      }

      id = R.id.Education;
      // Cast to TextInputLayout: a TextInputEditText under this ID would pass the null check but
      // throw ClassCastException here.
      TextInputLayout Education = (TextInputLayout) rootView.findViewById(id);
      if (Education == null) {
        break missingId;
      }

      id = R.id.Gender;
      TextInputEditText Gender = (TextInputEditText) rootView.findViewById(id);
      if (Gender == null) {
        break missingId;
      }

      id = R.id.Loaction;
      TextInputLayout Loaction = (TextInputLayout) rootView.findViewById(id);
      if (Loaction == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bannerSliderPagerTwo;
      ViewPager bannerSliderPagerTwo = (ViewPager) rootView.findViewById(id);
      if (bannerSliderPagerTwo == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      TextView buttonSave = (TextView) rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.etAboutUsField;
      TextInputEditText etAboutUsField = (TextInputEditText) rootView.findViewById(id);
      if (etAboutUsField == null) {
        break missingId;
      }

      id = R.id.etEducation;
      TextInputEditText etEducation = (TextInputEditText) rootView.findViewById(id);
      if (etEducation == null) {
        break missingId;
      }

      id = R.id.etInterest;
      TextInputEditText etInterest = (TextInputEditText) rootView.findViewById(id);
      if (etInterest == null) {
        break missingId;
      }

      id = R.id.etLiving;
      TextInputEditText etLiving = (TextInputEditText) rootView.findViewById(id);
      if (etLiving == null) {
        break missingId;
      }

      id = R.id.etLocation;
      TextInputEditText etLocation = (TextInputEditText) rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = (TextInputEditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etcompany;
      TextInputEditText etcompany = (TextInputEditText) rootView.findViewById(id);
      if (etcompany == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.indicatorTwo;
      // The null check catches only an absent view; a view of another class under this ID fails at
      // the cast.
      CircleIndicator indicatorTwo = (CircleIndicator) rootView.findViewById(id);
      if (indicatorTwo == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = (LinearLayout) rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.personalinfo;
      LinearLayout personalinfo = (LinearLayout) rootView.findViewById(id);
      if (personalinfo == null) {
        break missingId;
      }

      id = R.id.tvChildren;
      TextInputEditText tvChildren = (TextInputEditText) rootView.findViewById(id);
      if (tvChildren == null) {
        break missingId;
      }

      id = R.id.tvDrinking;
      TextInputEditText tvDrinking = (TextInputEditText) rootView.findViewById(id);
      if (tvDrinking == null) {
        break missingId;
      }

      id = R.id.tvEyeColor;
      TextInputEditText tvEyeColor = (TextInputEditText) rootView.findViewById(id);
      if (tvEyeColor == null) {
        break missingId;
      }

      id = R.id.tvFaith;
      TextInputEditText tvFaith = (TextInputEditText) rootView.findViewById(id);
      if (tvFaith == null) {
        break missingId;
      }

      id = R.id.tvGender;
      // Resolves to a TextInputLayout, while Gender above is a TextInputEditText; both IDs are
      // required.
      TextInputLayout tvGender = (TextInputLayout) rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHairColor;
      TextInputEditText tvHairColor = (TextInputEditText) rootView.findViewById(id);
      if (tvHairColor == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextInputEditText tvHeight = (TextInputEditText) rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvLiving;
      TextInputLayout tvLiving = (TextInputLayout) rootView.findViewById(id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tvRelationShip;
      TextInputEditText tvRelationShip = (TextInputEditText) rootView.findViewById(id);
      if (tvRelationShip == null) {
        break missingId;
      }

      id = R.id.tvSexuality;
      TextInputEditText tvSexuality = (TextInputEditText) rootView.findViewById(id);
      if (tvSexuality == null) {
        break missingId;
      }

      id = R.id.tvSmoking;
      TextInputEditText tvSmoking = (TextInputEditText) rootView.findViewById(id);
      if (tvSmoking == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextInputEditText tvWeight = (TextInputEditText) rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the LinearLayout cast is the last check
      // and fails for any other root type.
      return new ActivityUserProfileDetailBinding((LinearLayout) rootView, Dob, Education, Gender,
          Loaction, back, bannerSliderPagerTwo, buttonSave, etAboutUsField, etEducation, etInterest,
          etLiving, etLocation, etName, etcompany, header, indicatorTwo, layoutInfo, personalinfo,
          tvChildren, tvDrinking, tvEyeColor, tvFaith, tvGender, tvHairColor, tvHeight, tvLiving,
          tvRelationShip, tvSexuality, tvSmoking, tvWeight);
    }
    // Example: with every view up to etcompany present but header absent, id equals R.id.header
    // and the message ends with a name such as com.alrenor:id/header.
    String missingId = rootView.getResources().getResourceName(id);
    // Here a NullPointerException means the inflated tree lacks a required view, not that an
    // argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

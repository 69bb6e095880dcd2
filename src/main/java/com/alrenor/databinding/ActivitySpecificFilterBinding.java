/*
 * Holds typed, final references to the views of the activity_specific_filter layout, so callers
 * reach each view without searching the tree again. The inflate overloads turn the layout resource
 * into a view tree and pass its root to bind; bind can also be called directly on a tree that was
 * inflated elsewhere. bind looks up 29 ids in a fixed order and builds the object only when every
 * one of them is found. If any lookup fails, it throws instead of returning an object with missing
 * views. Once built, an instance never changes which views it points at, though the views
 * themselves stay mutable.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.innovattic.rangeseekbar.RangeSeekBar;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing the
 * concrete layout type.
 */
public final class ActivitySpecificFilterBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its RelativeLayout type comes from the cast in bind,
   * not from any check made at construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnApplyFilter;

  @NonNull
  public final TextView btnClearFilter;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final CardView cardViewHeader;

  @NonNull
  public final LinearLayout changeLocation;

  @NonNull
  public final TextInputEditText etInterest;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * The three range bars use the imported RangeSeekBar type, while seekbarDistance below is the
   * platform SeekBar. Code that handles them must use the matching listener types.
   */
  @NonNull
  public final RangeSeekBar rsbAge;

  @NonNull
  public final RangeSeekBar rsbHeight;

  @NonNull
  public final RangeSeekBar rsbWeight;

  @NonNull
  public final SeekBar seekbarDistance;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextInputEditText tvDrinking;

  @NonNull
  public final TextInputEditText tvEyeColor;

  @NonNull
  public final TextInputEditText tvFaith;

  @NonNull
  public final TextInputEditText tvHairColor;

  @NonNull
  public final TextInputEditText tvLiving;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMen;

  @NonNull
  public final TextInputEditText tvSexuality;

  @NonNull
  public final TextInputEditText tvSmoking;

  @NonNull
  public final TextView tvWomen;

  @NonNull
  public final TextView tvmaxHeightRange;

  @NonNull
  public final TextView tvmaxRange;

  @NonNull
  public final TextView tvmaxWeightRange;

  @NonNull
  public final TextView tvminHeightRange;

  @NonNull
  public final TextView tvminRange;

  @NonNull
  public final TextView tvminWeightRange;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has returned
   * non-null. The arguments are positional and many share a type (TextView, TextInputEditText). A
   * reordered argument in bind would still compile but would store one view under another view's
   * field.
   */
  private ActivitySpecificFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnApplyFilter, @NonNull TextView btnClearFilter,
      @NonNull LinearLayout buttonLayout, @NonNull CardView cardViewHeader,
      @NonNull LinearLayout changeLocation, @NonNull TextInputEditText etInterest,
      @NonNull ImageView imageViewBack, @NonNull RangeSeekBar rsbAge,
      @NonNull RangeSeekBar rsbHeight, @NonNull RangeSeekBar rsbWeight,
      @NonNull SeekBar seekbarDistance, @NonNull TextView tvAll, @NonNull TextView tvDistance,
      @NonNull TextInputEditText tvDrinking, @NonNull TextInputEditText tvEyeColor,
      @NonNull TextInputEditText tvFaith, @NonNull TextInputEditText tvHairColor,
      @NonNull TextInputEditText tvLiving, @NonNull TextView tvLocation, @NonNull TextView tvMen,
      @NonNull TextInputEditText tvSexuality, @NonNull TextInputEditText tvSmoking,
      @NonNull TextView tvWomen, @NonNull TextView tvmaxHeightRange, @NonNull TextView tvmaxRange,
      @NonNull TextView tvmaxWeightRange, @NonNull TextView tvminHeightRange,
      @NonNull TextView tvminRange, @NonNull TextView tvminWeightRange) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.btnClearFilter = btnClearFilter;
    this.buttonLayout = buttonLayout;
    this.cardViewHeader = cardViewHeader;
    this.changeLocation = changeLocation;
    this.etInterest = etInterest;
    this.imageViewBack = imageViewBack;
    this.rsbAge = rsbAge;
    this.rsbHeight = rsbHeight;
    this.rsbWeight = rsbWeight;
    this.seekbarDistance = seekbarDistance;
    this.tvAll = tvAll;
    this.tvDistance = tvDistance;
    this.tvDrinking = tvDrinking;
    this.tvEyeColor = tvEyeColor;
    this.tvFaith = tvFaith;
    this.tvHairColor = tvHairColor;
    this.tvLiving = tvLiving;
    this.tvLocation = tvLocation;
    this.tvMen = tvMen;
    this.tvSexuality = tvSexuality;
    this.tvSmoking = tvSmoking;
    this.tvWomen = tvWomen;
    this.tvmaxHeightRange = tvmaxHeightRange;
    this.tvmaxRange = tvmaxRange;
    this.tvmaxWeightRange = tvmaxWeightRange;
    this.tvminHeightRange = tvminHeightRange;
    this.tvminRange = tvminRange;
    this.tvminWeightRange = tvminWeightRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecificFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the root element are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecificFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it. attachToRoot is false, so
    // the call returns the layout's own root rather than the parent. Attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_specific_filter, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView would otherwise
    // be called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups give the same result whether or not the root has just been attached, since they
    // search only within root.
    return bind(root);
  }

  @NonNull
  public static ActivitySpecificFilterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A break from this labeled block skips the return at its end and falls through to the throw
    // below, with id still holding the id whose lookup failed. For example, if rsbHeight is
    // absent, the lookups from btnApplyFilter to rsbAge succeed, id is R.id.rsbHeight at the
    // break, and the views after it are never searched.
    missingId: {
      // id is assigned before each lookup so that the failure path knows which lookup broke out.
      id = R.id.btnApplyFilter;
      // findViewById checks the root and then its descendants. The result is cast to the declared
      // type, so a view of some other class carrying this id fails with ClassCastException rather
      // than a null.
      TextView btnApplyFilter = rootView.findViewById(id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.btnClearFilter;
      TextView btnClearFilter = rootView.findViewById(id);
      if (btnClearFilter == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cardViewHeader;
      CardView cardViewHeader = rootView.findViewById(id);
      if (cardViewHeader == null) {
        break missingId;
      }

      id = R.id.changeLocation;
      LinearLayout changeLocation = rootView.findViewById(id);
      if (changeLocation == null) {
        break missingId;
      }

      id = R.id.etInterest;
      TextInputEditText etInterest = rootView.findViewById(id);
      if (etInterest == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.rsbAge;
      RangeSeekBar rsbAge = rootView.findViewById(id);
      if (rsbAge == null) {
        break missingId;
      }

      id = R.id.rsbHeight;
      RangeSeekBar rsbHeight = rootView.findViewById(id);
      if (rsbHeight == null) {
        break missingId;
      }

      id = R.id.rsbWeight;
      RangeSeekBar rsbWeight = rootView.findViewById(id);
      if (rsbWeight == null) {
        break missingId;
      }

      id = R.id.seekbarDistance;
      SeekBar seekbarDistance = rootView.findViewById(id);
      if (seekbarDistance == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDrinking;
      TextInputEditText tvDrinking = rootView.findViewById(id);
      if (tvDrinking == null) {
        break missingId;
      }

      id = R.id.tvEyeColor;
      TextInputEditText tvEyeColor = rootView.findViewById(id);
      if (tvEyeColor == null) {
        break missingId;
      }

      id = R.id.tvFaith;
      TextInputEditText tvFaith = rootView.findViewById(id);
      if (tvFaith == null) {
        break missingId;
      }

      id = R.id.tvHairColor;
      TextInputEditText tvHairColor = rootView.findViewById(id);
      if (tvHairColor == null) {
        break missingId;
      }

      id = R.id.tvLiving;
      TextInputEditText tvLiving = rootView.findViewById(id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMen;
      TextView tvMen = rootView.findViewById(id);
      if (tvMen == null) {
        break missingId;
      }

      id = R.id.tvSexuality;
      TextInputEditText tvSexuality = rootView.findViewById(id);
      if (tvSexuality == null) {
        break missingId;
      }

      id = R.id.tvSmoking;
      TextInputEditText tvSmoking = rootView.findViewById(id);
      if (tvSmoking == null) {
        break missingId;
      }

      id = R.id.tvWomen;
      TextView tvWomen = rootView.findViewById(id);
      if (tvWomen == null) {
        break missingId;
      }

      id = R.id.tvmaxHeightRange;
      TextView tvmaxHeightRange = rootView.findViewById(id);
      if (tvmaxHeightRange == null) {
        break missingId;
      }

      id = R.id.tvmaxRange;
      TextView tvmaxRange = rootView.findViewById(id);
      if (tvmaxRange == null) {
        break missingId;
      }

      id = R.id.tvmaxWeightRange;
      TextView tvmaxWeightRange = rootView.findViewById(id);
      if (tvmaxWeightRange == null) {
        break missingId;
      }

      id = R.id.tvminHeightRange;
      TextView tvminHeightRange = rootView.findViewById(id);
      if (tvminHeightRange == null) {
        break missingId;
      }

      id = R.id.tvminRange;
      TextView tvminRange = rootView.findViewById(id);
      if (tvminRange == null) {
        break missingId;
      }

      id = R.id.tvminWeightRange;
      TextView tvminWeightRange = rootView.findViewById(id);
      if (tvminWeightRange == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order. The cast is the only place where
      // the root's class is checked.
      return new ActivitySpecificFilterBinding((RelativeLayout) rootView, btnApplyFilter,
          btnClearFilter, buttonLayout, cardViewHeader, changeLocation, etInterest, imageViewBack,
          rsbAge, rsbHeight, rsbWeight, seekbarDistance, tvAll, tvDistance, tvDrinking, tvEyeColor,
          tvFaith, tvHairColor, tvLiving, tvLocation, tvMen, tvSexuality, tvSmoking, tvWomen,
          tvmaxHeightRange, tvmaxRange, tvmaxWeightRange, tvminHeightRange, tvminRange,
          tvminWeightRange);
    }
    // getResourceName returns the qualified package:id/name form, which makes the message point at
    // the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a custom type, so callers that
    // catch it must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

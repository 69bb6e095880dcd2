/*
 * Binds the dialog_filter layout: a RelativeLayout root holding 32 child views, among them apply
 * and clear buttons, three RangeSeekBar widgets for age, height and weight with min and max
 * TextViews, an age AppCompatSeekBar, a distance SeekBar and a set of TextInputEditText fields.
 * inflate builds the view tree and passes its root to bind. bind fetches every child by id in the
 * order written and either constructs the binding or throws at the first absent one. Callers then
 * read the public final fields directly; the binding keeps no state beyond these references and
 * the root.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.innovattic.rangeseekbar.RangeSeekBar;

public final class DialogFilterBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; it is the same object that was passed
   * to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor. Because bind builds a binding only
   * after all lookups succeed, none of them is null on a binding it returns.
   */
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
  public final ImageView cross;

  @NonNull
  public final LinearLayout layoutIntrest;

  @NonNull
  public final LinearLayout layoutSpecoficFilter;

  @NonNull
  public final LinearLayout linearLayoutSeekbar;

  /**
   * The three RangeSeekBar fields use the imported com.innovattic.rangeseekbar widget; the views
   * with these ids in the layout must be of that class, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RangeSeekBar rsbAge;

  @NonNull
  public final RangeSeekBar rsbHeight;

  @NonNull
  public final RangeSeekBar rsbWeight;

  /**
   * The age bar is typed AppCompatSeekBar while the distance bar below is a plain SeekBar; each
   * field type fixes which class the layout must use for that id.
   */
  @NonNull
  public final AppCompatSeekBar seekBarAge;

  @NonNull
  public final SeekBar seekBarDistancE;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDistance;

  /**
   * Despite the tv prefix, this and six other fields are TextInputEditText, so they hold editable
   * text rather than plain labels.
   */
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

  /**
   * The six tvmin and tvmax TextViews form min and max pairs for height, for the unnamed range and
   * for weight.
   */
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
   * Arguments are matched by position, and many share the type TextView, LinearLayout or
   * TextInputEditText. Reordering parameters here or arguments in bind therefore still compiles
   * but puts views into the wrong fields.
   */
  private DialogFilterBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnApplyFilter,
      @NonNull TextView btnClearFilter, @NonNull LinearLayout buttonLayout,
      @NonNull CardView cardViewHeader, @NonNull LinearLayout changeLocation,
      @NonNull ImageView cross, @NonNull LinearLayout layoutIntrest,
      @NonNull LinearLayout layoutSpecoficFilter, @NonNull LinearLayout linearLayoutSeekbar,
      @NonNull RangeSeekBar rsbAge, @NonNull RangeSeekBar rsbHeight,
      @NonNull RangeSeekBar rsbWeight, @NonNull AppCompatSeekBar seekBarAge,
      @NonNull SeekBar seekBarDistancE, @NonNull TextView tvAll, @NonNull TextView tvDistance,
      @NonNull TextInputEditText tvDrinking, @NonNull TextInputEditText tvEyeColor,
      @NonNull TextInputEditText tvFaith, @NonNull TextInputEditText tvHairColor,
      @NonNull TextInputEditText tvLiving, @NonNull TextView tvLocation, @NonNull TextView tvMen,
      @NonNull TextInputEditText tvSexuality, @NonNull TextInputEditText tvSmoking,
      @NonNull TextView tvWomen, @NonNull TextView tvmaxHeightRange,
      @NonNull TextView tvmaxRange, @NonNull TextView tvmaxWeightRange,
      @NonNull TextView tvminHeightRange, @NonNull TextView tvminRange,
      @NonNull TextView tvminWeightRange) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.btnClearFilter = btnClearFilter;
    this.buttonLayout = buttonLayout;
    this.cardViewHeader = cardViewHeader;
    this.changeLocation = changeLocation;
    this.cross = cross;
    this.layoutIntrest = layoutIntrest;
    this.layoutSpecoficFilter = layoutSpecoficFilter;
    this.linearLayoutSeekbar = linearLayoutSeekbar;
    this.rsbAge = rsbAge;
    this.rsbHeight = rsbHeight;
    this.rsbWeight = rsbWeight;
    this.seekBarAge = seekBarAge;
    this.seekBarDistancE = seekBarDistancE;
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
    // Returns the same RelativeLayout that bind received, declared with a narrower type than the
    // View that ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root element have no parent to be
    // resolved against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for it. false makes
    // inflate return the layout root instead of parent, and attachment is done separately below.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed check breaks out of this labeled block with id still set to the id that was just
    // tried, so the code after the block knows which view was absent.
    missingId: {
      // Lookups run in this fixed order and the exception names only the first failure; for
      // example, with both tvMen and tvWomen absent, the message reports tvMen.
      id = R.id.btnApplyFilter;
      // findViewById searches the root and its descendants, and its generic result is cast to the
      // variable's type. An id on a view of another class therefore throws ClassCastException here
      // instead of breaking out.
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

      id = R.id.cross;
      ImageView cross = rootView.findViewById(id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.layoutIntrest;
      LinearLayout layoutIntrest = rootView.findViewById(id);
      if (layoutIntrest == null) {
        break missingId;
      }

      id = R.id.layoutSpecoficFilter;
      LinearLayout layoutSpecoficFilter = rootView.findViewById(id);
      if (layoutSpecoficFilter == null) {
        break missingId;
      }

      id = R.id.linearLayoutSeekbar;
      LinearLayout linearLayoutSeekbar = rootView.findViewById(id);
      if (linearLayoutSeekbar == null) {
        break missingId;
      }

      id = R.id.rsbAge;
      // Same rule as every lookup: this must find a RangeSeekBar, not a plain SeekBar, or the
      // assignment fails with ClassCastException.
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

      id = R.id.seekBarAge;
      AppCompatSeekBar seekBarAge = rootView.findViewById(id);
      if (seekBarAge == null) {
        break missingId;
      }

      id = R.id.seekBarDistancE;
      SeekBar seekBarDistancE = rootView.findViewById(id);
      if (seekBarDistancE == null) {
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

      // Reached only after all 32 lookups pass; the root cast can still throw ClassCastException
      // if the view given to bind is not a RelativeLayout.
      return new DialogFilterBinding((RelativeLayout) rootView, btnApplyFilter, btnClearFilter,
          buttonLayout, cardViewHeader, changeLocation, cross, layoutIntrest, layoutSpecoficFilter,
          linearLayoutSeekbar, rsbAge, rsbHeight, rsbWeight, seekBarAge, seekBarDistancE, tvAll,
          tvDistance, tvDrinking, tvEyeColor, tvFaith, tvHairColor, tvLiving, tvLocation, tvMen,
          tvSexuality, tvSmoking, tvWomen, tvmaxHeightRange, tvmaxRange, tvmaxWeightRange,
          tvminHeightRange, tvminRange, tvminWeightRange);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. If cross is
    // absent, for example, the message ends in :id/cross.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the row_favourite layout, rooted at a LinearLayout, to a holder with a CardView, two
 * ImageViews and two TextViews. inflate creates the tree and forwards it to bind. bind resolves
 * each id under the root and builds the holder only when none is missing, otherwise it throws
 * naming the first missing id. Two ids, offer_image and sample_text, keep their underscore
 * spelling in R.id while their fields are offerImage and sampleText.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class RowFavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView favouratecard;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final TextView sampleText;

  @NonNull
  public final TextView tvAddress;

  private RowFavouriteBinding(@NonNull LinearLayout rootView, @NonNull CardView favouratecard,
      @NonNull ImageView imageLike, @NonNull ImageView offerImage, @NonNull TextView sampleText,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.favouratecard = favouratecard;
    this.imageLike = imageLike;
    this.offerImage = offerImage;
    this.sampleText = sampleText;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false so the call returns the row
    // root, and attaching is left to addView.
    View root = inflater.inflate(R.layout.row_favourite, parent, false);
    // With attachToParent true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFavouriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.favouratecard;
      CardView favouratecard = rootView.findViewById(id);
      if (favouratecard == null) {
        break missingId;
      }

      id = R.id.imageLike;
      ImageView imageLike = rootView.findViewById(id);
      if (imageLike == null) {
        break missingId;
      }

      // The id keeps its layout spelling, so a failure here reports offer_image, not the field
      // name offerImage.
      id = R.id.offer_image;
      ImageView offerImage = rootView.findViewById(id);
      if (offerImage == null) {
        break missingId;
      }

      // Like offer_image, a missing view here is reported under the id name sample_text.
      id = R.id.sample_text;
      TextView sampleText = rootView.findViewById(id);
      if (sampleText == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new RowFavouriteBinding((LinearLayout) rootView, favouratecard, imageLike, offerImage,
          sampleText, tvAddress);
    }
    // Because the checks stop at the first null, the message names one id only, even when several
    // views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

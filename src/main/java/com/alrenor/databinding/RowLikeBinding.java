/*
 * Binds the row_like layout to a holder rooted at a RelativeLayout, with a CardView, two
 * ImageViews, a LinearLayout and two TextViews. inflate builds the tree and hands it to bind. bind
 * resolves every id under the root and returns the holder only when all are present; otherwise it
 * throws naming the first missing id. Several ids match those in row_favourite, but the root type
 * here differs, so the two holders cannot take each other's trees.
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

import com.alrenor.R;

public final class RowLikeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other row holders, because bind
   * casts the root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView favouratecard;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final TextView sampleText;

  @NonNull
  public final TextView tvAddress;

  private RowLikeBinding(@NonNull RelativeLayout rootView, @NonNull CardView favouratecard,
      @NonNull ImageView imageLike, @NonNull LinearLayout layoutName,
      @NonNull ImageView offerImage, @NonNull TextView sampleText, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.favouratecard = favouratecard;
    this.imageLike = imageLike;
    this.layoutName = layoutName;
    this.offerImage = offerImage;
    this.sampleText = sampleText;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the row root is what gets returned and bound; the parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.row_like, parent, false);
    // Attaching calls addView on the parent, which must therefore be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLikeBinding bind(@NonNull View rootView) {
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

      id = R.id.layoutName;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      // The id keeps the underscore spelling offer_image, and a missing view is reported under
      // that name rather than offerImage.
      id = R.id.offer_image;
      ImageView offerImage = rootView.findViewById(id);
      if (offerImage == null) {
        break missingId;
      }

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

      // Passing a tree whose root is a LinearLayout, such as one from row_favourite, fails at this
      // cast even though the child ids match.
      return new RowLikeBinding((RelativeLayout) rootView, favouratecard, imageLike, layoutName,
          offerImage, sampleText, tvAddress);
    }
    // Only the first missing id is named; if favouratecard is absent, none of the later ids are
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

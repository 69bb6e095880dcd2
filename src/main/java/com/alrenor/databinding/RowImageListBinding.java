/*
 * Binds the row_image_list layout, rooted at a LinearLayout, to a holder with two RelativeLayouts,
 * two ImageViews and two TextViews. Either inflate method builds the tree and passes it to bind.
 * bind looks up the ids in a fixed order and returns the holder only when all six are found. On
 * the first missing id it throws a NullPointerException carrying that id's resource name.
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

import com.alrenor.R;

public final class RowImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imgAddImage;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvVerified;

  private RowImageListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout imgAddImage,
      @NonNull ImageView imgProfile, @NonNull ImageView ivOptions,
      @NonNull RelativeLayout layoutImage, @NonNull TextView tvPrimary,
      @NonNull TextView tvVerified) {
    this.rootView = rootView;
    this.imgAddImage = imgAddImage;
    this.imgProfile = imgProfile;
    this.ivOptions = ivOptions;
    this.layoutImage = layoutImage;
    this.tvPrimary = tvPrimary;
    this.tvVerified = tvVerified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back; the parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.row_image_list, parent, false);
    // A null parent with attachToParent true fails on addView, so attachment needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The first null lookup breaks out with id still set to that view's id; later ids in the block
    // are then never checked.
    missingId: {
      id = R.id.imgAddImage;
      // The found view is cast to RelativeLayout on assignment, so the view with this id must be a
      // RelativeLayout or the cast throws before the null check.
      RelativeLayout imgAddImage = rootView.findViewById(id);
      if (imgAddImage == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ivOptions;
      ImageView ivOptions = rootView.findViewById(id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      RelativeLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView tvPrimary = rootView.findViewById(id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tvVerified;
      TextView tvVerified = rootView.findViewById(id);
      if (tvVerified == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new RowImageListBinding((LinearLayout) rootView, imgAddImage, imgProfile, ivOptions,
          layoutImage, tvPrimary, tvVerified);
    }
    // getResourceName maps the numeric id back to its package:id/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

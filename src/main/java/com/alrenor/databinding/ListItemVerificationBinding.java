/*
 * Binds the list_item_verification layout, whose root is a CardView, to fields for a nested upload
 * card, a rounded image and four text views. The inflate path creates the tree and passes it to
 * bind, and bind can also be called on an existing view. The root does double duty: it is both the
 * value getRoot returns and the cvImage field, so the two refer to the same object. Every other
 * child is looked up and checked in order before the holder is built.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListItemVerificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike the other children, this is never searched for: bind assigns it the root view itself.
   */
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final CardView cvUpload;

  @NonNull
  public final RoundedImageView ivVerification;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private. bind passes the root twice, once as rootView and once as cvImage.
   */
  private ListItemVerificationBinding(@NonNull CardView rootView, @NonNull CardView cvImage,
      @NonNull CardView cvUpload, @NonNull RoundedImageView ivVerification,
      @NonNull TextView tvDescription, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.cvUpload = cvUpload;
    this.ivVerification = ivVerification;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done separately through
    // addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVerificationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CardView fails with
      // ClassCastException before a missing child could be reported. No id is set for this step,
      // because the root cannot be null.
      CardView cvImage = (CardView) rootView;

      // Lookups run from cvUpload to tvUpload. The first null leaves its id in place for the
      // message, e.g. a missing tvStatus means tvTitle and tvUpload are never searched.
      id = R.id.cvUpload;
      CardView cvUpload = rootView.findViewById(id);
      if (cvUpload == null) {
        break missingId;
      }

      id = R.id.ivVerification;
      RoundedImageView ivVerification = rootView.findViewById(id);
      if (ivVerification == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // Casting again here yields the same object as cvImage.
      return new ListItemVerificationBinding((CardView) rootView, cvImage, cvUpload, ivVerification,
          tvDescription, tvStatus, tvTitle, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Resolves the verify-gesture dialog's six children into typed fields under a RelativeLayout root:
 * a RelativeLayout named EditCameraButton, a RoundedImageView, an ImageView and three text views.
 * The tree either comes from inflating the layout here or is passed to bind directly. In both
 * cases bind looks up the six IDs in a fixed order and creates the binding only when none is
 * missing.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogVerifyGestureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout EditCameraButton;

  @NonNull
  public final TextView buttonUploadImage;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * The view with this ID must be a RoundedImageView; a plain ImageView there makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView profileImage;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessage;

  private DialogVerifyGestureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout EditCameraButton, @NonNull TextView buttonUploadImage,
      @NonNull ImageView ivCloseDialog, @NonNull RoundedImageView profileImage,
      @NonNull TextView tvHeader, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.EditCameraButton = EditCameraButton;
    this.buttonUploadImage = buttonUploadImage;
    this.ivCloseDialog = ivCloseDialog;
    this.profileImage = profileImage;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyGestureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides layout parameters. The addView below
    // does the attaching, and a null parent with a true flag fails there.
    View root = inflater.inflate(R.layout.dialog_verify_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyGestureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before each of the six lookups, so a break leaves it on the first missing
    // view.
    missingId: {
      id = R.id.EditCameraButton;
      RelativeLayout EditCameraButton = rootView.findViewById(id);
      if (EditCameraButton == null) {
        break missingId;
      }

      id = R.id.buttonUploadImage;
      TextView buttonUploadImage = rootView.findViewById(id);
      if (buttonUploadImage == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.profileImage;
      RoundedImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogVerifyGestureBinding((RelativeLayout) rootView, EditCameraButton,
          buttonUploadImage, ivCloseDialog, profileImage, tvHeader, tvMessage);
    }
    // Example: if profileImage is absent, EditCameraButton, buttonUploadImage and ivCloseDialog
    // are found first. The block then exits, and the message names profileImage's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

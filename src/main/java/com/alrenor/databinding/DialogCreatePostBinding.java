/*
 * Binds the dialog_create_post layout's six required views to final fields: an EditText, two
 * ImageViews and three TextViews under a RelativeLayout root. Callers use inflate to build the
 * tree from the layout resource, or bind to wrap a tree they have already inflated. Both paths end
 * in bind, which constructs the holder only after every lookup has found its view.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class DialogCreatePostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView. A Button in the layout also satisfies this, since Button extends TextView,
   * but an ImageView would throw ClassCastException during bind.
   */
  @NonNull
  public final TextView buttonUploadImage;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * Typed as a plain ImageView, so any ImageView subclass at this id passes bind's lookup.
   */
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvUploadImage;

  private DialogCreatePostBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonUploadImage, @NonNull EditText etDescription,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView profileImage,
      @NonNull TextView tvHeader, @NonNull TextView tvUploadImage) {
    this.rootView = rootView;
    this.buttonUploadImage = buttonUploadImage;
    this.etDescription = etDescription;
    this.ivCloseDialog = ivCloseDialog;
    this.profileImage = profileImage;
    this.tvHeader = tvHeader;
    this.tvUploadImage = tvUploadImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatePostBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow field order, so buttonUploadImage is reported first when several views are
      // missing.
      id = R.id.buttonUploadImage;
      TextView buttonUploadImage = rootView.findViewById(id);
      if (buttonUploadImage == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvUploadImage;
      TextView tvUploadImage = rootView.findViewById(id);
      if (tvUploadImage == null) {
        break missingId;
      }

      return new DialogCreatePostBinding((RelativeLayout) rootView, buttonUploadImage, etDescription,
          ivCloseDialog, profileImage, tvHeader, tvUploadImage);
    }
    // Example: a tree lacking tvUploadImage passes five lookups and breaks with id set to
    // R.id.tvUploadImage, so the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

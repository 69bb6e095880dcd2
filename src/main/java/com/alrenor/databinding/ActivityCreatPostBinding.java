/*
 * Holds typed references to the post-creation layout: a description field, a close icon, a profile
 * image and two text views, all inside a RelativeLayout root. inflate turns the layout resource
 * into a view tree and hands it to bind. bind checks each child by id and builds the holder
 * through the private constructor, or throws an exception naming the first id it did not find.
 * getRoot returns that RelativeLayout, so callers get the concrete root type.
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

public final class ActivityCreatPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPost;

  /**
   * Called only from bind once every lookup has succeeded, so none of these final fields is ever
   * null.
   */
  private ActivityCreatPostBinding(@NonNull RelativeLayout rootView, @NonNull EditText etDescription,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView profileImage, @NonNull TextView tvHeader,
      @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.ivCloseDialog = ivCloseDialog;
    this.profileImage = profileImage;
    this.tvHeader = tvHeader;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView below attaches the root when requested.
    // parent must therefore be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_creat_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatPostBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps to the throw with id still holding that lookup's id. For
    // example, a layout lacking both ivCloseDialog and tvPost reports only ivCloseDialog, because
    // it is checked first.
    missingId: {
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

      id = R.id.tvPost;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityCreatPostBinding((RelativeLayout) rootView, etDescription, ivCloseDialog,
          profileImage, tvHeader, tvPost);
    }
    // Turns the id of the failed lookup into its resource name for the message, so the error names
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the watch-video dialog's two button-named text views, close icon, header
 * image, label and header text, found by ID under a RelativeLayout root. Inflating and binding
 * form one path that ends in bind, which resolves the six IDs in order and throws for the first
 * one it cannot find.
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

public final class DialogWatchVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonMembership;

  @NonNull
  public final TextView buttonWatch;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private; only bind calls it, passing six references it has already checked for null.
   */
  private DialogWatchVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonMembership, @NonNull TextView buttonWatch,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivHeader,
      @NonNull TextView textViewLabel, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.buttonMembership = buttonMembership;
    this.buttonWatch = buttonWatch;
    this.ivCloseDialog = ivCloseDialog;
    this.ivHeader = ivHeader;
    this.textViewLabel = textViewLabel;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-built layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent, inflation does not attach. The flag is honoured by addView below, which
    // dereferences parent.
    View root = inflater.inflate(R.layout.dialog_watch_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order buttonMembership, buttonWatch, ivCloseDialog, ivHeader,
    // textViewLabel, tvHeader. Reordering them changes which ID is reported when several are
    // absent.
    missingId: {
      id = R.id.buttonMembership;
      TextView buttonMembership = rootView.findViewById(id);
      if (buttonMembership == null) {
        break missingId;
      }

      id = R.id.buttonWatch;
      TextView buttonWatch = rootView.findViewById(id);
      if (buttonWatch == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      TextView textViewLabel = rootView.findViewById(id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root class throws ClassCastException.
      return new DialogWatchVideoBinding((RelativeLayout) rootView, buttonMembership, buttonWatch,
          ivCloseDialog, ivHeader, textViewLabel, tvHeader);
    }
    // Example: with only ivHeader missing, the first three lookups pass, id is R.id.ivHeader at
    // the break, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

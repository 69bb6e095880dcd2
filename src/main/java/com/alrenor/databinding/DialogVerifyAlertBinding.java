/*
 * Binds the verify-alert dialog's three text views, found by ID under a RelativeLayout root. The
 * inflate overloads delegate to bind, which constructs the binding only after all three lookups
 * succeed.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class DialogVerifyAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonUploadImage;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private; bind is its only caller, so every field is non-null.
   */
  private DialogVerifyAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonUploadImage, @NonNull TextView tvHeader, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.buttonUploadImage = buttonUploadImage;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached, with no parent to supply its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even if a parent is given. The parent only shapes the layout
    // parameters, and addView below attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_verify_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyAlertBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order buttonUploadImage, tvHeader, tvMessage. If several views are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.buttonUploadImage;
      TextView buttonUploadImage = rootView.findViewById(id);
      if (buttonUploadImage == null) {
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

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogVerifyAlertBinding((RelativeLayout) rootView, buttonUploadImage, tvHeader,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

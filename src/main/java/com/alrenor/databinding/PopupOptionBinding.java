/*
 * Binds the popup_option layout, a LinearLayout root containing tvDeleteImage and tvSetPrimary
 * text views. inflate creates the tree and bind resolves both children, throwing with the missing
 * view's name instead of returning a holder with a null field.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class PopupOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeleteImage;

  @NonNull
  public final TextView tvSetPrimary;

  /**
   * Private. bind is the only caller and passes it checked views.
   */
  private PopupOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeleteImage,
      @NonNull TextView tvSetPrimary) {
    this.rootView = rootView;
    this.tvDeleteImage = tvDeleteImage;
    this.tvSetPrimary = tvSetPrimary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attachment is done by the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOptionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step records id first, so a break reports the exact child that failed. tvDeleteImage is
    // checked before tvSetPrimary.
    missingId: {
      id = R.id.tvDeleteImage;
      TextView tvDeleteImage = rootView.findViewById(id);
      if (tvDeleteImage == null) {
        break missingId;
      }

      id = R.id.tvSetPrimary;
      TextView tvSetPrimary = rootView.findViewById(id);
      if (tvSetPrimary == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new PopupOptionBinding((LinearLayout) rootView, tvDeleteImage, tvSetPrimary);
    }
    // The numeric id becomes a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

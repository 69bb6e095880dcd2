/*
 * Binds the dialog_membership layout: a RelativeLayout root with a header TextView, a
 * RoundedImageView profile image from the imported makeramen library, a terms TextView and an
 * upload TextView. Both inflate forms build the views and call bind. bind looks up the four
 * children in order and either constructs the binding or throws naming the first missing id.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogMembershipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonUploadImage;

  /**
   * Typed as the library's RoundedImageView, so the view with this id in the layout must be of
   * that class, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView profileImage;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView tvHeader;

  private DialogMembershipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonUploadImage, @NonNull RoundedImageView profileImage,
      @NonNull TextView terms, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.buttonUploadImage = buttonUploadImage;
    this.profileImage = profileImage;
    this.terms = terms;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; false makes inflate return the layout root, which
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_membership, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMembershipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup assigns id first, so a break from any check carries the missing view's id to
    // the error path below.
    missingId: {
      id = R.id.buttonUploadImage;
      TextView buttonUploadImage = rootView.findViewById(id);
      if (buttonUploadImage == null) {
        break missingId;
      }

      id = R.id.profileImage;
      RoundedImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = rootView.findViewById(id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // The three TextView arguments are positional, so reordering them still compiles but binds
      // the wrong views. The root cast fails with ClassCastException unless the root is a
      // RelativeLayout.
      return new DialogMembershipBinding((RelativeLayout) rootView, buttonUploadImage, profileImage,
          terms, tvHeader);
    }
    // If terms is absent, for example, the message reads "Missing required view with ID: "
    // followed by a name of the form package:id/terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

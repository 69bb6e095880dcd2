/*
 * Wraps the dialog_buy_membership layout, a RelativeLayout root with two ImageViews and three
 * TextViews, and exposes each view as a final field. inflate produces the view tree and forwards
 * it to bind. bind checks the views in declaration order and either builds the holder or throws,
 * so the constructor only ever receives non-null arguments.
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

public final class DialogBuyMembershipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, and bind looks it up with that type, so the view at this id must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView buttonMembership;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView tvHeader;

  private DialogBuyMembershipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonMembership, @NonNull ImageView ivCloseDialog,
      @NonNull ImageView ivHeader, @NonNull TextView textViewLabel, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.buttonMembership = buttonMembership;
    this.ivCloseDialog = ivCloseDialog;
    this.ivHeader = ivHeader;
    this.textViewLabel = textViewLabel;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view bind was given, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static DialogBuyMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buy_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyMembershipBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this sequence is reported.
      id = R.id.buttonMembership;
      TextView buttonMembership = rootView.findViewById(id);
      if (buttonMembership == null) {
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

      return new DialogBuyMembershipBinding((RelativeLayout) rootView, buttonMembership,
          ivCloseDialog, ivHeader, textViewLabel, tvHeader);
    }
    // Reached only through a break, with id holding the failed lookup. For example, a layout
    // lacking ivHeader reports the name of R.id.ivHeader even if textViewLabel is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

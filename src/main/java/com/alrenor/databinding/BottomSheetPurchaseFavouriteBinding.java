/*
 * Gives typed access to the bottom_sheet_purchase_favourite layout. Its FrameLayout root doubles
 * as designBottomSheet and holds cancel and favourite texts, a CircleImageView and three texts.
 * inflate builds the view tree and hands the root to bind; bind can also bind a root that already
 * exists. bind looks up six children in declaration order and takes designBottomSheet from the
 * root. If any child is missing it throws with that child's id, so a constructed instance has
 * every field set.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomSheetPurchaseFavouriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonFavourite;

  @NonNull
  public final FrameLayout designBottomSheet;

  /**
   * Typed as CircleImageView, so the view under imageViewUSer must be that class or a subclass, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imageViewUSer;

  @NonNull
  public final TextView textViewInfoTitle;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewName;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private BottomSheetPurchaseFavouriteBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonFavourite,
      @NonNull FrameLayout designBottomSheet, @NonNull CircleImageView imageViewUSer,
      @NonNull TextView textViewInfoTitle, @NonNull TextView textViewLabel,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonFavourite = buttonFavourite;
    this.designBottomSheet = designBottomSheet;
    this.imageViewUSer = imageViewUSer;
    this.textViewInfoTitle = textViewInfoTitle;
    this.textViewLabel = textViewLabel;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPurchaseFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPurchaseFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root rather than the parent. Attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_purchase_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPurchaseFavouriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = (TextView) rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonFavourite;
      TextView buttonFavourite = (TextView) rootView.findViewById(id);
      if (buttonFavourite == null) {
        break missingId;
      }

      // The root is this view, so there is no lookup and id still holds R.id.buttonFavourite. A
      // root of another type throws ClassCastException here, before imageViewUSer is searched.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.imageViewUSer;
      CircleImageView imageViewUSer = (CircleImageView) rootView.findViewById(id);
      if (imageViewUSer == null) {
        break missingId;
      }

      id = R.id.textViewInfoTitle;
      TextView textViewInfoTitle = (TextView) rootView.findViewById(id);
      if (textViewInfoTitle == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      TextView textViewLabel = (TextView) rootView.findViewById(id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = (TextView) rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once cast as the root and once as designBottomSheet,
      // so both fields refer to the same FrameLayout.
      return new BottomSheetPurchaseFavouriteBinding((FrameLayout) rootView, buttonCancel,
          buttonFavourite, designBottomSheet, imageViewUSer, textViewInfoTitle, textViewLabel,
          textViewName);
    }
    // Example: if textViewLabel is missing, the three earlier lookups pass and designBottomSheet
    // needs none. id is R.id.textViewLabel at the break, and textViewName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

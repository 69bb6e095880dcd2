/*
 * Gives typed access to the bottom_sheet_winners layout: a FrameLayout root also exposed as
 * designBottomSheet, a favourite text, a close image and a RecyclerView. inflate builds the view
 * tree and passes its root to bind, which can also be called on an existing root. bind checks the
 * three children in order and throws with the id of the first one missing, so an instance always
 * has every field set.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class BottomSheetWinnersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonFavourite;

  /**
   * Refers to the same FrameLayout as rootView, because bind assigns the root directly.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind only finds and casts this list; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvWinners;

  private BottomSheetWinnersBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonFavourite, @NonNull FrameLayout designBottomSheet,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvWinners) {
    this.rootView = rootView;
    this.buttonFavourite = buttonFavourite;
    this.designBottomSheet = designBottomSheet;
    this.ivClose = ivClose;
    this.rvWinners = rvWinners;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root for bind. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_winners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWinnersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named.
    int id;
    missingId: {
      id = R.id.buttonFavourite;
      TextView buttonFavourite = (TextView) rootView.findViewById(id);
      if (buttonFavourite == null) {
        break missingId;
      }

      // No lookup is done, so id still holds R.id.buttonFavourite. A root of another type fails
      // here with ClassCastException.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvWinners;
      RecyclerView rvWinners = (RecyclerView) rootView.findViewById(id);
      if (rvWinners == null) {
        break missingId;
      }

      return new BottomSheetWinnersBinding((FrameLayout) rootView, buttonFavourite,
          designBottomSheet, ivClose, rvWinners);
    }
    // Example: if ivClose is missing, buttonFavourite passes, id becomes R.id.ivClose, and
    // rvWinners is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

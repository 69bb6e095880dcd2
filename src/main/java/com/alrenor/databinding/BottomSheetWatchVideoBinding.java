/*
 * Gives typed access to the bottom_sheet_watch_video layout: a FrameLayout root exposed again as
 * designBottomSheet, two texts named as membership and watch buttons, and a label. inflate builds
 * the view tree and passes its root to bind. bind finds the three children in order and throws
 * with the id of the first one that is missing.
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

public final class BottomSheetWatchVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonMembership;

  @NonNull
  public final TextView buttonWatch;

  /**
   * Same object as rootView, since bind assigns the root itself rather than looking it up.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final TextView textViewLabel;

  private BottomSheetWatchVideoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonMembership, @NonNull TextView buttonWatch,
      @NonNull FrameLayout designBottomSheet, @NonNull TextView textViewLabel) {
    this.rootView = rootView;
    this.buttonMembership = buttonMembership;
    this.buttonWatch = buttonWatch;
    this.designBottomSheet = designBottomSheet;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root. The manual attach below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_watch_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWatchVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named.
    int id;
    missingId: {
      id = R.id.buttonMembership;
      TextView buttonMembership = (TextView) rootView.findViewById(id);
      if (buttonMembership == null) {
        break missingId;
      }

      id = R.id.buttonWatch;
      TextView buttonWatch = (TextView) rootView.findViewById(id);
      if (buttonWatch == null) {
        break missingId;
      }

      // The root is used directly, so id stays at R.id.buttonWatch. A root that is not a
      // FrameLayout throws ClassCastException here, before textViewLabel is searched.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.textViewLabel;
      TextView textViewLabel = (TextView) rootView.findViewById(id);
      if (textViewLabel == null) {
        break missingId;
      }

      return new BottomSheetWatchVideoBinding((FrameLayout) rootView, buttonMembership, buttonWatch,
          designBottomSheet, textViewLabel);
    }
    // Reached only by a break, so id names the first of buttonMembership, buttonWatch and
    // textViewLabel that came back null, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

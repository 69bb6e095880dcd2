/*
 * Gives typed access to the back image, header, RecyclerView list and inner layout of the
 * activity_verification layout, so callers don't repeat id lookups. An instance comes from either
 * inflate method, which builds the view tree and hands its root to bind, or from calling bind on a
 * root that already exists. bind checks each required child in a fixed order. It either builds the
 * instance or throws naming the first missing id, so a constructed instance never holds a null
 * view field.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView rvVerificationList;

  @NonNull
  public final LinearLayout verificationLayout;

  private ActivityVerificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout header, @NonNull RecyclerView rvVerificationList,
      @NonNull LinearLayout verificationLayout) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.rvVerificationList = rvVerificationList;
    this.verificationLayout = verificationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout; every public field was found by searching
    // from this view.
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than the parent, while
    // a non-null parent still supplies layout parameters. Attaching happens by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rvVerificationList;
      RecyclerView rvVerificationList = (RecyclerView) rootView.findViewById(id);
      if (rvVerificationList == null) {
        break missingId;
      }

      id = R.id.verificationLayout;
      LinearLayout verificationLayout = (LinearLayout) rootView.findViewById(id);
      if (verificationLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityVerificationBinding((LinearLayout) rootView, back, header,
          rvVerificationList, verificationLayout);
    }
    // Reached only through a break, so id holds the first lookup that returned null.
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_user_check_in_history layout: inflate builds the tree and bind looks up the
 * back image, header and RecyclerView by ID, wrapping them with the LinearLayout root in one
 * holder of final fields.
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

public final class ActivityUserCheckInHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout header;

  /**
   * Nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycleCheckInList;

  private ActivityUserCheckInHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout header, @NonNull RecyclerView recycleCheckInList) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.recycleCheckInList = recycleCheckInList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only supplies layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_check_in_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCheckInHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Checks back, header, then recycleCheckInList; the first null leaves the block with id set to
    // that view's ID, whose resource name becomes the exception message.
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

      id = R.id.recycleCheckInList;
      RecyclerView recycleCheckInList = (RecyclerView) rootView.findViewById(id);
      if (recycleCheckInList == null) {
        break missingId;
      }

      // The cast means bind accepts only a tree whose root is a LinearLayout.
      return new ActivityUserCheckInHistoryBinding((LinearLayout) rootView, back, header,
          recycleCheckInList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

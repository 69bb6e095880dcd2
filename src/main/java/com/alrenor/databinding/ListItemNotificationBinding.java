/*
 * Wraps the list_item_notification layout, whose root is a RelativeLayout, and keeps one reference
 * each to its icon, its two LinearLayouts and its message and time text views. inflate builds the
 * view tree and passes it to bind. bind checks the five children in turn and fails fast, naming
 * the first missing one, so a holder never contains a null child.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class ListItemNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llLayou;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final TextView tvNotificationMsg;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only through bind, so every argument has already been checked.
   */
  private ListItemNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotification, @NonNull LinearLayout llLayou,
      @NonNull LinearLayout llNotification, @NonNull TextView tvNotificationMsg,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.llLayou = llLayou;
    this.llNotification = llNotification;
    this.tvNotificationMsg = tvNotificationMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-sized layout params.
    // The addView step then attaches it only on request, and that step dereferences parent.
    View root = inflater.inflate(R.layout.list_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is overwritten before each search, so on a break it still holds the child that was not
    // found. For example, a missing ll_layou stops the checks before llNotification is looked up.
    missingId: {
      id = R.id.iv_notification;
      ImageView ivNotification = rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_layou;
      LinearLayout llLayou = rootView.findViewById(id);
      if (llLayou == null) {
        break missingId;
      }

      id = R.id.llNotification;
      LinearLayout llNotification = rootView.findViewById(id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.tvNotificationMsg;
      TextView tvNotificationMsg = rootView.findViewById(id);
      if (tvNotificationMsg == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new ListItemNotificationBinding((RelativeLayout) rootView, ivNotification, llLayou,
          llNotification, tvNotificationMsg, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

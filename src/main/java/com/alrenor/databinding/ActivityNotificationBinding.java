/*
 * Binds the activity_notification layout. inflate builds the view tree and passes its root to
 * bind. bind looks up the card, close icon, list and header text by id and stores them in final
 * fields, or throws naming the first id it did not find. The root must be a RelativeLayout, and
 * getRoot returns that same object.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView tvHeader;

  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivCloseDialog,
      @NonNull RecyclerView rvNotification, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCloseDialog = ivCloseDialog;
    this.rvNotification = rvNotification;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root, not parent, is returned. If attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order card_view, ivCloseDialog, rv_notification, tvHeader. If both
    // rv_notification and tvHeader are absent, the message names rv_notification.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      RecyclerView rvNotification = rootView.findViewById(id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((RelativeLayout) rootView, cardView, ivCloseDialog,
          rvNotification, tvHeader);
    }
    // Reached only by a break, with id holding the failed lookup. That id is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

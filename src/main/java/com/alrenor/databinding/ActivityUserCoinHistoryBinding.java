/*
 * Holds typed references to the views of the activity_user_coin_history layout: a back image, an
 * earn-coin button, a header, an empty-state layout and a RecyclerView under a LinearLayout root.
 * inflate builds the tree, and bind resolves the five children by ID in a fixed order, failing
 * fast on the first absent one. The private constructor only stores what bind found. This class
 * sets no visibility, text or adapter on any view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class ActivityUserCoinHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView buttonEarnCoin;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout layoutEmptyCoinHistory;

  @NonNull
  public final RecyclerView recyclerViewCoinHistory;

  private ActivityUserCoinHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView buttonEarnCoin, @NonNull RelativeLayout header,
      @NonNull LinearLayout layoutEmptyCoinHistory,
      @NonNull RecyclerView recyclerViewCoinHistory) {
    this.rootView = rootView;
    this.back = back;
    this.buttonEarnCoin = buttonEarnCoin;
    this.header = header;
    this.layoutEmptyCoinHistory = layoutEmptyCoinHistory;
    this.recyclerViewCoinHistory = recyclerViewCoinHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_coin_history, parent, false);
    if (attachToParent) {
      // Added here rather than by the inflater, because inflation always uses attachToRoot false;
      // parent must be non-null in this case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCoinHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Example: if buttonEarnCoin is absent, the back lookup succeeds and id becomes
    // R.id.buttonEarnCoin. The break then skips header and later lookups, and the message names
    // buttonEarnCoin's resource.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonEarnCoin;
      TextView buttonEarnCoin = (TextView) rootView.findViewById(id);
      if (buttonEarnCoin == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layoutEmptyCoinHistory;
      LinearLayout layoutEmptyCoinHistory = (LinearLayout) rootView.findViewById(id);
      if (layoutEmptyCoinHistory == null) {
        break missingId;
      }

      id = R.id.recyclerViewCoinHistory;
      RecyclerView recyclerViewCoinHistory = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewCoinHistory == null) {
        break missingId;
      }

      // All five children were found; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new ActivityUserCoinHistoryBinding((LinearLayout) rootView, back, buttonEarnCoin,
          header, layoutEmptyCoinHistory, recyclerViewCoinHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the dialog_checkin_reward_failed layout onto eight final fields: four ImageViews, two
 * nested RelativeLayouts and two TextViews, all under a RelativeLayout root. inflate builds the
 * tree from the layout resource and hands it to bind. bind resolves each id in order and either
 * returns a fully populated holder or throws, naming the first absent view. No field changes after
 * construction.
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

public final class DialogCheckinRewardFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoinLeft1;

  @NonNull
  public final ImageView ivCoinLeft2;

  @NonNull
  public final ImageView ivCoinRight1;

  @NonNull
  public final ImageView ivCoinRight2;

  /**
   * Typed as RelativeLayout, so the view at this id must be a RelativeLayout or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rvCoin;

  @NonNull
  public final RelativeLayout rvCoin2;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView tvOk;

  private DialogCheckinRewardFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCoinLeft1, @NonNull ImageView ivCoinLeft2,
      @NonNull ImageView ivCoinRight1, @NonNull ImageView ivCoinRight2,
      @NonNull RelativeLayout rvCoin, @NonNull RelativeLayout rvCoin2,
      @NonNull TextView textViewMessage, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivCoinLeft1 = ivCoinLeft1;
    this.ivCoinLeft2 = ivCoinLeft2;
    this.ivCoinRight1 = ivCoinRight1;
    this.ivCoinRight2 = ivCoinRight2;
    this.rvCoin = rvCoin;
    this.rvCoin2 = rvCoin2;
    this.textViewMessage = textViewMessage;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckinRewardFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckinRewardFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource fixed here decides which tree bind inspects. Inflating with attachToRoot
    // false and adding afterwards keeps parent-derived layout parameters while leaving attachment
    // optional.
    View root = inflater.inflate(R.layout.dialog_checkin_reward_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckinRewardFailedBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The four ImageViews are fetched first; if any is absent, the containers and text views
      // below are never searched.
      id = R.id.ivCoinLeft1;
      ImageView ivCoinLeft1 = rootView.findViewById(id);
      if (ivCoinLeft1 == null) {
        break missingId;
      }

      id = R.id.ivCoinLeft2;
      ImageView ivCoinLeft2 = rootView.findViewById(id);
      if (ivCoinLeft2 == null) {
        break missingId;
      }

      id = R.id.ivCoinRight1;
      ImageView ivCoinRight1 = rootView.findViewById(id);
      if (ivCoinRight1 == null) {
        break missingId;
      }

      id = R.id.ivCoinRight2;
      ImageView ivCoinRight2 = rootView.findViewById(id);
      if (ivCoinRight2 == null) {
        break missingId;
      }

      id = R.id.rvCoin;
      // This lookup starts from the root, not from inside another container, so the id may sit at
      // any depth in the tree.
      RelativeLayout rvCoin = rootView.findViewById(id);
      if (rvCoin == null) {
        break missingId;
      }

      id = R.id.rvCoin2;
      RelativeLayout rvCoin2 = rootView.findViewById(id);
      if (rvCoin2 == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogCheckinRewardFailedBinding((RelativeLayout) rootView, ivCoinLeft1,
          ivCoinLeft2, ivCoinRight1, ivCoinRight2, rvCoin, rvCoin2, textViewMessage, tvOk);
    }
    // Example: a layout missing rvCoin2 breaks out with id equal to R.id.rvCoin2, so the message
    // carries that name and textViewMessage and tvOk are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

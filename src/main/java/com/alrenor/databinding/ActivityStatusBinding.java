/*
 * Gives typed, final access to the views of the activity_status layout. Instances are created only
 * through bind, which the inflate overloads call after building the tree from the resource. bind
 * resolves 16 ids in a fixed order and passes them all to the private constructor. Any missing id
 * stops construction with an exception that names it.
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

/**
 * Implements ViewBinding, with the root typed as LinearLayout because bind casts the given view to
 * that class.
 */
public final class ActivityStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView history;

  @NonNull
  public final ImageView iconPlayAds;

  @NonNull
  public final LinearLayout llWatchVideo;

  @NonNull
  public final RecyclerView recycleCheckInList;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvConnectEmail;

  @NonNull
  public final TextView tvConnectGogle;

  @NonNull
  public final TextView tvConnectPhone;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDailyTaskText;

  @NonNull
  public final TextView tvGetCoins;

  @NonNull
  public final TextView tvRetry;

  /**
   * Only bind calls this, after confirming that every view is non-null. Most parameters are
   * TextView, so swapping two of them in the call would compile but attach fields to the wrong
   * views.
   */
  private ActivityStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout header, @NonNull TextView history, @NonNull ImageView iconPlayAds,
      @NonNull LinearLayout llWatchVideo, @NonNull RecyclerView recycleCheckInList,
      @NonNull TextView tvCheckIn, @NonNull TextView tvCoins, @NonNull TextView tvCollect,
      @NonNull TextView tvConnectEmail, @NonNull TextView tvConnectGogle,
      @NonNull TextView tvConnectPhone, @NonNull TextView tvCount, @NonNull TextView tvDailyTaskText,
      @NonNull TextView tvGetCoins, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.history = history;
    this.iconPlayAds = iconPlayAds;
    this.llWatchVideo = llWatchVideo;
    this.recycleCheckInList = recycleCheckInList;
    this.tvCheckIn = tvCheckIn;
    this.tvCoins = tvCoins;
    this.tvCollect = tvCollect;
    this.tvConnectEmail = tvConnectEmail;
    this.tvConnectGogle = tvConnectGogle;
    this.tvConnectPhone = tvConnectPhone;
    this.tvCount = tvCount;
    this.tvDailyTaskText = tvDailyTaskText;
    this.tvGetCoins = tvGetCoins;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached. The caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params; attachToRoot is false, so the returned
    // view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_status, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A break jumps past the return to the throw, where id still holds the failing lookup. For
    // instance, if tvCoins is absent, id is R.id.tvCoins and the lookups from tvCollect onward
    // never run.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      // The resource id is icon_play_ads while the field is iconPlayAds, so searches for the field
      // name in layout files will not find this id.
      id = R.id.icon_play_ads;
      ImageView iconPlayAds = rootView.findViewById(id);
      if (iconPlayAds == null) {
        break missingId;
      }

      id = R.id.llWatchVideo;
      LinearLayout llWatchVideo = rootView.findViewById(id);
      if (llWatchVideo == null) {
        break missingId;
      }

      id = R.id.recycleCheckInList;
      RecyclerView recycleCheckInList = rootView.findViewById(id);
      if (recycleCheckInList == null) {
        break missingId;
      }

      id = R.id.tvCheckIn;
      TextView tvCheckIn = rootView.findViewById(id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvConnectEmail;
      TextView tvConnectEmail = rootView.findViewById(id);
      if (tvConnectEmail == null) {
        break missingId;
      }

      id = R.id.tvConnectGogle;
      TextView tvConnectGogle = rootView.findViewById(id);
      if (tvConnectGogle == null) {
        break missingId;
      }

      id = R.id.tvConnectPhone;
      TextView tvConnectPhone = rootView.findViewById(id);
      if (tvConnectPhone == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDailyTaskText;
      TextView tvDailyTaskText = rootView.findViewById(id);
      if (tvDailyTaskText == null) {
        break missingId;
      }

      id = R.id.tvGetCoins;
      TextView tvGetCoins = rootView.findViewById(id);
      if (tvGetCoins == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      // Argument order must match the constructor's; the cast here is the only check on the root's
      // class.
      return new ActivityStatusBinding((LinearLayout) rootView, back, header, history, iconPlayAds,
          llWatchVideo, recycleCheckInList, tvCheckIn, tvCoins, tvCollect, tvConnectEmail,
          tvConnectGogle, tvConnectPhone, tvCount, tvDailyTaskText, tvGetCoins, tvRetry);
    }
    // getResourceName turns the integer id into its qualified package:id/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

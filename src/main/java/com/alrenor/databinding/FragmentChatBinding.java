/*
 * Wraps the inflated fragment_chat layout in an object with one final, non-null field per required
 * view, so callers reach each view without repeated lookups. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up twenty child views in a fixed order and calls
 * the private constructor only once every lookup has succeeded. If a view is absent, no binding is
 * built and bind throws with that view's resource name. getRoot returns the LinearLayout that was
 * passed to bind.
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
import com.google.android.gms.ads.AdView;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * The same view bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout EditCameraButton;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView imsgeIverified;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivVisiter;

  @NonNull
  public final LinearLayout llAlreNorSupport;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView profileImage2;

  @NonNull
  public final RecyclerView recycleChatList;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView textViewNoRecentChat;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvNotificationMsg;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which supplies every argument after a successful
   * lookup; the non-null annotations therefore hold for every field.
   */
  private FragmentChatBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout EditCameraButton, @NonNull AdView adView,
      @NonNull ImageView imsgeIverified, @NonNull ImageView ivCoin, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivLikes, @NonNull ImageView ivNotification, @NonNull ImageView ivVisiter,
      @NonNull LinearLayout llAlreNorSupport, @NonNull LinearLayout llNotification,
      @NonNull ImageView profileImage, @NonNull ImageView profileImage2,
      @NonNull RecyclerView recycleChatList, @NonNull TextView textViewCount,
      @NonNull TextView textViewNoRecentChat, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvNotification, @NonNull TextView tvNotificationMsg,
      @NonNull TextView tvOnlineStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.EditCameraButton = EditCameraButton;
    this.adView = adView;
    this.imsgeIverified = imsgeIverified;
    this.ivCoin = ivCoin;
    this.ivFavorite = ivFavorite;
    this.ivLikes = ivLikes;
    this.ivNotification = ivNotification;
    this.ivVisiter = ivVisiter;
    this.llAlreNorSupport = llAlreNorSupport;
    this.llNotification = llNotification;
    this.profileImage = profileImage;
    this.profileImage2 = profileImage2;
    this.recycleChatList = recycleChatList;
    this.textViewCount = textViewCount;
    this.textViewNoRecentChat = textViewNoRecentChat;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvNotification = tvNotification;
    this.tvNotificationMsg = tvNotificationMsg;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the returned root is detached and the caller must add it
   * to a hierarchy.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is what bind needs; attachment is done separately below.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it identifies the view that
    // was not found.
    int id;
    // Lookups run in field order from EditCameraButton to tvTime and stop at the first miss. For
    // example, if iv_likes is absent, the first five lookups succeed, the sixth sets id to
    // R.id.iv_likes and breaks, and the fourteen later views are never searched.
    missingId: {
      id = R.id.EditCameraButton;
      // findViewById searches rootView and its descendants; a view found under this ID but of a
      // different type makes the cast throw ClassCastException rather than break.
      RelativeLayout EditCameraButton = (RelativeLayout) rootView.findViewById(id);
      if (EditCameraButton == null) {
        break missingId;
      }

      id = R.id.adView;
      // The layout must hold an AdView under this ID, just as the other IDs must match their
      // declared widget types.
      AdView adView = (AdView) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imsgeIverified;
      ImageView imsgeIverified = (ImageView) rootView.findViewById(id);
      if (imsgeIverified == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = (ImageView) rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = (ImageView) rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_likes;
      ImageView ivLikes = (ImageView) rootView.findViewById(id);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = (ImageView) rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_visiter;
      ImageView ivVisiter = (ImageView) rootView.findViewById(id);
      if (ivVisiter == null) {
        break missingId;
      }

      id = R.id.llAlreNorSupport;
      LinearLayout llAlreNorSupport = (LinearLayout) rootView.findViewById(id);
      if (llAlreNorSupport == null) {
        break missingId;
      }

      id = R.id.llNotification;
      LinearLayout llNotification = (LinearLayout) rootView.findViewById(id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = (ImageView) rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileImage2;
      ImageView profileImage2 = (ImageView) rootView.findViewById(id);
      if (profileImage2 == null) {
        break missingId;
      }

      id = R.id.recycleChatList;
      RecyclerView recycleChatList = (RecyclerView) rootView.findViewById(id);
      if (recycleChatList == null) {
        break missingId;
      }

      id = R.id.textViewCount;
      TextView textViewCount = (TextView) rootView.findViewById(id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.textViewNoRecentChat;
      TextView textViewNoRecentChat = (TextView) rootView.findViewById(id);
      if (textViewNoRecentChat == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = (TextView) rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvNotificationMsg;
      TextView tvNotificationMsg = (TextView) rootView.findViewById(id);
      if (tvNotificationMsg == null) {
        break missingId;
      }

      id = R.id.tvOnlineStatus;
      TextView tvOnlineStatus = (TextView) rootView.findViewById(id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the cast requires the layout's
      // root to be a LinearLayout, otherwise ClassCastException is thrown here.
      return new FragmentChatBinding((LinearLayout) rootView, EditCameraButton, adView,
          imsgeIverified, ivCoin, ivFavorite, ivLikes, ivNotification, ivVisiter,
          llAlreNorSupport, llNotification, profileImage, profileImage2, recycleChatList,
          textViewCount, textViewNoRecentChat, tvMsg, tvName, tvNotification, tvNotificationMsg,
          tvOnlineStatus, tvTime);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form ending in id/
    // and the entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

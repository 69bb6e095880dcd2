/*
 * Gives typed access to the views of one moments list item: image views, nested LinearLayouts and
 * text views under a LinearLayout root. Both inflate overloads funnel into bind, which looks up
 * fifteen children by ID in declaration order and stops at the first missing one with a
 * NullPointerException naming it. The field main is not looked up but taken from the root itself,
 * so it and getRoot return the same object. Every field is final and non-null once the constructor
 * runs, so one binding serves one inflated item for its whole life.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListItemMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPostImage;

  /**
   * Only ivProfile uses the rounded image type; the other five image fields are plain ImageView,
   * so each ID must hold a view of its declared class.
   */
  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLayouDetail;

  @NonNull
  public final LinearLayout llLike;

  /**
   * main refers to the root view itself rather than a child, so it duplicates rootView under a
   * public name.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvAgeGender;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ListItemMomentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView comment,
      @NonNull ImageView ivLike, @NonNull ImageView ivMenu, @NonNull ImageView ivPostImage,
      @NonNull RoundedImageView ivProfile, @NonNull ImageView ivShare,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLayouDetail,
      @NonNull LinearLayout llLike, @NonNull LinearLayout main, @NonNull TextView tvAgeGender,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDescription,
      @NonNull TextView tvLikeCount, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.comment = comment;
    this.ivLike = ivLike;
    this.ivMenu = ivMenu;
    this.ivPostImage = ivPostImage;
    this.ivProfile = ivProfile;
    this.ivShare = ivShare;
    this.llComment = llComment;
    this.llLayouDetail = llLayouDetail;
    this.llLike = llLike;
    this.main = main;
    this.tvAgeGender = tvAgeGender;
    this.tvCommentCount = tvCommentCount;
    this.tvDescription = tvDescription;
    this.tvLikeCount = tvLikeCount;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return ListItemMomentsBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit false keeps the inflated item root as the return value, even when parent is
    // given for layout params.
    View root = inflater.inflate(R.layout.list_item_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ListItemMomentsBinding.bind(root);
  }

  @NonNull
  public static ListItemMomentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order follows field order, so when several IDs are missing the first in this list
      // decides the message; for example, with ivMenu and tvTime both absent it names ivMenu.
      id = R.id.comment;
      ImageView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivPostImage;
      ImageView ivPostImage = rootView.findViewById(id);
      if (ivPostImage == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      RoundedImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_layou_detail;
      LinearLayout llLayouDetail = rootView.findViewById(id);
      if (llLayouDetail == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      // The root is the main view, so it is cast rather than searched and needs no null check; if
      // the root is not a LinearLayout, this throws ClassCastException before the remaining text
      // views are looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tvAgeGender;
      TextView tvAgeGender = rootView.findViewById(id);
      if (tvAgeGender == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The same cast is repeated for rootView, so at this point main and rootView are the same
      // object.
      return new ListItemMomentsBinding((LinearLayout) rootView, comment, ivLike, ivMenu,
          ivPostImage, ivProfile, ivShare, llComment, llLayouDetail, llLike, main, tvAgeGender,
          tvCommentCount, tvDescription, tvLikeCount, tvTime, tvUserName);
    }
    // id is never set for main, so a failed root cast surfaces as ClassCastException rather than
    // through this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

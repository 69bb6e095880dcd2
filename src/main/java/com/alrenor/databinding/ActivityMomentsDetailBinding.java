/*
 * Holds typed references to the named views of one inflated activity_moments_detail tree, so
 * callers reach each view through a final field instead of repeated lookups. Control enters
 * through either inflate overload, which inflates the layout and hands its root to bind, or
 * directly through bind when the caller already has an inflated tree. bind resolves the ids in a
 * fixed order and then either builds the instance through the private constructor or throws,
 * naming the first id it could not find. Nothing is shared beyond the references themselves, and
 * getRoot returns the same root object the lookups searched.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, because the constructor is private. Once built, every field is
 * final and non-null, so code holding a binding never needs to re-check a view.
 */
public final class ActivityMomentsDetailBinding implements ViewBinding {
  /**
   * The inflated root. Because of the cast in bind, the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Likes;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView comment;

  /**
   * Declared as plain View, so only View methods are available here without a cast. The same holds
   * for headerView and viewLlLayou1.
   */
  @NonNull
  public final View detailView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPostImage;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layoutDetail;

  @NonNull
  public final RelativeLayout layoutLikes;

  @NonNull
  public final RelativeLayout layoutPostComment;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLayou1;

  @NonNull
  public final LinearLayout llLayouComments;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Not looked up by id. bind assigns the root itself here, so main and getRoot() refer to the
   * same object.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout parentDetailLayout;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvLikes;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAgeGender;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeaderName;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPostType;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RelativeLayout userProfile;

  @NonNull
  public final TextView viewLikes;

  @NonNull
  public final View viewLlLayou1;

  @NonNull
  public final TextView viewMore;

  /**
   * Stores the references as given, with no checks. bind is the only caller and has already
   * rejected any null lookup, which is what makes the NonNull annotations hold.
   */
  private ActivityMomentsDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView Likes,
      @NonNull CardView cardView, @NonNull ImageView comment, @NonNull View detailView,
      @NonNull EditText etComment, @NonNull RelativeLayout header, @NonNull View headerView,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivImage, @NonNull ImageView ivLike,
      @NonNull ImageView ivMenu, @NonNull ImageView ivPostImage,
      @NonNull RoundedImageView ivProfile, @NonNull ImageView ivShare,
      @NonNull RelativeLayout layout, @NonNull RelativeLayout layoutDetail,
      @NonNull RelativeLayout layoutLikes, @NonNull RelativeLayout layoutPostComment,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLayou1,
      @NonNull LinearLayout llLayouComments, @NonNull RelativeLayout llLayout,
      @NonNull LinearLayout llLike, @NonNull RelativeLayout main,
      @NonNull RelativeLayout parentDetailLayout, @NonNull RecyclerView rvComments,
      @NonNull RecyclerView rvLikes, @NonNull ScrollView scrollView, @NonNull TextView tvAgeGender,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDescription,
      @NonNull TextView tvHeaderName, @NonNull TextView tvLikeCount, @NonNull TextView tvPostType,
      @NonNull TextView tvSend, @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull RelativeLayout userProfile, @NonNull TextView viewLikes,
      @NonNull View viewLlLayou1, @NonNull TextView viewMore) {
    this.rootView = rootView;
    this.Likes = Likes;
    this.cardView = cardView;
    this.comment = comment;
    this.detailView = detailView;
    this.etComment = etComment;
    this.header = header;
    this.headerView = headerView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.ivMenu = ivMenu;
    this.ivPostImage = ivPostImage;
    this.ivProfile = ivProfile;
    this.ivShare = ivShare;
    this.layout = layout;
    this.layoutDetail = layoutDetail;
    this.layoutLikes = layoutLikes;
    this.layoutPostComment = layoutPostComment;
    this.llComment = llComment;
    this.llLayou1 = llLayou1;
    this.llLayouComments = llLayouComments;
    this.llLayout = llLayout;
    this.llLike = llLike;
    this.main = main;
    this.parentDetailLayout = parentDetailLayout;
    this.rvComments = rvComments;
    this.rvLikes = rvLikes;
    this.scrollView = scrollView;
    this.tvAgeGender = tvAgeGender;
    this.tvCommentCount = tvCommentCount;
    this.tvDescription = tvDescription;
    this.tvHeaderName = tvHeaderName;
    this.tvLikeCount = tvLikeCount;
    this.tvPostType = tvPostType;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.userProfile = userProfile;
    this.viewLikes = viewLikes;
    this.viewLlLayou1 = viewLlLayou1;
    this.viewMore = viewMore;
  }

  /**
   * Returns the same RelativeLayout that bind searched, typed narrowly so callers can use
   * RelativeLayout methods on it without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityMomentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that the inflater returns the layout's own root rather than parent.
    // parent only supplies layout params, and bind must receive the layout root both to find its
    // ids and to make the RelativeLayout cast.
    View root = inflater.inflate(R.layout.activity_moments_detail, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added first and only then
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id against rootView and its descendants in the order written. The first lookup
   * that returns null stops the search, so if both card_view and comment are absent, the exception
   * names card_view. rootView must itself be a RelativeLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityMomentsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block ends in a return, so control reaches the code after it only through a
    // break. At that point id holds the id whose lookup failed.
    missingId: {
      id = R.id.Likes;
      // findViewById is generic, so each assignment casts implicitly. A view that exists under the
      // id but has a different class fails with ClassCastException instead of reaching the null
      // check.
      TextView Likes = rootView.findViewById(id);
      if (Likes == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.comment;
      ImageView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.detail_view;
      View detailView = rootView.findViewById(id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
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

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      RelativeLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_Likes;
      RelativeLayout layoutLikes = rootView.findViewById(id);
      if (layoutLikes == null) {
        break missingId;
      }

      id = R.id.layout_post_comment;
      RelativeLayout layoutPostComment = rootView.findViewById(id);
      if (layoutPostComment == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_layou1;
      LinearLayout llLayou1 = rootView.findViewById(id);
      if (llLayou1 == null) {
        break missingId;
      }

      id = R.id.ll_layou_comments;
      LinearLayout llLayouComments = rootView.findViewById(id);
      if (llLayouComments == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      RelativeLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      // Needs no null check because it is the argument itself. The same cast is repeated in the
      // constructor call below.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.parent_detail_layout;
      RelativeLayout parentDetailLayout = rootView.findViewById(id);
      if (parentDetailLayout == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = rootView.findViewById(id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.rv_likes;
      RecyclerView rvLikes = rootView.findViewById(id);
      if (rvLikes == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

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

      id = R.id.tvHeader_Name;
      TextView tvHeaderName = rootView.findViewById(id);
      if (tvHeaderName == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvPostType;
      TextView tvPostType = rootView.findViewById(id);
      if (tvPostType == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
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

      id = R.id.user_profile;
      RelativeLayout userProfile = rootView.findViewById(id);
      if (userProfile == null) {
        break missingId;
      }

      id = R.id.viewLikes;
      TextView viewLikes = rootView.findViewById(id);
      if (viewLikes == null) {
        break missingId;
      }

      id = R.id.view_ll_layou1;
      View viewLlLayou1 = rootView.findViewById(id);
      if (viewLlLayou1 == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Argument order must match the constructor's
      // parameter order, because many parameters share a type and a swap would still compile while
      // binding the wrong views.
      return new ActivityMomentsDetailBinding((RelativeLayout) rootView, Likes, cardView, comment,
          detailView, etComment, header, headerView, ivCloseDialog, ivImage, ivLike, ivMenu,
          ivPostImage, ivProfile, ivShare, layout, layoutDetail, layoutLikes, layoutPostComment,
          llComment, llLayou1, llLayouComments, llLayout, llLike, main, parentDetailLayout,
          rvComments, rvLikes, scrollView, tvAgeGender, tvCommentCount, tvDescription, tvHeaderName,
          tvLikeCount, tvPostType, tvSend, tvTime, tvUserName, userProfile, viewLikes,
          viewLlLayou1, viewMore);
    }
    // Turns the failing numeric id into its full resource name in package:type/entry form, so the
    // message shows the id as written in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name. For example, a
    // layout lacking et_comment fails here with a message ending in id/et_comment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

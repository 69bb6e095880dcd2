/*
 * Inflates the test_card2 layout, whose root is a CardView, and keeps typed references to 29 views
 * found by id plus the root itself under the name cardView. bind is the only producer of
 * instances: it casts the root, runs the 29 lookups in a fixed order and stops at the first null,
 * throwing with that id's resource name, so a returned binding never has a null field. The inflate
 * overloads only create the view tree and hand it to bind, optionally adding it to a parent first.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class TestCard2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the private root; both are set from the one cast of the view passed to bind.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The ImageView fields from here through ivPhotoVerify are looked up in bind in the order they
   * are declared here, each under an id whose spelling may differ from the field name.
   */
  @NonNull
  public final ImageView heartAnim;

  @NonNull
  public final ImageView iconAudioCall;

  @NonNull
  public final ImageView iconChatList;

  @NonNull
  public final ImageView iconDetail;

  @NonNull
  public final ImageView iconDislike;

  @NonNull
  public final ImageView iconFavourite;

  @NonNull
  public final ImageView iconLike;

  @NonNull
  public final ImageView iconVideoCall;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgOnline;

  /**
   * Field names do not always mirror id spelling: ivAgeVerify uses the id ivAgeVerify, but
   * ivGenderVerify and ivPhotoVerify come from iv_gender_verify and iv_Photo_verify, so search the
   * layout by id.
   */
  @NonNull
  public final ImageView ivAgeVerify;

  @NonNull
  public final ImageView ivGenderVerify;

  @NonNull
  public final ImageView ivPhotoVerify;

  /**
   * Three RelativeLayout fields (layout, layoutLike, rlLayout) and four LinearLayout fields
   * (layoutBottom, layoutName, llLayoutLike, verificationStatus) sit alongside the image and text
   * views, and each is its own id lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutLike;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final LinearLayout llLayoutLike;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * The five TextView fields are searched after every image and container view except
   * verificationStatus, so a missing text view is reported only when all earlier ids were present.
   */
  @NonNull
  public final TextView sampleText;

  @NonNull
  public final TextView tvAgeVerify;

  @NonNull
  public final TextView tvGenderVerify;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhotoVerify;

  @NonNull
  public final LinearLayout verificationStatus;

  /**
   * Parameters are positional and many share a type, so the argument list in bind has to keep
   * exactly this order; swapping two ImageViews would still compile and bind the wrong views.
   */
  private TestCard2Binding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView heartAnim, @NonNull ImageView iconAudioCall,
      @NonNull ImageView iconChatList, @NonNull ImageView iconDetail,
      @NonNull ImageView iconDislike, @NonNull ImageView iconFavourite,
      @NonNull ImageView iconLike, @NonNull ImageView iconVideoCall, @NonNull ImageView imgInfo,
      @NonNull ImageView imgOnline, @NonNull ImageView ivAgeVerify,
      @NonNull ImageView ivGenderVerify, @NonNull ImageView ivPhotoVerify,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutLike, @NonNull LinearLayout layoutName,
      @NonNull ImageView leftImage, @NonNull LinearLayout llLayoutLike,
      @NonNull ImageView offerImage, @NonNull ImageView rightImage,
      @NonNull RelativeLayout rlLayout, @NonNull TextView sampleText,
      @NonNull TextView tvAgeVerify, @NonNull TextView tvGenderVerify,
      @NonNull TextView tvLocation, @NonNull TextView tvPhotoVerify,
      @NonNull LinearLayout verificationStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.heartAnim = heartAnim;
    this.iconAudioCall = iconAudioCall;
    this.iconChatList = iconChatList;
    this.iconDetail = iconDetail;
    this.iconDislike = iconDislike;
    this.iconFavourite = iconFavourite;
    this.iconLike = iconLike;
    this.iconVideoCall = iconVideoCall;
    this.imgInfo = imgInfo;
    this.imgOnline = imgOnline;
    this.ivAgeVerify = ivAgeVerify;
    this.ivGenderVerify = ivGenderVerify;
    this.ivPhotoVerify = ivPhotoVerify;
    this.layout = layout;
    this.layoutBottom = layoutBottom;
    this.layoutLike = layoutLike;
    this.layoutName = layoutName;
    this.leftImage = leftImage;
    this.llLayoutLike = llLayoutLike;
    this.offerImage = offerImage;
    this.rightImage = rightImage;
    this.rlLayout = rlLayout;
    this.sampleText = sampleText;
    this.tvAgeVerify = tvAgeVerify;
    this.tvGenderVerify = tvGenderVerify;
    this.tvLocation = tvLocation;
    this.tvPhotoVerify = tvPhotoVerify;
    this.verificationStatus = verificationStatus;
  }

  /**
   * Returns the CardView root, the same reference held in cardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card root gets no layout parameters from a container until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout parameters for the card root.
    // attachToRoot is false so the call returns the card itself rather than parent, which bind
    // needs in order to cast it to CardView.
    View root = inflater.inflate(R.layout.test_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestCard2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast before any id is assigned; a root that is not a CardView throws
      // ClassCastException and never reaches the missing-id message.
      CardView cardView = (CardView) rootView;

      // From here on each step sets id, searches the whole tree under the root and breaks on null;
      // if heart_anim and icon_like were both absent, only heart_anim would be reported because
      // the search stops at the first failure.
      id = R.id.heart_anim;
      ImageView heartAnim = rootView.findViewById(id);
      if (heartAnim == null) {
        break missingId;
      }

      id = R.id.icon_audio_call;
      ImageView iconAudioCall = rootView.findViewById(id);
      if (iconAudioCall == null) {
        break missingId;
      }

      id = R.id.icon_chat_list;
      ImageView iconChatList = rootView.findViewById(id);
      if (iconChatList == null) {
        break missingId;
      }

      id = R.id.icon_detail;
      ImageView iconDetail = rootView.findViewById(id);
      if (iconDetail == null) {
        break missingId;
      }

      id = R.id.icon_dislike;
      ImageView iconDislike = rootView.findViewById(id);
      if (iconDislike == null) {
        break missingId;
      }

      id = R.id.icon_favourite;
      ImageView iconFavourite = rootView.findViewById(id);
      if (iconFavourite == null) {
        break missingId;
      }

      id = R.id.icon_like;
      ImageView iconLike = rootView.findViewById(id);
      if (iconLike == null) {
        break missingId;
      }

      id = R.id.icon_video_call;
      ImageView iconVideoCall = rootView.findViewById(id);
      if (iconVideoCall == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgOnline;
      ImageView imgOnline = rootView.findViewById(id);
      if (imgOnline == null) {
        break missingId;
      }

      id = R.id.ivAgeVerify;
      ImageView ivAgeVerify = rootView.findViewById(id);
      if (ivAgeVerify == null) {
        break missingId;
      }

      id = R.id.iv_gender_verify;
      ImageView ivGenderVerify = rootView.findViewById(id);
      if (ivGenderVerify == null) {
        break missingId;
      }

      id = R.id.iv_Photo_verify;
      ImageView ivPhotoVerify = rootView.findViewById(id);
      if (ivPhotoVerify == null) {
        break missingId;
      }

      // findViewById casts its result to the declared type, so a view with id layout that is not a
      // RelativeLayout throws ClassCastException here rather than being treated as missing.
      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_like;
      RelativeLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.ll_layout_like;
      LinearLayout llLayoutLike = rootView.findViewById(id);
      if (llLayoutLike == null) {
        break missingId;
      }

      id = R.id.offer_image;
      ImageView offerImage = rootView.findViewById(id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.sample_text;
      TextView sampleText = rootView.findViewById(id);
      if (sampleText == null) {
        break missingId;
      }

      id = R.id.tvAgeVerify;
      TextView tvAgeVerify = rootView.findViewById(id);
      if (tvAgeVerify == null) {
        break missingId;
      }

      id = R.id.tv_gender_verify;
      TextView tvGenderVerify = rootView.findViewById(id);
      if (tvGenderVerify == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_Photo_verify;
      TextView tvPhotoVerify = rootView.findViewById(id);
      if (tvPhotoVerify == null) {
        break missingId;
      }

      // Last of the 29 lookups; reaching the return below means every one of them found a view.
      id = R.id.verification_status;
      LinearLayout verificationStatus = rootView.findViewById(id);
      if (verificationStatus == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as the private root for getRoot and once as the
      // public cardView field.
      return new TestCard2Binding((CardView) rootView, cardView, heartAnim, iconAudioCall,
          iconChatList, iconDetail, iconDislike, iconFavourite, iconLike, iconVideoCall, imgInfo,
          imgOnline, ivAgeVerify, ivGenderVerify, ivPhotoVerify, layout, layoutBottom, layoutLike,
          layoutName, leftImage, llLayoutLike, offerImage, rightImage, rlLayout, sampleText,
          tvAgeVerify, tvGenderVerify, tvLocation, tvPhotoVerify, verificationStatus);
    }
    // Only reached through a break, so id holds the id of the lookup that returned null, never an
    // unassigned value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

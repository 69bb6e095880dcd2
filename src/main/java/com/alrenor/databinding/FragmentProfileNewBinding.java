/*
 * Binds the fragment_profile_new layout, whose root is a RelativeLayout, to typed references for
 * twenty-nine views. inflate builds the layout from R.layout.fragment_profile_new, attaches it on
 * request and passes the root to bind. bind finds twenty-eight views by id in a fixed order and
 * uses the root itself as the twenty-ninth. The private constructor stores them only when every
 * lookup succeeds; otherwise the first missing id is reported in a NullPointerException.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentProfileNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView IvCoins;

  @NonNull
  public final ImageView IvPlane;

  @NonNull
  public final ImageView IvPremium;

  @NonNull
  public final ImageView IvSupport;

  @NonNull
  public final ImageView IvVerification;

  @NonNull
  public final TextView cancelPopup;

  @NonNull
  public final LinearLayout fromCamera;

  @NonNull
  public final LinearLayout fromGallery;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final ImageView ivSetting;

  /**
   * IvVerification and ivVerification differ only in the case of their first letter and hold
   * different views: this field comes from id iv_verification, the other from id IvVerification.
   */
  @NonNull
  public final ImageView ivVerification;

  @NonNull
  public final ImageView ivVisitors;

  @NonNull
  public final RelativeLayout layoutMyPost;

  @NonNull
  public final RelativeLayout layoutSupport;

  /**
   * This field comes from id layout_verification, while layoutVerification1 comes from id
   * layoutVerification; both ids turn into the same camel-cased name, so the second field carries
   * the suffix 1.
   */
  @NonNull
  public final RelativeLayout layoutVerification;

  @NonNull
  public final RelativeLayout layoutVerification1;

  @NonNull
  public final RelativeLayout layputPremiumActivated;

  /**
   * Not found by id: parent is the root view itself, the same object returned by getRoot.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout picImageLayout;

  @NonNull
  public final RoundedImageView profileImage;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvNameDob;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvVisitors;

  /**
   * Private, so instances come only from bind after all lookups have passed; it stores the
   * references without checking them.
   */
  private FragmentProfileNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView IvCoins,
      @NonNull ImageView IvPlane, @NonNull ImageView IvPremium, @NonNull ImageView IvSupport,
      @NonNull ImageView IvVerification, @NonNull TextView cancelPopup,
      @NonNull LinearLayout fromCamera, @NonNull LinearLayout fromGallery,
      @NonNull RelativeLayout header, @NonNull ImageView ivEditProfile,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivLikes, @NonNull ImageView ivSetting,
      @NonNull ImageView ivVerification, @NonNull ImageView ivVisitors,
      @NonNull RelativeLayout layoutMyPost, @NonNull RelativeLayout layoutSupport,
      @NonNull RelativeLayout layoutVerification, @NonNull RelativeLayout layoutVerification1,
      @NonNull RelativeLayout layputPremiumActivated, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout picImageLayout, @NonNull RoundedImageView profileImage,
      @NonNull TextView tvCoins, @NonNull TextView tvFavorite, @NonNull TextView tvLikes,
      @NonNull TextView tvNameDob, @NonNull TextView tvUserEmail, @NonNull TextView tvVisitors) {
    this.rootView = rootView;
    this.IvCoins = IvCoins;
    this.IvPlane = IvPlane;
    this.IvPremium = IvPremium;
    this.IvSupport = IvSupport;
    this.IvVerification = IvVerification;
    this.cancelPopup = cancelPopup;
    this.fromCamera = fromCamera;
    this.fromGallery = fromGallery;
    this.header = header;
    this.ivEditProfile = ivEditProfile;
    this.ivFavorite = ivFavorite;
    this.ivLikes = ivLikes;
    this.ivSetting = ivSetting;
    this.ivVerification = ivVerification;
    this.ivVisitors = ivVisitors;
    this.layoutMyPost = layoutMyPost;
    this.layoutSupport = layoutSupport;
    this.layoutVerification = layoutVerification;
    this.layoutVerification1 = layoutVerification1;
    this.layputPremiumActivated = layputPremiumActivated;
    this.parent = parent;
    this.picImageLayout = picImageLayout;
    this.profileImage = profileImage;
    this.tvCoins = tvCoins;
    this.tvFavorite = tvFavorite;
    this.tvLikes = tvLikes;
    this.tvNameDob = tvNameDob;
    this.tvUserEmail = tvUserEmail;
    this.tvVisitors = tvVisitors;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is dereferenced to add the root;
   * when attachToParent is false, a null parent only means the root gets no layout parameters from
   * the inflater.
   */
  @NonNull
  public static FragmentProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back instead of parent; attaching is
    // done explicitly afterwards, and bind receives the RelativeLayout root it casts.
    View root = inflater.inflate(R.layout.fragment_profile_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding the failed id, skipping the
    // return and reaching the throw. Example: if ivLikes is missing, id equals R.id.ivLikes at the
    // break, and tvVisitors and the other views after it are never looked up.
    missingId: {
      id = R.id.IvCoins;
      ImageView IvCoins = rootView.findViewById(id);
      if (IvCoins == null) {
        break missingId;
      }

      id = R.id.IvPlane;
      ImageView IvPlane = rootView.findViewById(id);
      if (IvPlane == null) {
        break missingId;
      }

      id = R.id.IvPremium;
      ImageView IvPremium = rootView.findViewById(id);
      if (IvPremium == null) {
        break missingId;
      }

      id = R.id.IvSupport;
      ImageView IvSupport = rootView.findViewById(id);
      if (IvSupport == null) {
        break missingId;
      }

      id = R.id.IvVerification;
      ImageView IvVerification = rootView.findViewById(id);
      if (IvVerification == null) {
        break missingId;
      }

      id = R.id.cancelPopup;
      TextView cancelPopup = rootView.findViewById(id);
      if (cancelPopup == null) {
        break missingId;
      }

      id = R.id.from_camera;
      LinearLayout fromCamera = rootView.findViewById(id);
      if (fromCamera == null) {
        break missingId;
      }

      id = R.id.from_gallery;
      LinearLayout fromGallery = rootView.findViewById(id);
      if (fromGallery == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivEditProfile;
      ImageView ivEditProfile = rootView.findViewById(id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivLikes;
      ImageView ivLikes = rootView.findViewById(id);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_verification;
      ImageView ivVerification = rootView.findViewById(id);
      if (ivVerification == null) {
        break missingId;
      }

      id = R.id.ivVisitors;
      ImageView ivVisitors = rootView.findViewById(id);
      if (ivVisitors == null) {
        break missingId;
      }

      id = R.id.layoutMyPost;
      RelativeLayout layoutMyPost = rootView.findViewById(id);
      if (layoutMyPost == null) {
        break missingId;
      }

      id = R.id.layoutSupport;
      RelativeLayout layoutSupport = rootView.findViewById(id);
      if (layoutSupport == null) {
        break missingId;
      }

      id = R.id.layout_verification;
      RelativeLayout layoutVerification = rootView.findViewById(id);
      if (layoutVerification == null) {
        break missingId;
      }

      // Second verification lookup, by id layoutVerification, stored as layoutVerification1;
      // swapping it with the layout_verification lookup above would swap the two fields.
      id = R.id.layoutVerification;
      RelativeLayout layoutVerification1 = rootView.findViewById(id);
      if (layoutVerification1 == null) {
        break missingId;
      }

      id = R.id.layputPremiumActivated;
      RelativeLayout layputPremiumActivated = rootView.findViewById(id);
      if (layputPremiumActivated == null) {
        break missingId;
      }

      // No id is recorded and nothing can break here; the cast throws ClassCastException if the
      // root is not a RelativeLayout, and in that case the remaining lookups never run.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.picImageLayout;
      RelativeLayout picImageLayout = rootView.findViewById(id);
      if (picImageLayout == null) {
        break missingId;
      }

      id = R.id.profileImage;
      RoundedImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = rootView.findViewById(id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      TextView tvLikes = rootView.findViewById(id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tvName_Dob;
      TextView tvNameDob = rootView.findViewById(id);
      if (tvNameDob == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = rootView.findViewById(id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvVisitors;
      TextView tvVisitors = rootView.findViewById(id);
      if (tvVisitors == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded; parent and the cast root are the
      // same object, so the root appears twice in the arguments, once as rootView and once as
      // parent.
      return new FragmentProfileNewBinding((RelativeLayout) rootView, IvCoins, IvPlane, IvPremium,
          IvSupport, IvVerification, cancelPopup, fromCamera, fromGallery, header, ivEditProfile,
          ivFavorite, ivLikes, ivSetting, ivVerification, ivVisitors, layoutMyPost, layoutSupport,
          layoutVerification, layoutVerification1, layputPremiumActivated, parent, picImageLayout,
          profileImage, tvCoins, tvFavorite, tvLikes, tvNameDob, tvUserEmail, tvVisitors);
    }
    // getResourceName gives the full resource name for the failed id, so the message ends with
    // id/ivLikes in the example above rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

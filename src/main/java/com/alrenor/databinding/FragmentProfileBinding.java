/*
 * Holds typed references to thirty-four views of the fragment_profile layout, plus its
 * RelativeLayout root. A caller gets an instance from inflate, which builds the layout from
 * R.layout.fragment_profile and hands the root to bind, or calls bind directly on a view tree it
 * already has. bind looks up each view by id in a fixed order and calls the private constructor
 * only when every lookup succeeds. The first missing view ends the lookup with a
 * NullPointerException that names its resource. All fields are final, so the binding keeps the
 * view objects found at bind time.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is typed
   * RelativeLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout EditCameraButton;

  @NonNull
  public final TextView cancelPopup;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout fromCamera;

  /**
   * Field names follow the view ids with underscores dropped and the next letter upper-cased, so
   * from_gallery becomes fromGallery and tvName_Dob becomes tvNameDob; check the id in bind rather
   * than assuming it equals the field name.
   */
  @NonNull
  public final LinearLayout fromGallery;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final ImageView ivTermsCondition;

  @NonNull
  public final LinearLayout layoutAddImage;

  @NonNull
  public final LinearLayout layoutCompleteProfile;

  @NonNull
  public final LinearLayout layoutCresitBalance;

  @NonNull
  public final LinearLayout layoutFavorite;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutMyPost;

  @NonNull
  public final LinearLayout layoutPopularity;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final LinearLayout layoutSupport;

  @NonNull
  public final LinearLayout layoutTermsConditions;

  @NonNull
  public final LinearLayout layoutVerification;

  @NonNull
  public final LinearLayout layputPremiumActivated;

  @NonNull
  public final LinearLayout layputSetting;

  @NonNull
  public final RelativeLayout picImageLayout;

  @NonNull
  public final RoundedImageView profileImage;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ImageView setting1;

  @NonNull
  public final ImageView setting2;

  @NonNull
  public final ImageView setting3;

  @NonNull
  public final ImageView setting4;

  @NonNull
  public final ImageView support;

  @NonNull
  public final TextView tvNameDob;

  @NonNull
  public final TextView tvPopuarity;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvpremium;

  /**
   * Private, so instances come only from bind, where each argument has already been checked for
   * null; the constructor itself does no checking and only stores the references.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout EditCameraButton, @NonNull TextView cancelPopup,
      @NonNull CardView cardView, @NonNull LinearLayout fromCamera,
      @NonNull LinearLayout fromGallery, @NonNull RelativeLayout header,
      @NonNull ImageView ivPolicy, @NonNull ImageView ivTermsCondition,
      @NonNull LinearLayout layoutAddImage, @NonNull LinearLayout layoutCompleteProfile,
      @NonNull LinearLayout layoutCresitBalance, @NonNull LinearLayout layoutFavorite,
      @NonNull LinearLayout layoutLike, @NonNull LinearLayout layoutMyPost,
      @NonNull LinearLayout layoutPopularity, @NonNull LinearLayout layoutPrivacyPolicy,
      @NonNull LinearLayout layoutSupport, @NonNull LinearLayout layoutTermsConditions,
      @NonNull LinearLayout layoutVerification, @NonNull LinearLayout layputPremiumActivated,
      @NonNull LinearLayout layputSetting, @NonNull RelativeLayout picImageLayout,
      @NonNull RoundedImageView profileImage, @NonNull ImageView setting,
      @NonNull ImageView setting1, @NonNull ImageView setting2, @NonNull ImageView setting3,
      @NonNull ImageView setting4, @NonNull ImageView support, @NonNull TextView tvNameDob,
      @NonNull TextView tvPopuarity, @NonNull TextView tvUserEmail, @NonNull TextView tvUserPhone,
      @NonNull TextView tvpremium) {
    this.rootView = rootView;
    this.EditCameraButton = EditCameraButton;
    this.cancelPopup = cancelPopup;
    this.cardView = cardView;
    this.fromCamera = fromCamera;
    this.fromGallery = fromGallery;
    this.header = header;
    this.ivPolicy = ivPolicy;
    this.ivTermsCondition = ivTermsCondition;
    this.layoutAddImage = layoutAddImage;
    this.layoutCompleteProfile = layoutCompleteProfile;
    this.layoutCresitBalance = layoutCresitBalance;
    this.layoutFavorite = layoutFavorite;
    this.layoutLike = layoutLike;
    this.layoutMyPost = layoutMyPost;
    this.layoutPopularity = layoutPopularity;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutSupport = layoutSupport;
    this.layoutTermsConditions = layoutTermsConditions;
    this.layoutVerification = layoutVerification;
    this.layputPremiumActivated = layputPremiumActivated;
    this.layputSetting = layputSetting;
    this.picImageLayout = picImageLayout;
    this.profileImage = profileImage;
    this.setting = setting;
    this.setting1 = setting1;
    this.setting2 = setting2;
    this.setting3 = setting3;
    this.setting4 = setting4;
    this.support = support;
    this.tvNameDob = tvNameDob;
    this.tvPopuarity = tvPopuarity;
    this.tvUserEmail = tvUserEmail;
    this.tvUserPhone = tvUserPhone;
    this.tvpremium = tvpremium;
  }

  /**
   * Returns the exact view object bind received, with the covariant RelativeLayout return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; LayoutInflater derives layout parameters for the
   * root only when a parent is given, so here the root gets none.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root; when it is false, parent may be null and serves the inflater only as the source of
   * layout parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent; if it returned parent, bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, carrying the layout parameters the inflater
      // built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so the views may sit at any depth under
   * the root; rootView must itself be a RelativeLayout, or the cast in the final return throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failure one exit: a null lookup breaks out, skipping the
    // return, and control reaches the throw with id still holding the failed id. Example: if
    // cardView is absent, the first two lookups succeed, id equals R.id.cardView when the break
    // runs, and no view after it is looked up.
    missingId: {
      id = R.id.EditCameraButton;
      RelativeLayout EditCameraButton = rootView.findViewById(id);
      if (EditCameraButton == null) {
        break missingId;
      }

      id = R.id.cancelPopup;
      TextView cancelPopup = rootView.findViewById(id);
      if (cancelPopup == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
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

      id = R.id.ivPolicy;
      ImageView ivPolicy = rootView.findViewById(id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.ivTermsCondition;
      ImageView ivTermsCondition = rootView.findViewById(id);
      if (ivTermsCondition == null) {
        break missingId;
      }

      id = R.id.layoutAddImage;
      LinearLayout layoutAddImage = rootView.findViewById(id);
      if (layoutAddImage == null) {
        break missingId;
      }

      id = R.id.layoutCompleteProfile;
      LinearLayout layoutCompleteProfile = rootView.findViewById(id);
      if (layoutCompleteProfile == null) {
        break missingId;
      }

      id = R.id.layoutCresitBalance;
      LinearLayout layoutCresitBalance = rootView.findViewById(id);
      if (layoutCresitBalance == null) {
        break missingId;
      }

      id = R.id.layoutFavorite;
      LinearLayout layoutFavorite = rootView.findViewById(id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.layoutLike;
      LinearLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layoutMyPost;
      LinearLayout layoutMyPost = rootView.findViewById(id);
      if (layoutMyPost == null) {
        break missingId;
      }

      id = R.id.layoutPopularity;
      LinearLayout layoutPopularity = rootView.findViewById(id);
      if (layoutPopularity == null) {
        break missingId;
      }

      id = R.id.layoutPrivacyPolicy;
      LinearLayout layoutPrivacyPolicy = rootView.findViewById(id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layoutSupport;
      LinearLayout layoutSupport = rootView.findViewById(id);
      if (layoutSupport == null) {
        break missingId;
      }

      id = R.id.layoutTermsConditions;
      LinearLayout layoutTermsConditions = rootView.findViewById(id);
      if (layoutTermsConditions == null) {
        break missingId;
      }

      id = R.id.layoutVerification;
      LinearLayout layoutVerification = rootView.findViewById(id);
      if (layoutVerification == null) {
        break missingId;
      }

      id = R.id.layputPremiumActivated;
      LinearLayout layputPremiumActivated = rootView.findViewById(id);
      if (layputPremiumActivated == null) {
        break missingId;
      }

      id = R.id.layputSetting;
      LinearLayout layputSetting = rootView.findViewById(id);
      if (layputSetting == null) {
        break missingId;
      }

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

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.setting1;
      ImageView setting1 = rootView.findViewById(id);
      if (setting1 == null) {
        break missingId;
      }

      id = R.id.setting2;
      ImageView setting2 = rootView.findViewById(id);
      if (setting2 == null) {
        break missingId;
      }

      id = R.id.setting3;
      ImageView setting3 = rootView.findViewById(id);
      if (setting3 == null) {
        break missingId;
      }

      id = R.id.setting4;
      ImageView setting4 = rootView.findViewById(id);
      if (setting4 == null) {
        break missingId;
      }

      id = R.id.support;
      ImageView support = rootView.findViewById(id);
      if (support == null) {
        break missingId;
      }

      id = R.id.tvName_Dob;
      TextView tvNameDob = rootView.findViewById(id);
      if (tvNameDob == null) {
        break missingId;
      }

      id = R.id.tvPopuarity;
      TextView tvPopuarity = rootView.findViewById(id);
      if (tvPopuarity == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = rootView.findViewById(id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tvpremium;
      TextView tvpremium = rootView.findViewById(id);
      if (tvpremium == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned a view; the argument order must match
      // the constructor exactly, since many parameters share a type and a swap would compile yet
      // put views in the wrong fields.
      return new FragmentProfileBinding((RelativeLayout) rootView, EditCameraButton, cancelPopup,
          cardView, fromCamera, fromGallery, header, ivPolicy, ivTermsCondition, layoutAddImage,
          layoutCompleteProfile, layoutCresitBalance, layoutFavorite, layoutLike, layoutMyPost,
          layoutPopularity, layoutPrivacyPolicy, layoutSupport, layoutTermsConditions,
          layoutVerification, layputPremiumActivated, layputSetting, picImageLayout, profileImage,
          setting, setting1, setting2, setting3, setting4, support, tvNameDob, tvPopuarity,
          tvUserEmail, tvUserPhone, tvpremium);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view (ending in id/cardView in the example above) instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding, and the
    // @NonNull return holds on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

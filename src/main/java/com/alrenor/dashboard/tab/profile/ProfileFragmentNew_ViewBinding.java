/*
 * Binds ProfileFragmentNew to a view tree passed in by the caller. The constructor resolves each
 * id, casts it to the expected widget, stores it on the fragment and attaches debounced click
 * listeners. Some views are stored only as fields, and some are wired only for clicks with no
 * field on the fragment. The private View fields keep every clicked view so that unbind can strip
 * listeners from all of them, including the click-only ones that the fragment never holds. Any
 * lookup or cast failure throws during construction, and unbind may run only once.
 */
package com.alrenor.dashboard.tab.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;

/**
 * Binds ProfileFragmentNew to fragment_profile_new. Menu rows go to onViewClicked(View); the photo
 * picker rows go to the no-argument onViewClicked(). That layout follows ProfileFragment (ivSetting
 * is an ImageView, layoutSupport a RelativeLayout, the older rows are absent), so binding throws.
 */
public class ProfileFragmentNew_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on that to reject a second call.
   */
  private ProfileFragmentNew target;

  /**
   * These fields hold exactly the views that received listeners. They are the only references the
   * binding has to the click-only views ivFavorite, ivVisitors, ivLikes and layputSetting.
   */
  private View viewIvCoins;

  private View viewIvEditProfile;

  private View viewProfileImage;

  private View viewLayoutSupport;

  private View viewEditCameraButton;

  private View viewLayputPremiumActivated;

  private View viewLayoutVerification;

  private View viewLayoutAddImage;

  private View viewLayoutPrivacyPolicy;

  private View viewLayoutTermsConditions;

  private View viewLayoutPopularity;

  private View viewCancelPopup;

  private View viewFromCamera;

  private View viewFromGallery;

  private View viewLayputSetting;

  private View viewIvFavorite;

  private View viewIvVisitors;

  private View viewIvLikes;

  /**
   * There is only the two-argument constructor, so the caller supplies the inflated root, and
   * every id below must be found under it. The first missing id or type mismatch throws
   * IllegalStateException and aborts the rest of the binding.
   */
  public ProfileFragmentNew_ViewBinding(final ProfileFragmentNew target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.IvCoins, "field 'IvCoins' and method 'onViewClicked'");
    target.IvCoins = Utils.castView(view, R.id.IvCoins, "field 'IvCoins'", ImageView.class);
    viewIvCoins = view;
    // The listener captures the final target, so the fragment stays reachable from this view until
    // unbind removes it. Clicks are debounced across all such listeners until a re-enable posted
    // to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // setting is bound as an ImageView field only, with no listener.
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivEditProfile, "field 'ivEditProfile' and method 'onViewClicked'");
    target.ivEditProfile = Utils.castView(view, R.id.ivEditProfile, "field 'ivEditProfile'", ImageView.class);
    viewIvEditProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is tvNameDob but the id is tvName_Dob; layout and code must keep that pairing.
    target.tvNameDob = Utils.findRequiredViewAsType(source, R.id.tvName_Dob, "field 'tvNameDob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profileImage, "field 'profileImage' and method 'onViewClicked'");
    target.profileImage = Utils.castView(view, R.id.profileImage, "field 'profileImage'", ImageView.class);
    viewProfileImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvUserEmail, tvUserPhone and tvPopuarity are display-only text fields with no listeners.
    target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.tvUserEmail, "field 'tvUserEmail'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
    target.tvPopuarity = Utils.findRequiredViewAsType(source, R.id.tvPopuarity, "field 'tvPopuarity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutSupport, "field 'layoutSupport' and method 'onViewClicked'");
    target.layoutSupport = Utils.castView(view, R.id.layoutSupport, "field 'layoutSupport'", LinearLayout.class);
    viewLayoutSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // EditCameraButton is a RelativeLayout rather than a button widget. Its click reaches
    // onViewClicked(View) like the other menu rows.
    view = Utils.findRequiredView(source, R.id.EditCameraButton, "field 'EditCameraButton' and method 'onViewClicked'");
    target.EditCameraButton = Utils.castView(view, R.id.EditCameraButton, "field 'EditCameraButton'", RelativeLayout.class);
    viewEditCameraButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layputPremiumActivated, "field 'layputPremiumActivated' and method 'onViewClicked'");
    target.layputPremiumActivated = Utils.castView(view, R.id.layputPremiumActivated, "field 'layputPremiumActivated'", RelativeLayout.class);
    viewLayputPremiumActivated = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // header and picImageLayout are container fields only and get no click handling here.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.picImageLayout = Utils.findRequiredViewAsType(source, R.id.picImageLayout, "field 'picImageLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutVerification, "field 'layoutVerification' and method 'onViewClicked'");
    target.layoutVerification = Utils.castView(view, R.id.layoutVerification, "field 'layoutVerification'", RelativeLayout.class);
    viewLayoutVerification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutMyPost = Utils.findRequiredViewAsType(source, R.id.layoutMyPost, "field 'layoutMyPost'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutAddImage, "field 'layoutAddImage' and method 'onViewClicked'");
    target.layoutAddImage = Utils.castView(view, R.id.layoutAddImage, "field 'layoutAddImage'", LinearLayout.class);
    viewLayoutAddImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPrivacyPolicy, "field 'layoutPrivacyPolicy' and method 'onViewClicked'");
    target.layoutPrivacyPolicy = Utils.castView(view, R.id.layoutPrivacyPolicy, "field 'layoutPrivacyPolicy'", LinearLayout.class);
    viewLayoutPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTermsConditions, "field 'layoutTermsConditions' and method 'onViewClicked'");
    target.layoutTermsConditions = Utils.castView(view, R.id.layoutTermsConditions, "field 'layoutTermsConditions'", LinearLayout.class);
    viewLayoutTermsConditions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field layputSetting holds the view with id ivSetting, cast to LinearLayout. The view
    // whose id is layputSetting is bound further down only for its click, so the field and that
    // clickable view are different views.
    target.layputSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'layputSetting'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutPopularity, "field 'layoutPopularity' and method 'onViewClicked'");
    target.layoutPopularity = Utils.castView(view, R.id.layoutPopularity, "field 'layoutPopularity'", LinearLayout.class);
    viewLayoutPopularity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cancelPopup, from_camera and from_gallery all call the no-argument onViewClicked(). All
    // three run the same code, with no view passed to tell them apart.
    view = Utils.findRequiredView(source, R.id.cancelPopup, "field 'cancelPopup' and method 'onViewClicked'");
    target.cancelPopup = Utils.castView(view, R.id.cancelPopup, "field 'cancelPopup'", TextView.class);
    viewCancelPopup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The id is from_camera but the field is fromCamera, and likewise from_gallery maps to
    // fromGallery.
    view = Utils.findRequiredView(source, R.id.from_camera, "field 'fromCamera' and method 'onViewClicked'");
    target.fromCamera = Utils.castView(view, R.id.from_camera, "field 'fromCamera'", LinearLayout.class);
    viewFromCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.from_gallery, "field 'fromGallery' and method 'onViewClicked'");
    target.fromGallery = Utils.castView(view, R.id.from_gallery, "field 'fromGallery'", LinearLayout.class);
    viewFromGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // setting1 to setting4 and tvpremium are plain fields with no listeners.
    target.setting1 = Utils.findRequiredViewAsType(source, R.id.setting1, "field 'setting1'", ImageView.class);
    target.setting2 = Utils.findRequiredViewAsType(source, R.id.setting2, "field 'setting2'", ImageView.class);
    target.setting3 = Utils.findRequiredViewAsType(source, R.id.setting3, "field 'setting3'", ImageView.class);
    target.setting4 = Utils.findRequiredViewAsType(source, R.id.setting4, "field 'setting4'", ImageView.class);
    target.tvpremium = Utils.findRequiredViewAsType(source, R.id.tvpremium, "field 'tvpremium'", TextView.class);
    // This view is bound for its click only: the description names just the method, and no
    // fragment field is set, so only viewLayputSetting refers to it.
    view = Utils.findRequiredView(source, R.id.layputSetting, "method 'onViewClicked'");
    viewLayputSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivFavorite, ivVisitors and ivLikes are click-only as well. They all share
    // onViewClicked(View), which branches by id.
    view = Utils.findRequiredView(source, R.id.ivFavorite, "method 'onViewClicked'");
    viewIvFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivVisitors, "method 'onViewClicked'");
    viewIvVisitors = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLikes, "method 'onViewClicked'");
    viewIvLikes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears this.target first, so any later call fails on the null check with
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ProfileFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set by the constructor. The click-only views have no fragment field, so
    // nothing is nulled for them here.
    target.IvCoins = null;
    target.setting = null;
    target.ivEditProfile = null;
    target.tvNameDob = null;
    target.profileImage = null;
    target.tvUserEmail = null;
    target.tvUserPhone = null;
    target.tvPopuarity = null;
    target.layoutSupport = null;
    target.EditCameraButton = null;
    target.layputPremiumActivated = null;
    target.header = null;
    target.picImageLayout = null;
    target.layoutVerification = null;
    target.layoutMyPost = null;
    target.layoutAddImage = null;
    target.layoutPrivacyPolicy = null;
    target.layoutTermsConditions = null;
    target.layputSetting = null;
    target.layoutPopularity = null;
    target.cancelPopup = null;
    target.fromCamera = null;
    target.fromGallery = null;
    target.setting1 = null;
    target.setting2 = null;
    target.setting3 = null;
    target.setting4 = null;
    target.tvpremium = null;

    // Removing each listener drops the captured fragment reference from the view, which matters if
    // the view tree outlives the fragment.
    viewIvCoins.setOnClickListener(null);
    viewIvCoins = null;
    viewIvEditProfile.setOnClickListener(null);
    viewIvEditProfile = null;
    viewProfileImage.setOnClickListener(null);
    viewProfileImage = null;
    viewLayoutSupport.setOnClickListener(null);
    viewLayoutSupport = null;
    viewEditCameraButton.setOnClickListener(null);
    viewEditCameraButton = null;
    viewLayputPremiumActivated.setOnClickListener(null);
    viewLayputPremiumActivated = null;
    viewLayoutVerification.setOnClickListener(null);
    viewLayoutVerification = null;
    viewLayoutAddImage.setOnClickListener(null);
    viewLayoutAddImage = null;
    viewLayoutPrivacyPolicy.setOnClickListener(null);
    viewLayoutPrivacyPolicy = null;
    viewLayoutTermsConditions.setOnClickListener(null);
    viewLayoutTermsConditions = null;
    viewLayoutPopularity.setOnClickListener(null);
    viewLayoutPopularity = null;
    viewCancelPopup.setOnClickListener(null);
    viewCancelPopup = null;
    viewFromCamera.setOnClickListener(null);
    viewFromCamera = null;
    viewFromGallery.setOnClickListener(null);
    viewFromGallery = null;
    // The click-only views are detached here through their private fields, which are the binding's
    // only references to them.
    viewLayputSetting.setOnClickListener(null);
    viewLayputSetting = null;
    viewIvFavorite.setOnClickListener(null);
    viewIvFavorite = null;
    viewIvVisitors.setOnClickListener(null);
    viewIvVisitors = null;
    viewIvLikes.setOnClickListener(null);
    viewIvLikes = null;
  }
}

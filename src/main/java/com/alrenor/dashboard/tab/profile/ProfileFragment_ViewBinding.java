/*
 * Binds ProfileFragment to the view tree passed by the caller. Each id is resolved and cast, the
 * result is stored on the fragment, and clickable views get a debounced listener that forwards to
 * onViewClicked(View). The private View fields keep those clicked views so that unbind can strip
 * their listeners after nulling the fragment's fields. Construction throws on the first missing or
 * mistyped view, and unbind throws if called twice.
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
 * Binds the profile tab of ProfileFragment; every menu click goes to onViewClicked(View), which
 * tells the rows apart by view id.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses null to detect a repeated call.
   */
  private ProfileFragment target;

  /**
   * These fields keep every view that got a listener, including ivLikes, ivFavorite and
   * ivVisitors, which have no fragment field.
   */
  private View viewProfileImage;

  private View viewIvEditProfile;

  private View viewIvSetting;

  private View viewLayoutVerification;

  private View viewLayoutSupport;

  private View viewIvCoins;

  private View viewLayputPremiumActivated;

  private View viewIvLikes;

  private View viewIvFavorite;

  private View viewIvVisitors;

  /**
   * Every id must exist under source. A lookup or cast failure throws IllegalStateException and
   * leaves the later fields unset.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.tvUserEmail, "field 'tvUserEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profileImage, "field 'profileImage' and method 'onViewClicked'");
    target.profileImage = Utils.castView(view, R.id.profileImage, "field 'profileImage'", ImageView.class);
    viewProfileImage = view;
    // The listener captures the final target until unbind removes it. Clicks on all debounced
    // views are dropped until a re-enable posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The photo-picker rows fromGallery, fromCamera and cancelPopup, along with picImageLayout and
    // header, are bound here only as fields, with no listeners.
    target.fromGallery = Utils.findRequiredViewAsType(source, R.id.from_gallery, "field 'fromGallery'", LinearLayout.class);
    target.fromCamera = Utils.findRequiredViewAsType(source, R.id.from_camera, "field 'fromCamera'", LinearLayout.class);
    target.cancelPopup = Utils.findRequiredViewAsType(source, R.id.cancelPopup, "field 'cancelPopup'", TextView.class);
    target.picImageLayout = Utils.findRequiredViewAsType(source, R.id.picImageLayout, "field 'picImageLayout'", RelativeLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivEditProfile, "field 'ivEditProfile' and method 'onViewClicked'");
    target.ivEditProfile = Utils.castView(view, R.id.ivEditProfile, "field 'ivEditProfile'", ImageView.class);
    viewIvEditProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id ivSetting is stored in the field setting as an ImageView and is clickable.
    view = Utils.findRequiredView(source, R.id.ivSetting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.ivSetting, "field 'setting'", ImageView.class);
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_verification and layout_verification are distinct ids from layoutVerification. Only
    // layoutVerification gets a click listener.
    target.iv_verification = Utils.findRequiredViewAsType(source, R.id.iv_verification, "field 'iv_verification'", ImageView.class);
    target.tvNameDob = Utils.findRequiredViewAsType(source, R.id.tvName_Dob, "field 'tvNameDob'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.layoutSupport, "field 'layoutSupport' and method 'onViewClicked'");
    target.layoutSupport = Utils.castView(view, R.id.layoutSupport, "field 'layoutSupport'", RelativeLayout.class);
    viewLayoutSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_verification = Utils.findRequiredViewAsType(source, R.id.layout_verification, "field 'layout_verification'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.IvCoins, "field 'IvCoins' and method 'onViewClicked'");
    target.IvCoins = Utils.castView(view, R.id.IvCoins, "field 'IvCoins'", ImageView.class);
    viewIvCoins = view;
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
    // ivLikes, ivFavorite and ivVisitors are wired for clicks only, with no fragment field, so
    // onViewClicked has to identify them by id.
    view = Utils.findRequiredView(source, R.id.ivLikes, "method 'onViewClicked'");
    viewIvLikes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  }

  /**
   * Clears this.target up front; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserEmail = null;
    target.profileImage = null;
    target.fromGallery = null;
    target.fromCamera = null;
    target.cancelPopup = null;
    target.picImageLayout = null;
    target.header = null;
    target.ivEditProfile = null;
    target.setting = null;
    target.iv_verification = null;
    target.tvNameDob = null;
    target.layoutVerification = null;
    target.layoutMyPost = null;
    target.layoutSupport = null;
    target.layout_verification = null;
    target.IvCoins = null;
    target.layputPremiumActivated = null;

    // Detaching each listener releases the captured fragment from the views. Dropping the private
    // references then ends the binding's hold on the click-only views too.
    viewProfileImage.setOnClickListener(null);
    viewProfileImage = null;
    viewIvEditProfile.setOnClickListener(null);
    viewIvEditProfile = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewLayoutVerification.setOnClickListener(null);
    viewLayoutVerification = null;
    viewLayoutSupport.setOnClickListener(null);
    viewLayoutSupport = null;
    viewIvCoins.setOnClickListener(null);
    viewIvCoins = null;
    viewLayputPremiumActivated.setOnClickListener(null);
    viewLayputPremiumActivated = null;
    viewIvLikes.setOnClickListener(null);
    viewIvLikes = null;
    viewIvFavorite.setOnClickListener(null);
    viewIvFavorite = null;
    viewIvVisitors.setOnClickListener(null);
    viewIvVisitors = null;
  }
}

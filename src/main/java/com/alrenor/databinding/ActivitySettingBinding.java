/*
 * Binds the activity_setting layout: a back ImageView, a header RelativeLayout and seven
 * LinearLayout rows. inflate builds the layout and passes the root to bind. bind looks up each id
 * in order and returns a complete, immutable object, or throws naming the first id with no view.
 * getRoot gives callers the root LinearLayout.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout header;

  /**
   * Although the name starts with tv, this field and the six after it are typed LinearLayout, so
   * the XML must declare a LinearLayout for each of these ids.
   */
  @NonNull
  public final LinearLayout tvBlockUserAccount;

  @NonNull
  public final LinearLayout tvDeactivateAccount;

  @NonNull
  public final LinearLayout tvEmail;

  @NonNull
  public final LinearLayout tvLogOut;

  @NonNull
  public final LinearLayout tvPasswordSetting;

  @NonNull
  public final LinearLayout tvPrivacy;

  @NonNull
  public final LinearLayout tvPushNotification;

  /**
   * Private, so each instance comes from bind, where every argument has already passed its null
   * check.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout header, @NonNull LinearLayout tvBlockUserAccount,
      @NonNull LinearLayout tvDeactivateAccount, @NonNull LinearLayout tvEmail,
      @NonNull LinearLayout tvLogOut, @NonNull LinearLayout tvPasswordSetting,
      @NonNull LinearLayout tvPrivacy, @NonNull LinearLayout tvPushNotification) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.tvBlockUserAccount = tvBlockUserAccount;
    this.tvDeactivateAccount = tvDeactivateAccount;
    this.tvEmail = tvEmail;
    this.tvLogOut = tvLogOut;
    this.tvPasswordSetting = tvPasswordSetting;
    this.tvPrivacy = tvPrivacy;
    this.tvPushNotification = tvPushNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at this point. Attaching is a separate step below and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // A null from any lookup jumps straight past the constructor call, with id still naming the
    // view that was not found.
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

      // The id keeps the layout's mixed spelling tvBlockUser_Account, while the field drops the
      // underscore. The same applies to tvDeactivate_account and tvPush_Notification.
      id = R.id.tvBlockUser_Account;
      LinearLayout tvBlockUserAccount = rootView.findViewById(id);
      if (tvBlockUserAccount == null) {
        break missingId;
      }

      id = R.id.tvDeactivate_account;
      LinearLayout tvDeactivateAccount = rootView.findViewById(id);
      if (tvDeactivateAccount == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      LinearLayout tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLogOut;
      LinearLayout tvLogOut = rootView.findViewById(id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tvPasswordSetting;
      LinearLayout tvPasswordSetting = rootView.findViewById(id);
      if (tvPasswordSetting == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      LinearLayout tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // This is the last lookup, so a missing tvPush_Notification is reported only when all eight
      // earlier views were found.
      id = R.id.tvPush_Notification;
      LinearLayout tvPushNotification = rootView.findViewById(id);
      if (tvPushNotification == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws even though every child
      // was found.
      return new ActivitySettingBinding((LinearLayout) rootView, back, header, tvBlockUserAccount,
          tvDeactivateAccount, tvEmail, tvLogOut, tvPasswordSetting, tvPrivacy,
          tvPushNotification);
    }
    // For example, if tvEmail is absent, id holds R.id.tvEmail, and the NullPointerException
    // message reads "Missing required view with ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

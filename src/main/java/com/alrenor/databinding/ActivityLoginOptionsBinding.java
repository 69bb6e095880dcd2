/*
 * Exposes the login-choice rows and the two link rows of the activity_login_options layout as
 * typed fields. Inflation always goes through the three-argument inflate, which inflates the
 * layout, optionally adds it to the parent, and then hands the root to bind. bind checks the five
 * child IDs in a fixed order and either constructs the object with the LinearLayout root or throws
 * an exception naming the first absent ID.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class ActivityLoginOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linkPrivacyPolicy;

  @NonNull
  public final LinearLayout linkTermsAndCondition;

  @NonNull
  public final RelativeLayout loginEmail;

  @NonNull
  public final RelativeLayout loginGoogle;

  @NonNull
  public final RelativeLayout loginPhone;

  private ActivityLoginOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linkPrivacyPolicy, @NonNull LinearLayout linkTermsAndCondition,
      @NonNull RelativeLayout loginEmail, @NonNull RelativeLayout loginGoogle,
      @NonNull RelativeLayout loginPhone) {
    this.rootView = rootView;
    this.linkPrivacyPolicy = linkPrivacyPolicy;
    this.linkTermsAndCondition = linkTermsAndCondition;
    this.loginEmail = loginEmail;
    this.loginGoogle = loginGoogle;
    this.loginPhone = loginPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent is false and the parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the addView call
    // below is what puts the root into the parent.
    View root = inflater.inflate(R.layout.activity_login_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOptionsBinding bind(@NonNull View rootView) {
    // If several views are absent, only the first one checked is reported, because the first
    // failed lookup breaks out of the block.
    int id;
    missingId: {
      id = R.id.linkPrivacyPolicy;
      LinearLayout linkPrivacyPolicy = rootView.findViewById(id);
      if (linkPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.linkTermsAndCondition;
      LinearLayout linkTermsAndCondition = rootView.findViewById(id);
      if (linkTermsAndCondition == null) {
        break missingId;
      }

      // These lookups use the IDs login_email, login_google and login_phone, while the fields drop
      // the underscores.
      id = R.id.login_email;
      RelativeLayout loginEmail = rootView.findViewById(id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_google;
      RelativeLayout loginGoogle = rootView.findViewById(id);
      if (loginGoogle == null) {
        break missingId;
      }

      id = R.id.login_phone;
      RelativeLayout loginPhone = rootView.findViewById(id);
      if (loginPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, because getRoot returns it as
      // that type.
      return new ActivityLoginOptionsBinding((LinearLayout) rootView, linkPrivacyPolicy,
          linkTermsAndCondition, loginEmail, loginGoogle, loginPhone);
    }
    // The exception message joins a fixed prefix with the resource name of the ID left in id when
    // the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_login layout's two text inputs, image views and text views to typed fields.
 * Either inflate overload inflates R.layout.activity_login without attaching it and passes the
 * root to bind. bind resolves the child IDs in the order the fields are declared. It builds the
 * object only if every lookup succeeds; otherwise it throws an exception naming the first absent
 * ID. The root is cast to RelativeLayout, which getRoot returns unchanged.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView buttonSigin;

  @NonNull
  public final EditText editTextNo;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final ImageView imageGoogle;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final TextView signupText;

  @NonNull
  public final TextView tvForgotPassword;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView buttonSigin, @NonNull EditText editTextNo,
      @NonNull EditText editTextPassword, @NonNull ImageView imageGoogle,
      @NonNull ImageView imagePhone, @NonNull TextView signupText,
      @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonSigin = buttonSigin;
    this.editTextNo = editTextNo;
    this.editTextPassword = editTextPassword;
    this.imageGoogle = imageGoogle;
    this.imagePhone = imagePhone;
    this.signupText = signupText;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately keeps the root from being attached
    // twice when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The labeled block acts as a single exit. Any failed lookup breaks out with id still set, so
    // one throw site covers all eight lookups.
    int id;
    missingId: {
      // Several XML IDs use underscores while their fields use camelCase; for example, back_btn
      // becomes backBtn and signup_text becomes signupText. Searching the layout for a field name
      // will not find these IDs.
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buttonSigin;
      TextView buttonSigin = rootView.findViewById(id);
      if (buttonSigin == null) {
        break missingId;
      }

      id = R.id.editTextNo;
      EditText editTextNo = rootView.findViewById(id);
      if (editTextNo == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = rootView.findViewById(id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.image_google;
      ImageView imageGoogle = rootView.findViewById(id);
      if (imageGoogle == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = rootView.findViewById(id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.signup_text;
      TextView signupText = rootView.findViewById(id);
      if (signupText == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // The RelativeLayout cast ties this class to the layout's root element type. Changing that
      // root in the XML makes this cast throw ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, backBtn, buttonSigin, editTextNo,
          editTextPassword, imageGoogle, imagePhone, signupText, tvForgotPassword);
    }
    // The thrown NullPointerException carries the full resource name of the ID that failed, which
    // points straight at the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_login_through_number layout's views to typed fields, including a
 * CountryCodePicker widget and a text input. A call to inflate produces a root that is not
 * attached, adds it to the parent only when asked, and passes it to bind. bind looks up the seven
 * children in turn, stops at the first absent one and throws an exception naming it. Otherwise it
 * wraps them with the root cast to LinearLayout.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class ActivityLoginThroughNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final EditText editTextNo;

  @NonNull
  public final ImageView imageEmail;

  @NonNull
  public final ImageView imageGoogle;

  @NonNull
  public final TextView signupText;

  private ActivityLoginThroughNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView buttonSubmit,
      @NonNull CountryCodePicker countryCode, @NonNull EditText editTextNo,
      @NonNull ImageView imageEmail, @NonNull ImageView imageGoogle,
      @NonNull TextView signupText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonSubmit = buttonSubmit;
    this.countryCode = countryCode;
    this.editTextNo = editTextNo;
    this.imageEmail = imageEmail;
    this.imageGoogle = imageGoogle;
    this.signupText = signupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginThroughNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form is the case with no parent: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginThroughNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater does not add the root itself. Any attaching
    // happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_login_through_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginThroughNumberBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so when a lookup fails and breaks out, id names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      TextView buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.country_code;
      // findViewById's generic return is inferred as CountryCodePicker. If the view with ID
      // country_code is some other class, this assignment throws ClassCastException instead of
      // taking the null branch.
      CountryCodePicker countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.editTextNo;
      EditText editTextNo = rootView.findViewById(id);
      if (editTextNo == null) {
        break missingId;
      }

      // The IDs image_email and image_google are also used by other layouts. Each binding searches
      // only within its own root, so identical IDs in different layouts do not clash.
      id = R.id.image_email;
      ImageView imageEmail = rootView.findViewById(id);
      if (imageEmail == null) {
        break missingId;
      }

      id = R.id.image_google;
      ImageView imageGoogle = rootView.findViewById(id);
      if (imageGoogle == null) {
        break missingId;
      }

      id = R.id.signup_text;
      TextView signupText = rootView.findViewById(id);
      if (signupText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast fails with ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new ActivityLoginThroughNumberBinding((LinearLayout) rootView, backBtn, buttonSubmit,
          countryCode, editTextNo, imageEmail, imageGoogle, signupText);
    }
    // Converts the failing int ID to its resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

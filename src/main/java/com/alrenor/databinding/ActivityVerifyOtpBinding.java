/*
 * Gives typed access to eleven children of the activity_verify_otp layout: a back image, a submit
 * text, editText1 to editText6, two timer and resend texts, and tvNumbber. inflate builds the view
 * tree and passes its root to bind; bind can also be called directly on a root that already
 * exists. bind looks up the children in declaration order and stops at the first one that is
 * missing. It then throws an exception naming that id, so an instance is created only when every
 * field is non-null.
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

public final class ActivityVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView buttonSubmit;

  /**
   * editText1 to editText6 are six separate fields, and bind checks each one on its own, so a
   * layout lacking any single one of them fails with that id.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final TextView textViewAutoTime;

  @NonNull
  public final TextView textViewResendOtp;

  @NonNull
  public final TextView tvNumbber;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the views are
   * stored exactly as bind found them.
   */
  private ActivityVerifyOtpBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView buttonSubmit, @NonNull EditText editText1, @NonNull EditText editText2,
      @NonNull EditText editText3, @NonNull EditText editText4, @NonNull EditText editText5,
      @NonNull EditText editText6, @NonNull TextView textViewAutoTime,
      @NonNull TextView textViewResendOtp, @NonNull TextView tvNumbber) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonSubmit = buttonSubmit;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.textViewAutoTime = textViewAutoTime;
    this.textViewResendOtp = textViewResendOtp;
    this.tvNumbber = tvNumbber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind needs, while a given parent
    // still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    if (attachToParent) {
      // parent is used here without a null check, so attachToParent set to true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named.
    int id;
    missingId: {
      // The id here is back_btn while the field is backBtn. Because the lookups run in order, a
      // layout missing several views reports the earliest one in this sequence.
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      TextView buttonSubmit = (TextView) rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText editText1 = (EditText) rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = (EditText) rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText3 = (EditText) rootView.findViewById(id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      EditText editText4 = (EditText) rootView.findViewById(id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText5;
      EditText editText5 = (EditText) rootView.findViewById(id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editText6;
      EditText editText6 = (EditText) rootView.findViewById(id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.textViewAutoTime;
      TextView textViewAutoTime = (TextView) rootView.findViewById(id);
      if (textViewAutoTime == null) {
        break missingId;
      }

      id = R.id.textViewResendOtp;
      TextView textViewResendOtp = (TextView) rootView.findViewById(id);
      if (textViewResendOtp == null) {
        break missingId;
      }

      id = R.id.tvNumbber;
      TextView tvNumbber = (TextView) rootView.findViewById(id);
      if (tvNumbber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // after all eleven lookups have passed.
      return new ActivityVerifyOtpBinding((LinearLayout) rootView, backBtn, buttonSubmit, editText1,
          editText2, editText3, editText4, editText5, editText6, textViewAutoTime,
          textViewResendOtp, tvNumbber);
    }
    // Example: if editText3 is absent, back_btn, buttonSubmit, editText1 and editText2 pass. id is
    // R.id.editText3 at the break, the later views are never looked up, and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the views of the phone verification layout, which has six
 * separate EditText fields alongside its buttons and text views. inflate builds the tree
 * unattached and optionally adds it to a parent before handing it to bind. bind searches the tree
 * for ten required IDs one after another and builds the binding only when every one resolves.
 * Otherwise it throws, naming the first ID that is missing.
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

public final class LayoutPhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCancel;

  /**
   * buttonSubmit is typed TextView, so the view under that ID may be a TextView or any subclass of
   * it, such as Button.
   */
  @NonNull
  public final TextView buttonSubmit;

  /**
   * The six fields are independent views with distinct IDs; the binding holds no ordering or focus
   * link between them, so moving from one to the next is up to the caller.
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

  private LayoutPhoneVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonCancel, @NonNull TextView buttonSubmit,
      @NonNull EditText editText1, @NonNull EditText editText2, @NonNull EditText editText3,
      @NonNull EditText editText4, @NonNull EditText editText5, @NonNull EditText editText6,
      @NonNull TextView textViewAutoTime, @NonNull TextView textViewResendOtp) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.textViewAutoTime = textViewAutoTime;
    this.textViewResendOtp = textViewResendOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; the returned root is detached and carries no layout
    // params from a container.
    return LayoutPhoneVerifyBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutPhoneVerifyBinding.bind(root);
  }

  @NonNull
  public static LayoutPhoneVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonCancel;
      ImageView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      TextView buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // The EditTexts are looked up one by one; if editText4 is absent, the block exits there and
      // editText5 and editText6 are never searched.
      id = R.id.editText1;
      EditText editText1 = rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText3 = rootView.findViewById(id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      EditText editText4 = rootView.findViewById(id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText5;
      EditText editText5 = rootView.findViewById(id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editText6;
      EditText editText6 = rootView.findViewById(id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.textViewAutoTime;
      TextView textViewAutoTime = rootView.findViewById(id);
      if (textViewAutoTime == null) {
        break missingId;
      }

      id = R.id.textViewResendOtp;
      TextView textViewResendOtp = rootView.findViewById(id);
      if (textViewResendOtp == null) {
        break missingId;
      }

      // Reaching this call means all ten lookups returned non-null, which is what the NonNull
      // annotations on the fields rely on.
      return new LayoutPhoneVerifyBinding((RelativeLayout) rootView, buttonCancel, buttonSubmit,
          editText1, editText2, editText3, editText4, editText5, editText6, textViewAutoTime,
          textViewResendOtp);
    }
    // id still holds the last ID tried, so with only textViewResendOtp absent the message ends
    // with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_password_setting layout, whose root is a LinearLayout, to typed references
 * for a back icon, a change text view, three text inputs and three image views. inflate produces
 * the tree and forwards its root to bind. bind resolves each id in sequence and either returns the
 * populated instance or throws a NullPointerException naming the first missing id. All fields are
 * final, so a binding stays tied to the one tree it was built from.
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

public final class ActivityPasswordSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView buttonChange;

  @NonNull
  public final EditText editConformPass;

  @NonNull
  public final EditText editOldPassword;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView imgConfirmPassword;

  @NonNull
  public final ImageView imgOldPassword;

  @NonNull
  public final ImageView imgPassword;

  private ActivityPasswordSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView buttonChange, @NonNull EditText editConformPass,
      @NonNull EditText editOldPassword, @NonNull EditText editPassword,
      @NonNull ImageView imgConfirmPassword, @NonNull ImageView imgOldPassword,
      @NonNull ImageView imgPassword) {
    this.rootView = rootView;
    this.back = back;
    this.buttonChange = buttonChange;
    this.editConformPass = editConformPass;
    this.editOldPassword = editOldPassword;
    this.editPassword = editPassword;
    this.imgConfirmPassword = imgConfirmPassword;
    this.imgOldPassword = imgOldPassword;
    this.imgPassword = imgPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, with parent only shaping its layout
    // params. Adding happens below when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_password_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order starting from back. The first null ends the block with id
    // pointing at it, so only one missing id is reported even if several are absent.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonChange;
      TextView buttonChange = rootView.findViewById(id);
      if (buttonChange == null) {
        break missingId;
      }

      id = R.id.editConformPass;
      EditText editConformPass = rootView.findViewById(id);
      if (editConformPass == null) {
        break missingId;
      }

      id = R.id.editOldPassword;
      EditText editOldPassword = rootView.findViewById(id);
      if (editOldPassword == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.imgConfirmPassword;
      ImageView imgConfirmPassword = rootView.findViewById(id);
      if (imgConfirmPassword == null) {
        break missingId;
      }

      id = R.id.imgOldPassword;
      ImageView imgOldPassword = rootView.findViewById(id);
      if (imgOldPassword == null) {
        break missingId;
      }

      id = R.id.imgPassword;
      ImageView imgPassword = rootView.findViewById(id);
      if (imgPassword == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. With any other root type, this
      // throws ClassCastException after all lookups have passed.
      return new ActivityPasswordSettingBinding((LinearLayout) rootView, back, buttonChange,
          editConformPass, editOldPassword, editPassword, imgConfirmPassword, imgOldPassword,
          imgPassword);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. For
    // example, it names editOldPassword when that input is missing and the three lookups before it
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

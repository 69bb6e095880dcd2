/*
 * Exposes the children of the phone layout, including a country code picker widget, as typed final
 * fields over a RelativeLayout root. The inflate overloads create the view tree and pass it to
 * bind. bind resolves four required children by ID in a fixed order and throws on the first one
 * not found, so a caller holding a binding can use every field without null checks.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class LayoutPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final EditText editTextNumber;

  private LayoutPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttonCancel,
      @NonNull Button buttonSave, @NonNull CountryCodePicker countryCode,
      @NonNull EditText editTextNumber) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.countryCode = countryCode;
    this.editTextNumber = editTextNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutPhoneBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_phone, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutPhoneBinding.bind(root);
  }

  @NonNull
  public static LayoutPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonCancel;
      ImageView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.country_code;
      // findViewById's generic return lets the result be assigned to the picker type directly, so
      // a view of another class under that ID fails here with ClassCastException rather than
      // breaking out.
      CountryCodePicker countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.editTextNumber;
      EditText editTextNumber = rootView.findViewById(id);
      if (editTextNumber == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; the root cast requires the layout's top view to
      // be a RelativeLayout.
      return new LayoutPhoneBinding((RelativeLayout) rootView, buttonCancel, buttonSave,
          countryCode, editTextNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

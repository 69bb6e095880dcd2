/*
 * Gives typed access to the views of the date-of-birth layout, whose root is a RelativeLayout.
 * inflate creates the tree without attaching it, optionally adds it to a parent, then passes it to
 * bind. bind finds seven required children by ID and fails on the first one absent, so an instance
 * is only built once all are found.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class LayoutDobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCancel;

  @NonNull
  public final LinearLayout dobLayout;

  @NonNull
  public final TextView nextDobBtn;

  /**
   * The three spinners are separate views; nothing here links their selections or limits the day
   * range to the chosen month and year.
   */
  @NonNull
  public final AppCompatSpinner spinnerDay;

  @NonNull
  public final AppCompatSpinner spinnerMonth;

  @NonNull
  public final AppCompatSpinner spinnerYear;

  @NonNull
  public final TextView tvHeaderDobName;

  private LayoutDobBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttonCancel,
      @NonNull LinearLayout dobLayout, @NonNull TextView nextDobBtn,
      @NonNull AppCompatSpinner spinnerDay, @NonNull AppCompatSpinner spinnerMonth,
      @NonNull AppCompatSpinner spinnerYear, @NonNull TextView tvHeaderDobName) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.dobLayout = dobLayout;
    this.nextDobBtn = nextDobBtn;
    this.spinnerDay = spinnerDay;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
    this.tvHeaderDobName = tvHeaderDobName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDobBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the root gets no layout params from a
    // container and is not attached.
    return LayoutDobBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutDobBinding.bind(root);
  }

  @NonNull
  public static LayoutDobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are checked in this order; with buttonCancel and dob_layout both missing, the
      // exception names buttonCancel only.
      id = R.id.buttonCancel;
      ImageView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.dob_layout;
      LinearLayout dobLayout = rootView.findViewById(id);
      if (dobLayout == null) {
        break missingId;
      }

      id = R.id.next_dob_btn;
      TextView nextDobBtn = rootView.findViewById(id);
      if (nextDobBtn == null) {
        break missingId;
      }

      id = R.id.spinnerDay;
      AppCompatSpinner spinnerDay = rootView.findViewById(id);
      if (spinnerDay == null) {
        break missingId;
      }

      id = R.id.spinnerMonth;
      AppCompatSpinner spinnerMonth = rootView.findViewById(id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      AppCompatSpinner spinnerYear = rootView.findViewById(id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.tvHeaderDobName;
      TextView tvHeaderDobName = rootView.findViewById(id);
      if (tvHeaderDobName == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout; a view of another type that holds all
      // seven IDs reaches this line and then fails with ClassCastException.
      return new LayoutDobBinding((RelativeLayout) rootView, buttonCancel, dobLayout, nextDobBtn,
          spinnerDay, spinnerMonth, spinnerYear, tvHeaderDobName);
    }
    // getResourceName turns the stored int ID back into its package:type/entry name for the
    // message; the error is an unchecked NullPointerException, so callers need no try block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

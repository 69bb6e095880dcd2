/*
 * Inflates the row_specific_filter layout and keeps typed references to its LinearLayout root and
 * to imageCheck, linearlayout and tvInterstName, each found by id. Instances come only from bind,
 * reached directly or from inflate, and bind either finds all three views or throws with the name
 * of the first one absent.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class RowSpecificFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  /**
   * Found through findViewById under its own id, not by casting the root as getRoot's value is.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView tvInterstName;

  private RowSpecificFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCheck,
      @NonNull LinearLayout linearlayout, @NonNull TextView tvInterstName) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.linearlayout = linearlayout;
    this.tvInterstName = tvInterstName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpecificFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container, so whatever it
    // is later added to supplies its defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpecificFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_specific_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpecificFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageCheck;
      ImageView imageCheck = rootView.findViewById(id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      // findViewById casts to the declared type, so a view with this id that is not a LinearLayout
      // fails here with ClassCastException rather than being reported as missing.
      LinearLayout linearlayout = rootView.findViewById(id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.tvInterstName;
      TextView tvInterstName = rootView.findViewById(id);
      if (tvInterstName == null) {
        break missingId;
      }

      return new RowSpecificFilterBinding((LinearLayout) rootView, imageCheck, linearlayout,
          tvInterstName);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // names the missing view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the row_spinner layout into a LinearLayout root and keeps a typed reference to its
 * single tvCust TextView, found by id in bind, which every inflate path ends in and which throws
 * if that view is absent.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class RowSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCust;

  private RowSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCust) {
    this.rootView = rootView;
    this.tvCust = tvCust;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_spinner, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent argument must be non-null for this call to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCust;
      TextView tvCust = rootView.findViewById(id);
      if (tvCust == null) {
        break missingId;
      }

      // The root's type is checked only here, by cast: a root that is not a LinearLayout throws
      // ClassCastException after tvCust was already found.
      return new RowSpinnerBinding((LinearLayout) rootView, tvCust);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

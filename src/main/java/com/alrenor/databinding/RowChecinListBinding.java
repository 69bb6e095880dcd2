/*
 * Binds the row_checin_list layout, whose root must be a LinearLayout, to a holder exposing one
 * LinearLayout and two TextViews. inflate produces the tree and passes it to bind. bind either
 * finds all three ids and builds the holder, or throws a NullPointerException that names the first
 * id it could not find.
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

public final class RowChecinListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCheckIn;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDates;

  private RowChecinListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCheckIn, @NonNull TextView tvCoins, @NonNull TextView tvDates) {
    this.rootView = rootView;
    this.layoutCheckIn = layoutCheckIn;
    this.tvCoins = tvCoins;
    this.tvDates = tvDates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChecinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChecinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row's own root; the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.row_checin_list, parent, false);
    // This branch calls addView on the parent, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChecinListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The order is layoutCheckIn, tvCoins, tvDates; if tvCoins is missing, the block breaks there
    // and tvDates is never looked up.
    missingId: {
      id = R.id.layoutCheckIn;
      LinearLayout layoutCheckIn = rootView.findViewById(id);
      if (layoutCheckIn == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvDates;
      TextView tvDates = rootView.findViewById(id);
      if (tvDates == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's root element to be of that type.
      return new RowChecinListBinding((LinearLayout) rootView, layoutCheckIn, tvCoins, tvDates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

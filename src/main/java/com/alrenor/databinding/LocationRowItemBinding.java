/*
 * Binds the location_row_item layout, a LinearLayout root with a heading and a details text view.
 * inflate builds the tree and passes it to bind, which finds both text views and throws, naming
 * the first absent one, before any holder exists.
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

public final class LocationRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationDetails;

  @NonNull
  public final TextView locationHeading;

  /**
   * Private, so both fields are known to be non-null once an instance exists.
   */
  private LocationRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationDetails, @NonNull TextView locationHeading) {
    this.rootView = rootView;
    this.locationDetails = locationDetails;
    this.locationHeading = locationHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root matching layout params. addView below
    // attaches it on request, and setting attachToParent with a null parent would throw there.
    View root = inflater.inflate(R.layout.location_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationRowItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // location_details is looked up before location_heading. With both absent, the message names
    // location_details.
    missingId: {
      id = R.id.location_details;
      TextView locationDetails = rootView.findViewById(id);
      if (locationDetails == null) {
        break missingId;
      }

      id = R.id.location_heading;
      TextView locationHeading = rootView.findViewById(id);
      if (locationHeading == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LocationRowItemBinding((LinearLayout) rootView, locationDetails, locationHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

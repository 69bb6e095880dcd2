/*
 * Inflates the row_user_check_in_list layout and keeps typed references to its LinearLayout root
 * and to layoutCard, textViewAddress and textViewName. bind is the single place instances are
 * made: it searches the given view tree for each id in turn and either returns a fully populated
 * binding or throws naming the first id it could not find.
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

public final class RowUserCheckInListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A second LinearLayout, found by its own id rather than taken from the root, even though both
   * share a type.
   */
  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewName;

  private RowUserCheckInListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCard, @NonNull TextView textViewAddress,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.textViewAddress = textViewAddress;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUserCheckInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUserCheckInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated row root is what bind receives, never the parent, because attachToRoot is false
    // here.
    View root = inflater.inflate(R.layout.row_user_check_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUserCheckInListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id the error reports: if layoutCard and textViewName
      // are both absent, only layoutCard is named.
      id = R.id.layoutCard;
      LinearLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = rootView.findViewById(id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      return new RowUserCheckInListBinding((LinearLayout) rootView, layoutCard, textViewAddress,
          textViewName);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the row_block_user_list layout: a LinearLayout root holding a RoundedImageView, an inner
 * LinearLayout and two text views. Both inflate overloads produce the view tree and hand it to
 * bind. bind can also wrap an existing row view. bind checks the four children in order and
 * constructs the holder only when all are present. Otherwise it throws with the name of the first
 * one missing.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowBlockUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageResident;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewName;

  /**
   * Private, reached only from bind once all four children are confirmed.
   */
  private RowBlockUserListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageResident, @NonNull LinearLayout layoutCard,
      @NonNull TextView textViewAddress, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageResident = imageResident;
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
  public static RowBlockUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBlockUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached. The addView below
    // attaches it when asked, and it requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.row_block_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBlockUserListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Checks run from imageResident to textViewName. Each sets id first, so a missing layoutCard
    // would stop the search there and be the one named.
    missingId: {
      id = R.id.imageResident;
      RoundedImageView imageResident = rootView.findViewById(id);
      if (imageResident == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new RowBlockUserListBinding((LinearLayout) rootView, imageResident, layoutCard,
          textViewAddress, textViewName);
    }
    // getResourceName turns the failing id into a readable package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

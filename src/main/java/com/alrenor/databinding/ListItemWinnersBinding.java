/*
 * Binds the list_item_winners layout, whose CardView root is also exposed as cvImage, to an image
 * view and two text views. inflate creates the tree and calls bind. bind casts the root, then
 * finds and null-checks the three children in order, and throws with the first missing name rather
 * than return a partial holder.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class ListItemWinnersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView imageViewUSer;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private. Only bind calls it, with the root supplied as both rootView and cvImage.
   */
  private ListItemWinnersBinding(@NonNull CardView rootView, @NonNull CardView cvImage,
      @NonNull ImageView imageViewUSer, @NonNull TextView tvCoins, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.imageViewUSer = imageViewUSer;
    this.tvCoins = tvCoins;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A separate addView attaches the root, and that
    // call requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_winners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWinnersBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // cvImage is the root itself, so it needs no lookup or null check. A root of another type
      // throws ClassCastException here, before any children are checked.
      CardView cvImage = (CardView) rootView;

      // Order matters for the message: if imageViewUSer and tvCoins are both absent, only
      // imageViewUSer is named.
      id = R.id.imageViewUSer;
      ImageView imageViewUSer = rootView.findViewById(id);
      if (imageViewUSer == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ListItemWinnersBinding((CardView) rootView, cvImage, imageViewUSer, tvCoins,
          tvUserName);
    }
    // By this point id holds the child that failed. getResourceName gives its readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

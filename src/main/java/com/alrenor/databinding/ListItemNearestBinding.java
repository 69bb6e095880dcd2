/*
 * Holds direct references to the card, three image views and two text views inside the
 * list_item_nearest layout, whose root is a LinearLayout, so callers need not search the tree
 * again. Both inflate overloads end in bind, which looks up each child once, checks that it exists
 * and only then builds the holder. bind can also wrap a view that was inflated elsewhere. getRoot
 * returns the top view for a list or parent to display.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class ListItemNearestBinding implements ViewBinding {
  /**
   * bind gets this root by casting the view it receives, and getRoot returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView favouratecard;

  @NonNull
  public final ImageView imageCall;

  @NonNull
  public final ImageView imgOnline;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final TextView sampleText;

  @NonNull
  public final TextView tvAddress;

  /**
   * The constructor is private, so an instance only ever comes from bind, after all six children
   * have been found non-null.
   */
  private ListItemNearestBinding(@NonNull LinearLayout rootView, @NonNull CardView favouratecard,
      @NonNull ImageView imageCall, @NonNull ImageView imgOnline, @NonNull ImageView offerImage,
      @NonNull TextView sampleText, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.favouratecard = favouratecard;
    this.imageCall = imageCall;
    this.imgOnline = imgOnline;
    this.offerImage = offerImage;
    this.sampleText = sampleText;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNearestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNearestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params that fit it. Attaching is left
    // to the explicit addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_nearest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNearestBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that failed. The
    // checks run in a fixed order and only the first gap is reported: if imageCall and tvAddress
    // were both absent, the message would name imageCall.
    missingId: {
      id = R.id.favouratecard;
      CardView favouratecard = rootView.findViewById(id);
      if (favouratecard == null) {
        break missingId;
      }

      id = R.id.imageCall;
      ImageView imageCall = rootView.findViewById(id);
      if (imageCall == null) {
        break missingId;
      }

      id = R.id.imgOnline;
      ImageView imgOnline = rootView.findViewById(id);
      if (imgOnline == null) {
        break missingId;
      }

      id = R.id.offer_image;
      ImageView offerImage = rootView.findViewById(id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.sample_text;
      TextView sampleText = rootView.findViewById(id);
      if (sampleText == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // every child was found.
      return new ListItemNearestBinding((LinearLayout) rootView, favouratecard, imageCall,
          imgOnline, offerImage, sampleText, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

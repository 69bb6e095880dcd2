/*
 * Binds the activity_main layout, which has a RelativeLayout root, a CardView and several image
 * views, to typed fields. The no-parent inflate delegates to the three-argument inflate, which
 * inflates the layout, adds it to the parent only if attachToParent is true, and calls bind. bind
 * resolves eight IDs in sequence, fails fast on the first absent view with an exception naming it,
 * and otherwise constructs the binding. getRoot returns the same root view that bind received.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Home;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final ImageView checkIn;

  @NonNull
  public final ImageView imageChat;

  @NonNull
  public final ImageView imageFavourite;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Home,
      @NonNull CardView bottomLayout, @NonNull ImageView checkIn, @NonNull ImageView imageChat,
      @NonNull ImageView imageFavourite, @NonNull ImageView imageLike,
      @NonNull ImageView imageProfile, @NonNull RelativeLayout relativeLayoutContainer) {
    this.rootView = rootView;
    this.Home = Home;
    this.bottomLayout = bottomLayout;
    this.checkIn = checkIn;
    this.imageChat = imageChat;
    this.imageFavourite = imageFavourite;
    this.imageLike = imageLike;
    this.imageProfile = imageProfile;
    this.relativeLayoutContainer = relativeLayoutContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and false, so the returned root is not attached
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The separate addView keeps the root from being
    // added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A single id variable, updated before each lookup, lets the code after the labeled block
    // report whichever lookup failed.
    int id;
    missingId: {
      // The ID and field names here begin with a capital letter, unlike the rest. The lookup uses
      // R.id.Home exactly as written.
      id = R.id.Home;
      ImageView Home = rootView.findViewById(id);
      if (Home == null) {
        break missingId;
      }

      // The XML ID bottom_layout becomes the field bottomLayout. Its type is CardView, so this
      // lookup throws ClassCastException if that ID is on any other view class.
      id = R.id.bottom_layout;
      CardView bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.checkIn;
      ImageView checkIn = rootView.findViewById(id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.imageChat;
      ImageView imageChat = rootView.findViewById(id);
      if (imageChat == null) {
        break missingId;
      }

      id = R.id.imageFavourite;
      ImageView imageFavourite = rootView.findViewById(id);
      if (imageFavourite == null) {
        break missingId;
      }

      id = R.id.imageLike;
      ImageView imageLike = rootView.findViewById(id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      ImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      // relativeLayoutContainer is looked up among the root's descendants and is a different view
      // from rootView, even though both are RelativeLayouts.
      id = R.id.relativeLayoutContainer;
      RelativeLayout relativeLayoutContainer = rootView.findViewById(id);
      if (relativeLayoutContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast succeeds only if the layout's root element is a RelativeLayout; it
      // throws ClassCastException otherwise.
      return new ActivityMainBinding((RelativeLayout) rootView, Home, bottomLayout, checkIn,
          imageChat, imageFavourite, imageLike, imageProfile, relativeLayoutContainer);
    }
    // getResourceName expands the failing int ID into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

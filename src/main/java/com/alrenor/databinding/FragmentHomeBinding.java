/*
 * Holds typed references to the views of the fragment_home layout so callers skip repeated
 * lookups. Both inflate methods build the view tree and then hand it to bind, and bind can also be
 * called directly on a view that is already inflated. bind looks up nine views by id in a fixed
 * order and throws at the first one that is absent, so a binding only exists when every view was
 * found. The root must be a RelativeLayout, and getRoot returns that same view.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlebex.aaron.swipedeck.SwipeDeck;
import com.torlebex.aaron.swipedeck.layouts.SwipeFrameLayout;
import com.alrenor.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final CheckBox checkboxDrag;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAdLoad;

  @NonNull
  public final SwipeDeck swipeDeck;

  @NonNull
  public final SwipeFrameLayout swipeLayout;

  /**
   * Private, so the only way to get an instance is through bind, after all nine lookups have
   * succeeded.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull CheckBox checkboxDrag,
      @NonNull RelativeLayout header, @NonNull ImageView imageFilter, @NonNull ImageView ivCoin,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llAdLoad, @NonNull SwipeDeck swipeDeck,
      @NonNull SwipeFrameLayout swipeLayout) {
    this.rootView = rootView;
    this.avi = avi;
    this.checkboxDrag = checkboxDrag;
    this.header = header;
    this.imageFilter = imageFilter;
    this.ivCoin = ivCoin;
    this.ivLogo = ivLogo;
    this.llAdLoad = llAdLoad;
    this.swipeDeck = swipeDeck;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no layout params from a parent and is not
    // added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is still passed so it can build layout
    // params for the root. Attaching is done by hand below, so attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the id that failed, and only a
    // full run reaches the return. If header and ivCoin are both absent, header is reported
    // because it is checked first.
    missingId: {
      id = R.id.avi;
      // findViewById checks the root itself and then its descendants; a view found under this id
      // but of another type fails with ClassCastException at this assignment.
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.checkbox_drag;
      CheckBox checkboxDrag = rootView.findViewById(id);
      if (checkboxDrag == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageFilter;
      ImageView imageFilter = rootView.findViewById(id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llAdLoad;
      LinearLayout llAdLoad = rootView.findViewById(id);
      if (llAdLoad == null) {
        break missingId;
      }

      id = R.id.swipe_deck;
      SwipeDeck swipeDeck = rootView.findViewById(id);
      if (swipeDeck == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeFrameLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, even
      // when all nine children were found.
      return new FragmentHomeBinding((RelativeLayout) rootView, avi, checkboxDrag, header,
          imageFilter, ivCoin, ivLogo, llAdLoad, swipeDeck, swipeLayout);
    }
    // getResourceName turns the int id into a package:type/entry name, such as one ending in
    // id/avi, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

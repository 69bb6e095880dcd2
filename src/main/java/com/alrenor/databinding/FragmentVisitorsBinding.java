/*
 * Wraps the views of the visitors fragment layout so callers reach them as typed fields instead of
 * repeated lookups. Either inflate overload leads to bind, which looks up each required child by
 * ID once and hands them all to the private constructor. A binding therefore exists only when
 * every lookup succeeded, and its final fields keep pointing at that one view tree.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentVisitorsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and bind fills it by casting the view it is
   * given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imageBackButton;

  @NonNull
  public final LinearLayout llAdLoad;

  @NonNull
  public final RecyclerView recycleVisitors;

  private FragmentVisitorsBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull RelativeLayout header,
      @NonNull ImageView imageBackButton, @NonNull LinearLayout llAdLoad,
      @NonNull RecyclerView recycleVisitors) {
    this.rootView = rootView;
    this.avi = avi;
    this.header = header;
    this.imageBackButton = imageBackButton;
    this.llAdLoad = llAdLoad;
    this.recycleVisitors = recycleVisitors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentVisitorsBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs; parent still supplies layout params, and attaching is done by hand below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentVisitorsBinding.bind(root);
  }

  @NonNull
  public static FragmentVisitorsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // error below names the first missing view in this order.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageBackButton;
      ImageView imageBackButton = rootView.findViewById(id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.llAdLoad;
      LinearLayout llAdLoad = rootView.findViewById(id);
      if (llAdLoad == null) {
        break missingId;
      }

      id = R.id.recycleVisitors;
      RecyclerView recycleVisitors = rootView.findViewById(id);
      if (recycleVisitors == null) {
        break missingId;
      }

      return new FragmentVisitorsBinding((LinearLayout) rootView, avi, header, imageBackButton,
          llAdLoad, recycleVisitors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

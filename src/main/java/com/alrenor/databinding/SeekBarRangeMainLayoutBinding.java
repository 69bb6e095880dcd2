/*
 * Inflates the seek_bar_range_main_layout layout into a FrameLayout and keeps typed references to
 * two thumb ImageViews and three plain Views looked up by id, plus the root under the name parent.
 * bind searches for the views in a fixed order and throws with the first missing id, so a returned
 * binding has every field set. The parent field and getRoot return the same FrameLayout.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class SeekBarRangeMainLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMaxThumb;

  @NonNull
  public final ImageView ivMinThumb;

  @NonNull
  public final FrameLayout parent;

  /**
   * Typed only as View, so whatever widget class carries this id in the layout is accepted without
   * a cast failure; the same holds for viewLine and viewLineSelected.
   */
  @NonNull
  public final View viewBaseLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineSelected;

  private SeekBarRangeMainLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMaxThumb, @NonNull ImageView ivMinThumb, @NonNull FrameLayout parent,
      @NonNull View viewBaseLine, @NonNull View viewLine, @NonNull View viewLineSelected) {
    this.rootView = rootView;
    this.ivMaxThumb = ivMaxThumb;
    this.ivMinThumb = ivMinThumb;
    this.parent = parent;
    this.viewBaseLine = viewBaseLine;
    this.viewLine = viewLine;
    this.viewLineSelected = viewLineSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarRangeMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekBarRangeMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here is the caller's container and is unrelated to the parent field,
    // which ends up holding the inflated root.
    View root = inflater.inflate(R.layout.seek_bar_range_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarRangeMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMaxThumb;
      ImageView ivMaxThumb = rootView.findViewById(id);
      if (ivMaxThumb == null) {
        break missingId;
      }

      id = R.id.ivMinThumb;
      ImageView ivMinThumb = rootView.findViewById(id);
      if (ivMinThumb == null) {
        break missingId;
      }

      // Cast rather than searched for, so a root that is not a FrameLayout fails here with
      // ClassCastException after both thumbs were already found.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.viewBaseLine;
      View viewBaseLine = rootView.findViewById(id);
      if (viewBaseLine == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Last lookup: if only viewLineSelected is absent, the message names it after both thumbs
      // and the other two lines were found.
      id = R.id.viewLineSelected;
      View viewLineSelected = rootView.findViewById(id);
      if (viewLineSelected == null) {
        break missingId;
      }

      return new SeekBarRangeMainLayoutBinding((FrameLayout) rootView, ivMaxThumb, ivMinThumb,
          parent, viewBaseLine, viewLine, viewLineSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

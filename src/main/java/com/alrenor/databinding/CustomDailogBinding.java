/*
 * Wraps the custom_dailog layout: a RelativeLayout root holding one AVLoadingIndicatorView,
 * exposed as avi. inflate builds the view tree and passes its root to bind. bind finds that single
 * child and throws with its id if it is absent, so an instance always has a non-null avi.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class CustomDailogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's AVLoadingIndicatorView, so the view under this id must be that class or
   * a subclass, or the cast in bind fails.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  private CustomDailogBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi) {
    this.rootView = rootView;
    this.avi = avi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root for bind. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDailogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named.
    int id;
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = (AVLoadingIndicatorView) rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new CustomDailogBinding((RelativeLayout) rootView, avi);
    }
    // Only avi is looked up, so a break here always means id is R.id.avi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

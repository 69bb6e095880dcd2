/*
 * Wraps the content_sliding layout, whose ConstraintLayout root is the only view it binds. With no
 * child lookups, bind fails only on a null root or a root of the wrong type.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class ContentSlidingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentSlidingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root. Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.content_sliding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSlidingBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check an instance with a null root could be
    // built. The explicit throw carries the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new ContentSlidingBinding((ConstraintLayout) rootView);
  }
}

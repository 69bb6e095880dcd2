/*
 * Binds the comment-like item layout, whose only required child is a rounded profile image inside
 * a RelativeLayout root. bind looks up that one ID and throws if it is absent; otherwise it casts
 * the root and builds the binding.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListItemCommentsLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivProfile;

  private ListItemCommentsLikeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivProfile) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommentsLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return ListItemCommentsLikeBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommentsLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; attaching, when
    // asked, is done by addView on parent.
    View root = inflater.inflate(R.layout.list_item_comments_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ListItemCommentsLikeBinding.bind(root);
  }

  @NonNull
  public static ListItemCommentsLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivProfile;
      RoundedImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      // Reached only when ivProfile was found; the cast fails with ClassCastException if the given
      // view is not a RelativeLayout.
      return new ListItemCommentsLikeBinding((RelativeLayout) rootView, ivProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

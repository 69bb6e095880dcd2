/*
 * Wraps one comment list item, a LinearLayout root holding a rounded profile image, a nested
 * layout and three text views, in typed fields. Both inflate overloads and bind end in one private
 * constructor, which is reached only after bind has found every child. A caller can inflate once
 * per item and then set text and images through the fields without further lookups.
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

public final class ListItemCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ListItemCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivProfile, @NonNull LinearLayout layoutComment,
      @NonNull TextView tvComments, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.layoutComment = layoutComment;
    this.tvComments = tvComments;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return ListItemCommentsBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false sizes the root against the parent's layout params
    // without adding it; true adds it immediately through addView.
    View root = inflater.inflate(R.layout.list_item_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ListItemCommentsBinding.bind(root);
  }

  @NonNull
  public static ListItemCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivProfile is read as a RoundedImageView; a plain ImageView under that ID would throw
      // ClassCastException at this assignment rather than break out.
      id = R.id.ivProfile;
      RoundedImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a root of another type fails only after all five
      // children are found.
      return new ListItemCommentsBinding((LinearLayout) rootView, ivProfile, layoutComment,
          tvComments, tvTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

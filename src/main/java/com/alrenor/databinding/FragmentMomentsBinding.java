/*
 * Provides typed access to five views of the fragment_moments layout under a LinearLayout root.
 * The inflate methods create the tree, and bind collects the views, so bind also works on a view
 * inflated elsewhere. bind fails fast with a NullPointerException naming the first missing id, and
 * callers read the public fields and getRoot afterwards.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class FragmentMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ImageView llCreatePost;

  @NonNull
  public final RecyclerView rvMoments;

  @NonNull
  public final TextView tvPostType;

  private FragmentMomentsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout header,
      @NonNull ImageView imageFilter, @NonNull ImageView llCreatePost,
      @NonNull RecyclerView rvMoments, @NonNull TextView tvPostType) {
    this.rootView = rootView;
    this.header = header;
    this.imageFilter = imageFilter;
    this.llCreatePost = llCreatePost;
    this.rvMoments = rvMoments;
    this.tvPostType = tvPostType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and adding to parent happens below, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id set to the failed lookup; only a full pass returns a binding. Missing
    // imageFilter and rvMoments reports imageFilter.
    missingId: {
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

      id = R.id.llCreatePost;
      // Assigned as an ImageView, so the view with this id must be an ImageView or the assignment
      // throws ClassCastException.
      ImageView llCreatePost = rootView.findViewById(id);
      if (llCreatePost == null) {
        break missingId;
      }

      id = R.id.rvMoments;
      RecyclerView rvMoments = rootView.findViewById(id);
      if (rvMoments == null) {
        break missingId;
      }

      id = R.id.tvPostType;
      TextView tvPostType = rootView.findViewById(id);
      if (tvPostType == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view given to bind is not a
      // LinearLayout.
      return new FragmentMomentsBinding((LinearLayout) rootView, header, imageFilter, llCreatePost,
          rvMoments, tvPostType);
    }
    // Builds a package:type/entry name from the id so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

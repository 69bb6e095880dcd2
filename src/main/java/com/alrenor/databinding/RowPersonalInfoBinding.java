/*
 * Binds the row_personal_info layout, rooted at a LinearLayout, to a holder with an ImageView, a
 * nested LinearLayout named layout and a TextView. inflate builds the tree and forwards it to
 * bind. bind looks up the three ids in order and builds the holder only when all are found,
 * otherwise it throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class RowPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCheckbox;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvTitle;

  private RowPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCheckbox, @NonNull LinearLayout layout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageViewCheckbox = imageViewCheckbox;
    this.layout = layout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root; the parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.row_personal_info, parent, false);
    // When attaching, the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The first null lookup leaves id set to that view's id and jumps past the return to the
    // throw.
    missingId: {
      id = R.id.imageViewCheckbox;
      ImageView imageViewCheckbox = rootView.findViewById(id);
      if (imageViewCheckbox == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so this id must sit on a descendant
      // LinearLayout, or on the root.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new RowPersonalInfoBinding((LinearLayout) rootView, imageViewCheckbox, layout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

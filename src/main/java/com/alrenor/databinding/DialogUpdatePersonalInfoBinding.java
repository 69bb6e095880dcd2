/*
 * Exposes the personal-info update dialog's save button, cancel icon, a button container, a
 * NonScrollListView and a title as typed fields over a RelativeLayout root. Whether the tree is
 * inflated here or passed in, bind resolves the five IDs in order and only then constructs the
 * binding. The first ID it cannot find becomes a NullPointerException.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;
import com.alrenor.utility.NonScrollListView;

public final class DialogUpdatePersonalInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final RelativeLayout layoutButton;

  /**
   * The view with this ID must be a NonScrollListView, because findViewById's generic result is
   * cast on assignment in bind, and any other class throws ClassCastException there.
   */
  @NonNull
  public final NonScrollListView recyclerView;

  @NonNull
  public final TextView title;

  private DialogUpdatePersonalInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonSave, @NonNull ImageView imageCancel,
      @NonNull RelativeLayout layoutButton, @NonNull NonScrollListView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.imageCancel = imageCancel;
    this.layoutButton = layoutButton;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the addView below attaches
    // the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_update_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatePersonalInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // findViewById searches the root and all its descendants, so views nested at any depth are
    // found.
    missingId: {
      id = R.id.buttonSave;
      TextView buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.imageCancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.layout_button;
      RelativeLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NonScrollListView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogUpdatePersonalInfoBinding((RelativeLayout) rootView, buttonSave, imageCancel,
          layoutButton, recyclerView, title);
    }
    // Example: if title is the only absent view, the four earlier lookups succeed, id ends as
    // R.id.title, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

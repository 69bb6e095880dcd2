/*
 * Inflates or binds the specific-filter dialog layout and exposes four of its children, a
 * RecyclerView, two TextViews and an ImageView, as typed fields over a RelativeLayout root. Every
 * path to an instance goes through bind's ordered lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class DialogSpecificFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final ImageView imageCancle;

  @NonNull
  public final RecyclerView recycelView;

  @NonNull
  public final TextView tv;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private DialogSpecificFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonSave, @NonNull ImageView imageCancle,
      @NonNull RecyclerView recycelView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.imageCancle = imageCancle;
    this.recycelView = recycelView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecificFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecificFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only lets it build the root's layout parameters; attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.dialog_specific_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecificFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order buttonSave, imageCancle, recycelView, tv. The first null result
    // jumps to the throw, with id naming that view.
    missingId: {
      id = R.id.buttonSave;
      TextView buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.imageCancle;
      ImageView imageCancle = rootView.findViewById(id);
      if (imageCancle == null) {
        break missingId;
      }

      id = R.id.recycelView;
      RecyclerView recycelView = rootView.findViewById(id);
      if (recycelView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new DialogSpecificFilterBinding((RelativeLayout) rootView, buttonSave, imageCancle,
          recycelView, tv);
    }
    // Example: with recycelView and tv both absent, the message names only recycelView, because
    // the block exits at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

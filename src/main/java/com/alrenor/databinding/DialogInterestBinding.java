/*
 * Binds the dialog_interest layout: a RelativeLayout root with a save TextView, a cancel
 * ImageView, a nested RelativeLayout, a NonScrollListView field and a TextView field named tv.
 * inflate builds the tree and hands its root to bind. bind fetches the five children by id in
 * order, returning a binding only when every one is found and throwing with the first missing id
 * otherwise.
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

public final class DialogInterestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final ImageView imageCancle;

  /**
   * A second RelativeLayout nested inside the root, distinct from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout layoutButton;

  @NonNull
  public final NonScrollListView recycelView;

  @NonNull
  public final TextView tv;

  private DialogInterestBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonSave,
      @NonNull ImageView imageCancle, @NonNull RelativeLayout layoutButton,
      @NonNull NonScrollListView recycelView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.imageCancle = imageCancle;
    this.layoutButton = layoutButton;
    this.recycelView = recycelView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; attaching, when requested, happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id tracks the id being tried, so breaking out at any check leaves the missing view's id for
    // the exception after the block.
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

      // The layout id is layout_button while the field is layoutButton; renaming the id in the
      // layout requires changing this lookup too.
      id = R.id.layout_button;
      RelativeLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.recycelView;
      NonScrollListView recycelView = rootView.findViewById(id);
      if (recycelView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // All five children were found; the root cast throws ClassCastException if the view passed
      // in is not a RelativeLayout.
      return new DialogInterestBinding((RelativeLayout) rootView, buttonSave, imageCancle,
          layoutButton, recycelView, tv);
    }
    // getResourceName yields a name of the form package:id/entry, so a missing layout_button is
    // reported with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

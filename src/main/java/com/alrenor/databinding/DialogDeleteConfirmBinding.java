/*
 * Holds typed references to the views of the dialog_delete_confirm layout: a RelativeLayout root
 * with a feedback EditText and its LinearLayout, a close ImageView, a message TextView, and cancel
 * and submit TextViews. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id in a fixed order and either returns a fully filled binding or throws.
 * The binding keeps no state beyond these references, so each inflate call yields a new,
 * independent set of views.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class DialogDeleteConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  private DialogDeleteConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etFeedback, @NonNull ImageView ivCloseDialog,
      @NonNull LinearLayout llFeedback, @NonNull TextView textViewMessage,
      @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.ivCloseDialog = ivCloseDialog;
    this.llFeedback = llFeedback;
    this.textViewMessage = textViewMessage;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout parameters for that parent, while
    // false makes inflate return the layout root itself instead of parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_delete_confirm, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the last id looked up, so a break from any check leaves the missing id in it
    // for the message built after the block.
    missingId: {
      id = R.id.etFeedback;
      EditText etFeedback = rootView.findViewById(id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast still throws ClassCastException if the
      // view passed to bind is not a RelativeLayout.
      return new DialogDeleteConfirmBinding((RelativeLayout) rootView, etFeedback, ivCloseDialog,
          llFeedback, textViewMessage, tvCancel, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

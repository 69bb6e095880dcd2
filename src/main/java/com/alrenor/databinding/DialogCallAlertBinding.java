/*
 * Provides typed access to the six required views of the dialog_call_alert layout: two ImageViews
 * and four TextViews inside a RelativeLayout root. The static inflate overloads create the view
 * tree and pass its root to bind, which resolves every id before constructing the holder. The
 * holder stores these references and keeps no other state.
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

public final class DialogCallAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvOk;

  /**
   * Each argument is stored unchanged in a final field. Callers cannot reach this constructor, so
   * the non-null contract is enforced by bind alone.
   */
  private DialogCallAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivHeader,
      @NonNull TextView textViewLabel, @NonNull TextView textViewMessage,
      @NonNull TextView tvHeader, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivHeader = ivHeader;
    this.textViewLabel = textViewLabel;
    this.textViewMessage = textViewMessage;
    this.tvHeader = tvHeader;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's own layout_ attributes are not turned into layout
    // parameters, so the caller must supply them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call_alert, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallAlertBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      TextView textViewLabel = rootView.findViewById(id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // tvOk is checked last, so it is reported only when all five earlier views were found.
      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Reaching this return proves all six lookups succeeded, which is what lets the fields be
      // annotated NonNull.
      return new DialogCallAlertBinding((RelativeLayout) rootView, ivCloseDialog, ivHeader,
          textViewLabel, textViewMessage, tvHeader, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds typed access to the report dialog's layout, whose two card views, two linear layouts and
 * one untyped view are found by ID under a RelativeLayout root. Inflating routes through bind,
 * which performs the five lookups in order and refuses to create an instance unless each one
 * succeeds.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewCancel;

  @NonNull
  public final CardView cardViewReport;

  @NonNull
  public final LinearLayout liLayoutBlock;

  @NonNull
  public final LinearLayout liLayoutReport;

  /**
   * Declared as plain View, so bind only checks that something with this ID exists, whatever its
   * widget class.
   */
  @NonNull
  public final View view;

  private DialogReportBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardViewCancel,
      @NonNull CardView cardViewReport, @NonNull LinearLayout liLayoutBlock,
      @NonNull LinearLayout liLayoutReport, @NonNull View view) {
    this.rootView = rootView;
    this.cardViewCancel = cardViewCancel;
    this.cardViewReport = cardViewReport;
    this.liLayoutBlock = liLayoutBlock;
    this.liLayoutReport = liLayoutReport;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing supplies the root's layout parameters, and the view is returned
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    // A true flag with the parent left null fails here, since addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.card_view_cancel;
      CardView cardViewCancel = rootView.findViewById(id);
      if (cardViewCancel == null) {
        break missingId;
      }

      id = R.id.card_view_report;
      CardView cardViewReport = rootView.findViewById(id);
      if (cardViewReport == null) {
        break missingId;
      }

      id = R.id.liLayout_block;
      LinearLayout liLayoutBlock = rootView.findViewById(id);
      if (liLayoutBlock == null) {
        break missingId;
      }

      id = R.id.liLayout_report;
      LinearLayout liLayoutReport = rootView.findViewById(id);
      if (liLayoutReport == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException after all five lookups have passed.
      return new DialogReportBinding((RelativeLayout) rootView, cardViewCancel, cardViewReport,
          liLayoutBlock, liLayoutReport, view);
    }
    // If card_view_report is missing, id was last set to that ID, so getResourceName turns it into
    // the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

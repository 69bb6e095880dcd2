/*
 * Binds the list_item_report layout, whose LinearLayout root holds an image view and a message
 * text view. inflate creates the tree and hands it to bind, which looks up both children and
 * refuses to build the holder if either is absent.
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

public final class ListItemReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView tvReportMsg;

  /**
   * Private, so the two children reach it only after bind has confirmed that both exist.
   */
  private ListItemReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReport,
      @NonNull TextView tvReportMsg) {
    this.rootView = rootView;
    this.ivReport = ivReport;
    this.tvReportMsg = tvReportMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // ivReport is checked first, so if both children are absent the exception names ivReport.
    missingId: {
      id = R.id.ivReport;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.tvReportMsg;
      TextView tvReportMsg = rootView.findViewById(id);
      if (tvReportMsg == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new ListItemReportBinding((LinearLayout) rootView, ivReport, tvReportMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the six required views of the dialog_block_report layout into one immutable holder: an
 * EditText, an ImageView, a RecyclerView and three TextViews under a RelativeLayout root. Callers
 * either call inflate, which inflates the layout and delegates to bind, or call bind on a view
 * tree they already have. bind is the only path to the private constructor, so a returned instance
 * never carries a missing view.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class DialogBlockReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReport;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvReport;

  private DialogBlockReportBinding(@NonNull RelativeLayout rootView, @NonNull EditText etReport,
      @NonNull ImageView ivCloseDialog, @NonNull RecyclerView rvReports, @NonNull TextView tvCancel,
      @NonNull TextView tvHeader, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.etReport = etReport;
    this.ivCloseDialog = ivCloseDialog;
    this.rvReports = rvReports;
    this.tvCancel = tvCancel;
    this.tvHeader = tvHeader;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_block_report, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps one bind path for both cases; parent
      // must be non-null when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockReportBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.etReport;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type, so a view with this id but another class throws ClassCastException rather than
      // breaking out.
      EditText etReport = rootView.findViewById(id);
      if (etReport == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rvReports;
      RecyclerView rvReports = rootView.findViewById(id);
      if (rvReports == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      return new DialogBlockReportBinding((RelativeLayout) rootView, etReport, ivCloseDialog,
          rvReports, tvCancel, tvHeader, tvReport);
    }
    // getResourceName turns the saved id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

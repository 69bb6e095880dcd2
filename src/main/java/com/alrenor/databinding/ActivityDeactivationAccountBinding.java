/*
 * Holds typed references to a layout with a back icon, a save control and a RecyclerView list,
 * inside a LinearLayout root. inflate builds the tree and bind finds the three children by id.
 * bind then returns a holder built through the private constructor, or throws an exception
 * carrying the resource name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class ActivityDeactivationAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final RecyclerView deactivationList;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private ActivityDeactivationAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView buttonSave,
      @NonNull RecyclerView deactivationList) {
    this.rootView = rootView;
    this.back = back;
    this.buttonSave = buttonSave;
    this.deactivationList = deactivationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeactivationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeactivationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and addView attaches the root when asked. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deactivation_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeactivationAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, buttonSave, deactivationList. The first null breaks to the
    // throw with id still naming that view, so a layout missing both buttonSave and
    // deactivationList reports only buttonSave.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      TextView buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.deactivationList;
      RecyclerView deactivationList = rootView.findViewById(id);
      if (deactivationList == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityDeactivationAccountBinding((LinearLayout) rootView, back, buttonSave,
          deactivationList);
    }
    // Maps the failed id to its resource name, so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

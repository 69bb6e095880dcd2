/*
 * Holds typed references to the three required children of the email layout and to its
 * RelativeLayout root. Construction goes through inflate, which inflates the tree unattached and
 * optionally adds the root to a parent. It then goes through bind, which resolves each child by ID
 * and builds the instance only when all three are found.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class LayoutEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText editTextAddress;

  private LayoutEmailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttonCancel,
      @NonNull Button buttonSave, @NonNull EditText editTextAddress) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.editTextAddress = editTextAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutEmailBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params from it, while attachToRoot false keeps the
    // returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutEmailBinding.bind(root);
  }

  @NonNull
  public static LayoutEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null lookup jumps past the constructor call; id keeps the failing ID, so the message
      // names that view.
      id = R.id.buttonCancel;
      ImageView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      EditText editTextAddress = rootView.findViewById(id);
      if (editTextAddress == null) {
        break missingId;
      }

      return new LayoutEmailBinding((RelativeLayout) rootView, buttonCancel, buttonSave,
          editTextAddress);
    }
    // The resource name lookup runs only after a failed find, so a complete layout never reaches
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

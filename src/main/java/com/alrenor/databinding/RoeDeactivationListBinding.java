/*
 * Binds the roe_deactivation_list layout, whose LinearLayout root holds an EditText, an image
 * view, an inner LinearLayout and a text view. inflate builds the tree and passes it to bind. bind
 * finds each of the four children in a fixed order and either returns a complete holder or throws,
 * naming the first child it could not find.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class RoeDeactivationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextReason;

  @NonNull
  public final ImageView imageeye;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvEye;

  /**
   * Private. Every argument has passed bind's null checks, so the fields are never null.
   */
  private RoeDeactivationListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextReason, @NonNull ImageView imageeye, @NonNull LinearLayout layout,
      @NonNull TextView tvEye) {
    this.rootView = rootView;
    this.editTextReason = editTextReason;
    this.imageeye = imageeye;
    this.layout = layout;
    this.tvEye = tvEye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoeDeactivationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoeDeactivationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params on the root. The
    // conditional addView does the attaching, and parent must be non-null for it.
    View root = inflater.inflate(R.layout.roe_deactivation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoeDeactivationListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is updated before each search. For example, if imageeye and tvEye were both absent, the
    // break after imageeye would leave its id, and tvEye would never be looked up.
    missingId: {
      id = R.id.editTextReason;
      EditText editTextReason = rootView.findViewById(id);
      if (editTextReason == null) {
        break missingId;
      }

      id = R.id.imageeye;
      ImageView imageeye = rootView.findViewById(id);
      if (imageeye == null) {
        break missingId;
      }

      // The search finds the nearest view with this id, checking the root itself before its
      // descendants.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tvEye;
      TextView tvEye = rootView.findViewById(id);
      if (tvEye == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new RoeDeactivationListBinding((LinearLayout) rootView, editTextReason, imageeye,
          layout, tvEye);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

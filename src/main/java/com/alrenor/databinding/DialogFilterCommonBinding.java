/*
 * Binds the dialog_filter_common layout, giving typed access to a title, a cancel ImageView, a
 * NonScrollListView field named recyclerView, and clear and save TextViews inside a bottom
 * LinearLayout. inflate creates the views and delegates to bind. bind resolves the six children by
 * id in order and throws at the first missing one; otherwise it returns a binding whose fields are
 * all non-null.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;
import com.alrenor.utility.NonScrollListView;

public final class DialogFilterCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonClear;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * The field's type is NonScrollListView, so the layout view with this id must be of that class;
   * code using the field works with NonScrollListView methods, whatever the name suggests.
   */
  @NonNull
  public final NonScrollListView recyclerView;

  @NonNull
  public final TextView title;

  private DialogFilterCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonClear, @NonNull TextView buttonSave, @NonNull ImageView imageCancel,
      @NonNull LinearLayout layoutBottom, @NonNull NonScrollListView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.buttonSave = buttonSave;
    this.imageCancel = imageCancel;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_filter_common, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterCommonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before each lookup, so after any break it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.buttonClear;
      TextView buttonClear = rootView.findViewById(id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      TextView buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.imageCancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NonScrollListView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Constructor arguments are positional; buttonClear, buttonSave and title are all TextView,
      // so swapping them still compiles. The root cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new DialogFilterCommonBinding((RelativeLayout) rootView, buttonClear, buttonSave,
          imageCancel, layoutBottom, recyclerView, title);
    }
    // With imageCancel missing, for example, the message reads "Missing required view with ID: "
    // followed by a name of the form package:id/imageCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the bottom_sheet_about_us layout, whose FrameLayout root also serves as
 * the designBottomSheet field. Beside it the layout holds a save text, two EditTexts, a
 * layout_button container and a label. inflate builds the view tree and passes its root to bind.
 * bind looks up five children by id and takes the sixth field straight from the root, throwing
 * with the id of the first child that is missing.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class BottomSheetAboutUsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonSave;

  /**
   * Same object as rootView: bind assigns the root itself here. This field exposes it publicly,
   * while rootView is reached through getRoot.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final RelativeLayout layoutButton;

  @NonNull
  public final TextView textViewLabel;

  private BottomSheetAboutUsBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonSave,
      @NonNull FrameLayout designBottomSheet, @NonNull EditText editText,
      @NonNull EditText editTextName, @NonNull RelativeLayout layoutButton,
      @NonNull TextView textViewLabel) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.designBottomSheet = designBottomSheet;
    this.editText = editText;
    this.editTextName = editTextName;
    this.layoutButton = layoutButton;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root for bind. Attaching is done below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named.
    int id;
    missingId: {
      id = R.id.buttonSave;
      TextView buttonSave = (TextView) rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      // No lookup is done because the root itself is this view, so id is not changed here. A root
      // that is not a FrameLayout fails at this cast with ClassCastException before editText and
      // the later views are searched.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.editText;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = (EditText) rootView.findViewById(id);
      if (editTextName == null) {
        break missingId;
      }

      // The id is layout_button while the field is layoutButton.
      id = R.id.layout_button;
      RelativeLayout layoutButton = (RelativeLayout) rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      TextView textViewLabel = (TextView) rootView.findViewById(id);
      if (textViewLabel == null) {
        break missingId;
      }

      return new BottomSheetAboutUsBinding((FrameLayout) rootView, buttonSave, designBottomSheet,
          editText, editTextName, layoutButton, textViewLabel);
    }
    // If editTextName is missing, for example, id holds R.id.editTextName here, and layout_button
    // and textViewLabel were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

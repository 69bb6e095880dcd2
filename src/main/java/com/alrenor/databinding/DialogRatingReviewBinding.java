/*
 * Inflates the rating-and-review dialog layout, or takes a view tree already built from it, and
 * resolves its seven child views by ID into public final fields. Both inflate overloads funnel
 * into bind, which checks the IDs in a fixed order and either calls the private constructor or
 * throws, naming the first ID it could not find. An instance holds only the references found at
 * bind time.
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
import com.willy.ratingbar.RotationRatingBar;

public final class DialogRatingReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final RotationRatingBar simpleRatingBar;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so every instance passes through bind, and all seven references it stores are
   * non-null once it exists.
   */
  private DialogRatingReviewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etFeedback,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout llFeedback,
      @NonNull RotationRatingBar simpleRatingBar, @NonNull TextView textViewMessage,
      @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.ivCloseDialog = ivCloseDialog;
    this.llFeedback = llFeedback;
    this.simpleRatingBar = simpleRatingBar;
    this.textViewMessage = textViewMessage;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout so callers can use the root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies the root's
    // layout parameters. Attaching happens in the explicit addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rating_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingReviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so execution
    // falls to the throw with id still set to the ID that was not found.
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

      id = R.id.simpleRatingBar;
      RotationRatingBar simpleRatingBar = rootView.findViewById(id);
      if (simpleRatingBar == null) {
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

      return new DialogRatingReviewBinding((RelativeLayout) rootView, etFeedback, ivCloseDialog,
          llFeedback, simpleRatingBar, textViewMessage, tvCancel, tvSubmit);
    }
    // Example: if llFeedback and tvSubmit are both absent, the lookups stop at llFeedback, and
    // only its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the activity_link_account layout in typed final fields, so callers reach them
 * without repeated lookups. The one-argument inflate calls the three-argument inflate, which
 * inflates the layout and passes its root to bind. bind looks up each required child by ID and
 * builds the instance through the private constructor only if every lookup succeeds. The cast in
 * bind means the layout's top element must be a LinearLayout, and getRoot returns that same view.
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

public final class ActivityLinkAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout linkEmail;

  @NonNull
  public final LinearLayout linkGoogle;

  @NonNull
  public final LinearLayout linkPhoneNo;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvNumvber;

  private ActivityLinkAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout header, @NonNull LinearLayout linkEmail,
      @NonNull LinearLayout linkGoogle, @NonNull LinearLayout linkPhoneNo,
      @NonNull TextView tvEmail, @NonNull TextView tvGoogle, @NonNull TextView tvNumvber) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.linkEmail = linkEmail;
    this.linkGoogle = linkGoogle;
    this.linkPhoneNo = linkPhoneNo;
    this.tvEmail = tvEmail;
    this.tvGoogle = tvGoogle;
    this.tvNumvber = tvNumvber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a root that is not attached to anything, so the
    // caller must place it in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, even when attachToParent is true. A
    // non-null parent still supplies layout params for the root, and the explicit addView below
    // does the attaching, so the root is added only once.
    View root = inflater.inflate(R.layout.activity_link_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkAccountBinding bind(@NonNull View rootView) {
    // id holds the ID being checked at each step. When a lookup fails, the break leaves id at that
    // ID so the code after the block can name it.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linkEmail;
      LinearLayout linkEmail = rootView.findViewById(id);
      if (linkEmail == null) {
        break missingId;
      }

      id = R.id.linkGoogle;
      LinearLayout linkGoogle = rootView.findViewById(id);
      if (linkGoogle == null) {
        break missingId;
      }

      id = R.id.linkPhoneNo;
      LinearLayout linkPhoneNo = rootView.findViewById(id);
      if (linkPhoneNo == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGoogle;
      TextView tvGoogle = rootView.findViewById(id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tvNumvber;
      TextView tvNumvber = rootView.findViewById(id);
      if (tvNumvber == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityLinkAccountBinding((LinearLayout) rootView, back, header, linkEmail,
          linkGoogle, linkPhoneNo, tvEmail, tvGoogle, tvNumvber);
    }
    // getResourceName turns the int ID into its package-qualified name. For example, a failed
    // tvEmail lookup produces a message ending in the "id/tvEmail" entry rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

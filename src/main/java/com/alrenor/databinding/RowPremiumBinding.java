/*
 * Inflates the row_premium layout and keeps typed references to its LinearLayout root and to the
 * tvBuy, tvMonth and tvPrice views found by id. Both inflate overloads end in bind, which can also
 * be called on a view inflated elsewhere, so every instance holds non-null children. A layout
 * lacking any of the three ids makes bind throw instead of returning.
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

public final class RowPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvBuy;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPrice;

  private RowPremiumBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvBuy,
      @NonNull TextView tvMonth, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvMonth = tvMonth;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the row root.
    // attachToRoot stays false so the call returns the row itself rather than parent, and the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.row_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPremiumBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, once a null result breaks out of this labeled block,
    // it still holds the id of the first missing view for the message.
    missingId: {
      id = R.id.tvBuy;
      ImageView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new RowPremiumBinding((LinearLayout) rootView, tvBuy, tvMonth, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

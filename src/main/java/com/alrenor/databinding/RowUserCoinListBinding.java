/*
 * Inflates the row_user_coin_list layout into a LinearLayout and keeps typed references to the
 * root and to three TextViews found by id. layoutCard is the root itself rather than a
 * searched-for child, so bind can only fail on the text views, and its error names the first of
 * textViewDateTime, textViewName and textcoin that is absent.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class RowUserCoinListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final TextView textViewDateTime;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textcoin;

  private RowUserCoinListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutCard,
      @NonNull TextView textViewDateTime, @NonNull TextView textViewName,
      @NonNull TextView textcoin) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.textViewDateTime = textViewDateTime;
    this.textViewName = textViewName;
    this.textcoin = textcoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUserCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUserCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_user_coin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUserCoinListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast before any id is assigned; if the root is not a LinearLayout
      // this throws ClassCastException and the missing-id path is never reached.
      LinearLayout layoutCard = (LinearLayout) rootView;

      id = R.id.textViewDateTime;
      TextView textViewDateTime = rootView.findViewById(id);
      if (textViewDateTime == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textcoin;
      TextView textcoin = rootView.findViewById(id);
      if (textcoin == null) {
        break missingId;
      }

      return new RowUserCoinListBinding((LinearLayout) rootView, layoutCard, textViewDateTime,
          textViewName, textcoin);
    }
    // id can only hold one of the three text view ids here, since the layoutCard step never breaks
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

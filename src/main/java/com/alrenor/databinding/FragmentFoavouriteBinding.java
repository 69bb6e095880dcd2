/*
 * Binds the layout fragment_foavourite, rooted in a LinearLayout, to eight child views, among them
 * an AdView from Google Mobile Ads and a RecyclerView. inflate creates the view tree and passes
 * its root to bind. bind looks the views up by id in a fixed order and either builds the binding
 * through the private constructor or throws at the first id it cannot find. The binding only
 * stores references, and getRoot hands back the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;
import com.google.android.gms.ads.AdView;

@SuppressWarnings("ALL")
public final class FragmentFoavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionHomeButton;

  /**
   * Only the view is bound; no ad request is made in this class, so the AdView shows nothing until
   * the caller loads an ad.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imageBackButton;

  @NonNull
  public final LinearLayout layoutMyFavorite;

  /**
   * Bound without an adapter or layout manager; the caller has to set both.
   */
  @NonNull
  public final RecyclerView recycleFavourite;

  @NonNull
  public final TextView tvFavoriteYou;

  @NonNull
  public final TextView tvMyFavorite;

  private FragmentFoavouriteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionHomeButton, @NonNull AdView adView, @NonNull RelativeLayout header,
      @NonNull ImageView imageBackButton, @NonNull LinearLayout layoutMyFavorite,
      @NonNull RecyclerView recycleFavourite, @NonNull TextView tvFavoriteYou,
      @NonNull TextView tvMyFavorite) {
    this.rootView = rootView;
    this.actionHomeButton = actionHomeButton;
    this.adView = adView;
    this.header = header;
    this.imageBackButton = imageBackButton;
    this.layoutMyFavorite = layoutMyFavorite;
    this.recycleFavourite = recycleFavourite;
    this.tvFavoriteYou = tvFavoriteYou;
    this.tvMyFavorite = tvMyFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's own top view, then added to parent only on
    // request, which requires a non-null parent. bind runs afterwards, so it may throw with the
    // view already attached.
    View root = inflater.inflate(R.layout.fragment_foavourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoavouriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups follow alphabetical field order; if header and adView are both absent, adView is the
    // one reported because it is checked first.
    missingId: {
      id = R.id.actionHomeButton;
      TextView actionHomeButton = rootView.findViewById(id);
      if (actionHomeButton == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageBackButton;
      ImageView imageBackButton = rootView.findViewById(id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.layoutMyFavorite;
      LinearLayout layoutMyFavorite = rootView.findViewById(id);
      if (layoutMyFavorite == null) {
        break missingId;
      }

      id = R.id.recycleFavourite;
      RecyclerView recycleFavourite = rootView.findViewById(id);
      if (recycleFavourite == null) {
        break missingId;
      }

      id = R.id.tvFavoriteYou;
      TextView tvFavoriteYou = rootView.findViewById(id);
      if (tvFavoriteYou == null) {
        break missingId;
      }

      id = R.id.tvMyFavorite;
      TextView tvMyFavorite = rootView.findViewById(id);
      if (tvMyFavorite == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentFoavouriteBinding((LinearLayout) rootView, actionHomeButton, adView, header,
          imageBackButton, layoutMyFavorite, recycleFavourite, tvFavoriteYou, tvMyFavorite);
    }
    // The id left from the failed step becomes a name ending in, for example, id/header, which
    // completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_like layout, whose root is a LinearLayout, to eleven typed fields covering
 * text views, an AdView, a RecyclerView, a loading indicator and several containers. The two
 * inflate methods create the view tree, and bind fills the fields from it. bind can also be used
 * alone on a view inflated elsewhere. Lookups run in declaration order and stop at the first
 * missing id, which is reported by name in a NullPointerException. Every field is final and set
 * once, so a binding always refers to the same views for its whole life.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;
import com.google.android.gms.ads.AdView;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionHomeButton;

  @NonNull
  public final TextView actionProfileButton;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout layoutLikesYou;

  @NonNull
  public final LinearLayout layoutMyLikes;

  @NonNull
  public final LinearLayout llAdLoad;

  @NonNull
  public final RecyclerView recycleLike;

  @NonNull
  public final TextView tvLikesYou;

  @NonNull
  public final TextView tvMyLikes;

  /**
   * Private, so an instance exists only after bind has found all eleven views and passed them in.
   */
  private FragmentLikeBinding(@NonNull LinearLayout rootView, @NonNull TextView actionHomeButton,
      @NonNull TextView actionProfileButton, @NonNull AdView adView,
      @NonNull AVLoadingIndicatorView avi, @NonNull RelativeLayout header,
      @NonNull LinearLayout layoutLikesYou, @NonNull LinearLayout layoutMyLikes,
      @NonNull LinearLayout llAdLoad, @NonNull RecyclerView recycleLike,
      @NonNull TextView tvLikesYou, @NonNull TextView tvMyLikes) {
    this.rootView = rootView;
    this.actionHomeButton = actionHomeButton;
    this.actionProfileButton = actionProfileButton;
    this.adView = adView;
    this.avi = avi;
    this.header = header;
    this.layoutLikesYou = layoutLikesYou;
    this.layoutMyLikes = layoutMyLikes;
    this.llAdLoad = llAdLoad;
    this.recycleLike = recycleLike;
    this.tvLikesYou = tvLikesYou;
    this.tvMyLikes = tvMyLikes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; passing parent here only shapes layout params. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id is exactly
    // the view that was missing. With both adView and recycleLike absent, adView is reported
    // because the search stops at the first failure.
    missingId: {
      id = R.id.actionHomeButton;
      TextView actionHomeButton = rootView.findViewById(id);
      if (actionHomeButton == null) {
        break missingId;
      }

      id = R.id.actionProfileButton;
      TextView actionProfileButton = rootView.findViewById(id);
      if (actionProfileButton == null) {
        break missingId;
      }

      id = R.id.adView;
      // The type comes from the variable, so a view with this id that is not an AdView fails with
      // ClassCastException here, not with the missing-view error.
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layoutLikesYou;
      LinearLayout layoutLikesYou = rootView.findViewById(id);
      if (layoutLikesYou == null) {
        break missingId;
      }

      id = R.id.layoutMyLikes;
      LinearLayout layoutMyLikes = rootView.findViewById(id);
      if (layoutMyLikes == null) {
        break missingId;
      }

      id = R.id.llAdLoad;
      LinearLayout llAdLoad = rootView.findViewById(id);
      if (llAdLoad == null) {
        break missingId;
      }

      id = R.id.recycleLike;
      RecyclerView recycleLike = rootView.findViewById(id);
      if (recycleLike == null) {
        break missingId;
      }

      id = R.id.tvLikesYou;
      TextView tvLikesYou = rootView.findViewById(id);
      if (tvLikesYou == null) {
        break missingId;
      }

      id = R.id.tvMyLikes;
      TextView tvMyLikes = rootView.findViewById(id);
      if (tvMyLikes == null) {
        break missingId;
      }

      // Reached only when no lookup was null. The cast throws ClassCastException if the root of
      // the layout is not a LinearLayout.
      return new FragmentLikeBinding((LinearLayout) rootView, actionHomeButton, actionProfileButton,
          adView, avi, header, layoutLikesYou, layoutMyLikes, llAdLoad, recycleLike, tvLikesYou,
          tvMyLikes);
    }
    // Converts the numeric id into its resource name for a readable message. For example, a
    // missing tvMyLikes is reported with a name ending in id/tvMyLikes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

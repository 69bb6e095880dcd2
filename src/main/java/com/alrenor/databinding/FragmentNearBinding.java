/*
 * Keeps typed references to seven views of the fragment_near layout, rooted at a LinearLayout.
 * Both inflate methods end in bind, which looks up the views by id in a fixed order and returns a
 * binding only if all seven exist. A missing view raises a NullPointerException that carries the
 * resource name of the first missing id, so nothing is ever created half-filled. getRoot returns
 * the same view that bind received.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;
import com.google.android.gms.ads.AdView;

public final class FragmentNearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionHomeButton;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout layoutMyFavorite;

  @NonNull
  public final RecyclerView recycleFavourite;

  @NonNull
  public final TextView tvNearProfiles;

  @NonNull
  public final TextView tvNewProfiles;

  @NonNull
  public final TextView tvVerifiedProfiles;

  /**
   * Private, so an instance is built only after bind has found every view.
   */
  private FragmentNearBinding(@NonNull LinearLayout rootView, @NonNull TextView actionHomeButton,
      @NonNull AdView adView, @NonNull LinearLayout layoutMyFavorite,
      @NonNull RecyclerView recycleFavourite, @NonNull TextView tvNearProfiles,
      @NonNull TextView tvNewProfiles, @NonNull TextView tvVerifiedProfiles) {
    this.rootView = rootView;
    this.actionHomeButton = actionHomeButton;
    this.adView = adView;
    this.layoutMyFavorite = layoutMyFavorite;
    this.recycleFavourite = recycleFavourite;
    this.tvNearProfiles = tvNearProfiles;
    this.tvNewProfiles = tvNewProfiles;
    this.tvVerifiedProfiles = tvVerifiedProfiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only informs layout params. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks here with id naming the view that was not found. If
    // tvNearProfiles and tvVerifiedProfiles are both absent, tvNearProfiles is reported since
    // lookups stop at the first null.
    missingId: {
      id = R.id.actionHomeButton;
      TextView actionHomeButton = rootView.findViewById(id);
      if (actionHomeButton == null) {
        break missingId;
      }

      id = R.id.adView;
      // A view with this id of a type other than AdView throws ClassCastException at this
      // assignment, before the null check runs.
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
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

      id = R.id.tvNearProfiles;
      TextView tvNearProfiles = rootView.findViewById(id);
      if (tvNearProfiles == null) {
        break missingId;
      }

      id = R.id.tvNewProfiles;
      TextView tvNewProfiles = rootView.findViewById(id);
      if (tvNewProfiles == null) {
        break missingId;
      }

      id = R.id.tvVerifiedProfiles;
      TextView tvVerifiedProfiles = rootView.findViewById(id);
      if (tvVerifiedProfiles == null) {
        break missingId;
      }

      // Runs only after all seven lookups; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentNearBinding((LinearLayout) rootView, actionHomeButton, adView,
          layoutMyFavorite, recycleFavourite, tvNearProfiles, tvNewProfiles, tvVerifiedProfiles);
    }
    // Resolves the id to its package:type/entry name, such as one ending in id/adView, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

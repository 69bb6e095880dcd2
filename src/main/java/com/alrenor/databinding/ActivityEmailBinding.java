/*
 * Gives typed access to the views of the activity_email layout: a back image, a header and six
 * SwitchCompat toggles. Either inflate overload inflates the layout and passes its root to bind.
 * bind finds each view by id in order and builds the binding, or throws naming the first id it
 * cannot find.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

@SuppressWarnings("unused")
public final class ActivityEmailBinding implements ViewBinding {
  /**
   * Must be a LinearLayout. bind casts to it after all lookups, so a root of another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout header;

  /**
   * Each switch field holds the SwitchCompat with the same-named id. The binding neither reads nor
   * sets checked state itself.
   */
  @NonNull
  public final SwitchCompat switchBumpedInto;

  @NonNull
  public final SwitchCompat switchFavouriteYou;

  @NonNull
  public final SwitchCompat switchLikeYou;

  @NonNull
  public final SwitchCompat switchNewMatches;

  @NonNull
  public final SwitchCompat switchNewMessage;

  @NonNull
  public final SwitchCompat switchProfilrVisitor;

  /**
   * Private; only bind creates instances, after confirming that each view is non-null.
   */
  private ActivityEmailBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout header, @NonNull SwitchCompat switchBumpedInto,
      @NonNull SwitchCompat switchFavouriteYou, @NonNull SwitchCompat switchLikeYou,
      @NonNull SwitchCompat switchNewMatches, @NonNull SwitchCompat switchNewMessage,
      @NonNull SwitchCompat switchProfilrVisitor) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.switchBumpedInto = switchBumpedInto;
    this.switchFavouriteYou = switchFavouriteYou;
    this.switchLikeYou = switchLikeYou;
    this.switchNewMatches = switchNewMatches;
    this.switchNewMessage = switchNewMessage;
    this.switchProfilrVisitor = switchProfilrVisitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets its layout params from parent and is the view
    // returned. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id before each lookup leaves it naming the failed lookup when the block is left.
      // back is checked first, so it is the one reported if several views are missing.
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

      id = R.id.switchBumpedInto;
      SwitchCompat switchBumpedInto = rootView.findViewById(id);
      if (switchBumpedInto == null) {
        break missingId;
      }

      id = R.id.switchFavouriteYou;
      SwitchCompat switchFavouriteYou = rootView.findViewById(id);
      if (switchFavouriteYou == null) {
        break missingId;
      }

      id = R.id.switchLikeYou;
      SwitchCompat switchLikeYou = rootView.findViewById(id);
      if (switchLikeYou == null) {
        break missingId;
      }

      id = R.id.switchNewMatches;
      SwitchCompat switchNewMatches = rootView.findViewById(id);
      if (switchNewMatches == null) {
        break missingId;
      }

      id = R.id.switchNewMessage;
      SwitchCompat switchNewMessage = rootView.findViewById(id);
      if (switchNewMessage == null) {
        break missingId;
      }

      id = R.id.switchProfilrVisitor;
      SwitchCompat switchProfilrVisitor = rootView.findViewById(id);
      if (switchProfilrVisitor == null) {
        break missingId;
      }

      return new ActivityEmailBinding((LinearLayout) rootView, back, header, switchBumpedInto,
          switchFavouriteYou, switchLikeYou, switchNewMatches, switchNewMessage,
          switchProfilrVisitor);
    }
    // Only on failure: the resource name, for example com.alrenor:id/back, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_push_notification layout to typed fields: a back ImageView, a header
 * RelativeLayout and six SwitchCompat toggles. Either inflate overload inflates the layout and
 * calls bind on the root. bind resolves each id in a set order and builds the object only when
 * every view exists. Otherwise it throws, naming the first id that had no view.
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

public final class ActivityPushNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout header;

  /**
   * The field and its id are both spelled swichProfileVisitor; code that refers to it must use
   * that exact spelling.
   */
  @NonNull
  public final SwitchCompat swichProfileVisitor;

  @NonNull
  public final SwitchCompat switchBumpedinto;

  @NonNull
  public final SwitchCompat switchFavouriteYou;

  @NonNull
  public final SwitchCompat switchLikeYou;

  @NonNull
  public final SwitchCompat switchMessage;

  @NonNull
  public final SwitchCompat switchNewMatches;

  /**
   * Only bind calls this constructor, and it supplies all eight child views after checking each
   * one against null.
   */
  private ActivityPushNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout header, @NonNull SwitchCompat swichProfileVisitor,
      @NonNull SwitchCompat switchBumpedinto, @NonNull SwitchCompat switchFavouriteYou,
      @NonNull SwitchCompat switchLikeYou, @NonNull SwitchCompat switchMessage,
      @NonNull SwitchCompat switchNewMatches) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.swichProfileVisitor = swichProfileVisitor;
    this.switchBumpedinto = switchBumpedinto;
    this.switchFavouriteYou = switchFavouriteYou;
    this.switchLikeYou = switchLikeYou;
    this.switchMessage = switchMessage;
    this.switchNewMatches = switchNewMatches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root has no parent, and the caller must add it
    // before it can be shown.
    View root = inflater.inflate(R.layout.activity_push_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushNotificationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // The order of lookups sets which id gets reported: a layout missing both back and
    // switchMessage reports back, because back is checked first.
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

      // The saved id changes before every findViewById, so the value read after the block always
      // belongs to the most recent failed search.
      id = R.id.swichProfileVisitor;
      SwitchCompat swichProfileVisitor = rootView.findViewById(id);
      if (swichProfileVisitor == null) {
        break missingId;
      }

      id = R.id.switchBumpedinto;
      SwitchCompat switchBumpedinto = rootView.findViewById(id);
      if (switchBumpedinto == null) {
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

      id = R.id.switchMessage;
      SwitchCompat switchMessage = rootView.findViewById(id);
      if (switchMessage == null) {
        break missingId;
      }

      id = R.id.switchNewMatches;
      SwitchCompat switchNewMatches = rootView.findViewById(id);
      if (switchNewMatches == null) {
        break missingId;
      }

      // The cast to LinearLayout fixes the layout's root type. Changing the root element in the
      // XML makes this throw ClassCastException.
      return new ActivityPushNotificationBinding((LinearLayout) rootView, back, header,
          swichProfileVisitor, switchBumpedinto, switchFavouriteYou, switchLikeYou, switchMessage,
          switchNewMatches);
    }
    // getResourceName maps the int id back to its package:id/name form, so the error identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_privacy layout: a back ImageView, a header RelativeLayout and five
 * SwitchCompat toggles. inflate builds the layout and hands its root to bind. bind finds each id
 * in a fixed order and builds an immutable object, or throws as soon as one id has no view.
 * getRoot returns the root for display.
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

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout header;

  /**
   * All five switch fields share the SwitchCompat type. If the XML used a different class for any
   * of these ids, the lookup's implicit cast would fail.
   */
  @NonNull
  public final SwitchCompat switchBumpInto;

  @NonNull
  public final SwitchCompat switchEnablePublicsearch;

  @NonNull
  public final SwitchCompat switchOnlineStatus;

  @NonNull
  public final SwitchCompat switchShowAdvertising;

  @NonNull
  public final SwitchCompat switchShowSistance;

  /**
   * Private, so every instance comes from bind with all seven views already checked non-null.
   */
  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout header, @NonNull SwitchCompat switchBumpInto,
      @NonNull SwitchCompat switchEnablePublicsearch, @NonNull SwitchCompat switchOnlineStatus,
      @NonNull SwitchCompat switchShowAdvertising, @NonNull SwitchCompat switchShowSistance) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.switchBumpInto = switchBumpInto;
    this.switchEnablePublicsearch = switchEnablePublicsearch;
    this.switchOnlineStatus = switchOnlineStatus;
    this.switchShowAdvertising = switchShowAdvertising;
    this.switchShowSistance = switchShowSistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself. When attachToParent is true, it is
    // attached by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // The id variable moves forward before each search. After a break it names the view that was
    // not found, which the code after the block uses.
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

      id = R.id.switchBumpInto;
      // findViewById searches the whole tree under rootView, so the switch may sit at any depth
      // inside the header or the body.
      SwitchCompat switchBumpInto = rootView.findViewById(id);
      if (switchBumpInto == null) {
        break missingId;
      }

      id = R.id.switchEnablePublicsearch;
      SwitchCompat switchEnablePublicsearch = rootView.findViewById(id);
      if (switchEnablePublicsearch == null) {
        break missingId;
      }

      id = R.id.switchOnlineStatus;
      SwitchCompat switchOnlineStatus = rootView.findViewById(id);
      if (switchOnlineStatus == null) {
        break missingId;
      }

      id = R.id.switchShowAdvertising;
      SwitchCompat switchShowAdvertising = rootView.findViewById(id);
      if (switchShowAdvertising == null) {
        break missingId;
      }

      id = R.id.switchShowSistance;
      SwitchCompat switchShowSistance = rootView.findViewById(id);
      if (switchShowSistance == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; that is also the type getRoot
      // promises.
      return new ActivityPrivacyBinding((LinearLayout) rootView, back, header, switchBumpInto,
          switchEnablePublicsearch, switchOnlineStatus, switchShowAdvertising, switchShowSistance);
    }
    // For example, if the first three lookups succeed but switchEnablePublicsearch returns null,
    // id holds R.id.switchEnablePublicsearch, and the exception message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

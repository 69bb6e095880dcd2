/*
 * View binding for the incoming-call layout: inflate creates the view tree, and bind looks up each
 * required child once and keeps the views in final fields so the activity reads them directly.
 * Every child must be present; the first missing one aborts binding with an exception naming its
 * resource.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;
import com.skyfishjy.library.RippleBackground;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the incoming-call screen activity_incoming_call: the caller's photo inside the ripple,
 * the caller's name and the answer and decline buttons.
 */
public final class ActivityIncomingCallBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it, and bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView answerButton;

  @NonNull
  public final ImageView declineButton;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final TextView remoteUser;

  @NonNull
  public final RippleBackground rippleImg;

  private ActivityIncomingCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView answerButton, @NonNull ImageView declineButton,
      @NonNull CircleImageView ivUserImage, @NonNull TextView remoteUser,
      @NonNull RippleBackground rippleImg) {
    this.rootView = rootView;
    this.answerButton = answerButton;
    this.declineButton = declineButton;
    this.ivUserImage = ivUserImage;
    this.remoteUser = remoteUser;
    this.rippleImg = rippleImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For a whole screen: there is no parent, and nothing is attached.
   */
  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind() always sees the layout root.
    View root = inflater.inflate(R.layout.activity_incoming_call, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingCallBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a failed lookup it names the missing view.
    int id;
    // Each lookup either succeeds or breaks out of this labelled block to the throw below, so only
    // a full set of views reaches the constructor.
    missingId: {
      id = R.id.answerButton;
      ImageView answerButton = rootView.findViewById(id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.declineButton;
      ImageView declineButton = rootView.findViewById(id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      CircleImageView ivUserImage = rootView.findViewById(id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.remoteUser;
      TextView remoteUser = rootView.findViewById(id);
      if (remoteUser == null) {
        break missingId;
      }

      id = R.id.rippleImg;
      RippleBackground rippleImg = rootView.findViewById(id);
      if (rippleImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout, for instance
      // a child view passed by mistake.
      return new ActivityIncomingCallBinding((RelativeLayout) rootView, answerButton,
          declineButton, ivUserImage, remoteUser, rippleImg);
    }
    // For example, a layout that lacks remoteUser stops at that lookup, so the message gives
    // remoteUser's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

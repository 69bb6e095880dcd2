/*
 * Gives typed access to eight children of the activity_video_verification layout: a back image, a
 * header, three LinearLayouts, two texts and a VideoView. inflate turns the layout into a view
 * tree and passes its root to bind, and bind can also bind an existing root. bind checks the
 * children in a fixed order and throws with the id of the first one it cannot find. The private
 * constructor therefore only receives views that were all found.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class ActivityVideoVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout takeVideoLayout;

  @NonNull
  public final TextView tvTakeVideo;

  @NonNull
  public final TextView tvUploadVideo;

  @NonNull
  public final LinearLayout verificationLayout;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * bind casts the view found under videoView to VideoView, so a different widget type under that
   * id fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Private, so the only route to an instance is bind, after all eight lookups succeed.
   */
  private ActivityVideoVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout header,
      @NonNull LinearLayout takeVideoLayout, @NonNull TextView tvTakeVideo,
      @NonNull TextView tvUploadVideo, @NonNull LinearLayout verificationLayout,
      @NonNull LinearLayout videoLayout, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.takeVideoLayout = takeVideoLayout;
    this.tvTakeVideo = tvTakeVideo;
    this.tvUploadVideo = tvUploadVideo;
    this.verificationLayout = verificationLayout;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment for the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent. When attachToParent is
    // true the root is added below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named.
    int id;
    missingId: {
      // Lookups follow declaration order, so the first missing view in this sequence is the one
      // reported.
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.takeVideoLayout;
      LinearLayout takeVideoLayout = (LinearLayout) rootView.findViewById(id);
      if (takeVideoLayout == null) {
        break missingId;
      }

      id = R.id.tvTakeVideo;
      TextView tvTakeVideo = (TextView) rootView.findViewById(id);
      if (tvTakeVideo == null) {
        break missingId;
      }

      id = R.id.tvUploadVideo;
      TextView tvUploadVideo = (TextView) rootView.findViewById(id);
      if (tvUploadVideo == null) {
        break missingId;
      }

      id = R.id.verificationLayout;
      LinearLayout verificationLayout = (LinearLayout) rootView.findViewById(id);
      if (verificationLayout == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      LinearLayout videoLayout = (LinearLayout) rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = (VideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityVideoVerificationBinding((LinearLayout) rootView, back, header,
          takeVideoLayout, tvTakeVideo, tvUploadVideo, verificationLayout, videoLayout, videoView);
    }
    // Example: if tvUploadVideo is missing, back, header, takeVideoLayout and tvTakeVideo pass. id
    // is R.id.tvUploadVideo when the break jumps here, and the last three views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

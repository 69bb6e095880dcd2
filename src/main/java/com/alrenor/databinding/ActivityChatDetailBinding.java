/*
 * Holds typed references to the views of the chat-detail layout, so an activity can reach its
 * header, message list and input controls without doing its own lookups. Both inflate overloads
 * turn the layout resource into a view tree and pass it to bind. bind looks up each required child
 * by id. It then either builds the holder through the private constructor or throws an exception
 * naming the first id it could not find. The references are final, so a holder stays tied to the
 * one tree it was bound against, and re-inflating the layout needs a new holder.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class ActivityChatDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot. bind casts the view it is
   * given to LinearLayout, so the outer element of the layout must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomChatLayout;

  @NonNull
  public final LinearLayout bottomWaitLayout;

  @NonNull
  public final LinearLayout bottomlayout;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView gallery;

  @NonNull
  public final ImageView imageViewEmojiButton;

  @NonNull
  public final ImageView ivAudioCall;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final LinearLayout layoutSend;

  @NonNull
  public final LinearLayout linearLayoutSendMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeaderName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what allows
   * each field to carry the non-null annotation.
   */
  private ActivityChatDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bottomChatLayout, @NonNull LinearLayout bottomWaitLayout,
      @NonNull LinearLayout bottomlayout, @NonNull ImageView camera, @NonNull EditText etMessage,
      @NonNull ImageView gallery, @NonNull ImageView imageViewEmojiButton,
      @NonNull ImageView ivAudioCall, @NonNull ImageView ivMenu, @NonNull ImageView ivVideoCall,
      @NonNull LinearLayout layoutProfile, @NonNull LinearLayout layoutSend,
      @NonNull LinearLayout linearLayoutSendMessage, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvHeaderName, @NonNull TextView tvMessage, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.back = back;
    this.bottomChatLayout = bottomChatLayout;
    this.bottomWaitLayout = bottomWaitLayout;
    this.bottomlayout = bottomlayout;
    this.camera = camera;
    this.etMessage = etMessage;
    this.gallery = gallery;
    this.imageViewEmojiButton = imageViewEmojiButton;
    this.ivAudioCall = ivAudioCall;
    this.ivMenu = ivMenu;
    this.ivVideoCall = ivVideoCall;
    this.layoutProfile = layoutProfile;
    this.layoutSend = layoutSend;
    this.linearLayoutSendMessage = linearLayoutSendMessage;
    this.recyclerView = recyclerView;
    this.tvHeaderName = tvHeaderName;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout rather than the
    // interface's View.
    return rootView;
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the inflated tree gets no layout params derived from a parent and
    // stays detached, so the caller attaches it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params that suit it.
    // Attaching is left false here and done by addView below, so bind always receives the inflated
    // root rather than the parent. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDetailBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so when a lookup fails and control leaves the
    // block, it names exactly the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw below, and
    // reaching the return means every required view was found. Lookups run in a fixed order and
    // stop at the first miss: if both back and camera were absent, only back would be reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomChatLayout;
      LinearLayout bottomChatLayout = rootView.findViewById(id);
      if (bottomChatLayout == null) {
        break missingId;
      }

      id = R.id.bottomWaitLayout;
      LinearLayout bottomWaitLayout = rootView.findViewById(id);
      if (bottomWaitLayout == null) {
        break missingId;
      }

      id = R.id.bottomlayout;
      LinearLayout bottomlayout = rootView.findViewById(id);
      if (bottomlayout == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.gallery;
      ImageView gallery = rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.imageViewEmojiButton;
      ImageView imageViewEmojiButton = rootView.findViewById(id);
      if (imageViewEmojiButton == null) {
        break missingId;
      }

      id = R.id.ivAudioCall;
      ImageView ivAudioCall = rootView.findViewById(id);
      if (ivAudioCall == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivVideoCall;
      ImageView ivVideoCall = rootView.findViewById(id);
      if (ivVideoCall == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      LinearLayout layoutProfile = rootView.findViewById(id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layoutSend;
      LinearLayout layoutSend = rootView.findViewById(id);
      if (layoutSend == null) {
        break missingId;
      }

      id = R.id.linearLayoutSendMessage;
      LinearLayout linearLayoutSendMessage = rootView.findViewById(id);
      if (linearLayoutSendMessage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The field tvHeaderName is read from the id tvHeader_Name, and this pairing must be kept if
      // either side is renamed.
      id = R.id.tvHeader_Name;
      TextView tvHeaderName = rootView.findViewById(id);
      if (tvHeaderName == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when every child was found.
      return new ActivityChatDetailBinding((LinearLayout) rootView, back, bottomChatLayout,
          bottomWaitLayout, bottomlayout, camera, etMessage, gallery, imageViewEmojiButton,
          ivAudioCall, ivMenu, ivVideoCall, layoutProfile, layoutSend, linearLayoutSendMessage,
          recyclerView, tvHeaderName, tvMessage, tvStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

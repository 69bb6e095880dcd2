/*
 * Binds the views of the activity_support_chat layout to typed, final fields. inflate builds the
 * tree from the resource and then delegates to bind, which can also be used directly on a tree
 * inflated elsewhere. bind looks up 15 ids in declaration order and builds the object only if all
 * of them are found. The first missing id ends the call with an exception that carries its
 * resource name.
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

/**
 * Exposes the root through getRoot as a LinearLayout, relying on the cast in bind.
 */
public final class ActivitySupportChatBinding implements ViewBinding {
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
   * Private and reached only from bind after every lookup has passed. Several parameters share the
   * LinearLayout or ImageView type, so a swapped argument would compile and bind the wrong view.
   */
  private ActivitySupportChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bottomChatLayout, @NonNull LinearLayout bottomWaitLayout,
      @NonNull LinearLayout bottomlayout, @NonNull ImageView camera, @NonNull EditText etMessage,
      @NonNull ImageView gallery, @NonNull ImageView imageViewEmojiButton,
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
    return rootView;
  }

  @NonNull
  public static ActivitySupportChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's params are not fitted to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the layout params. attachToRoot is false, so the method receives
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_support_chat, parent, false);
    // attachToParent true with a null parent reaches addView on null, so callers must pass a
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportChatBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A break leaves the block before the return, and the throw below reports whatever id was last
    // assigned. If etMessage is absent, for example, id is R.id.etMessage and gallery onward are
    // never looked up.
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
      // Typed as the platform EditText; the lookup's generic cast fails if the view with this id
      // is of an unrelated class.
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

      // The resource id contains an underscore, tvHeader_Name, while the field is tvHeaderName.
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

      // The order of arguments must match the constructor's parameter list exactly.
      return new ActivitySupportChatBinding((LinearLayout) rootView, back, bottomChatLayout,
          bottomWaitLayout, bottomlayout, camera, etMessage, gallery, imageViewEmojiButton,
          layoutProfile, layoutSend, linearLayoutSendMessage, recyclerView, tvHeaderName, tvMessage,
          tvStatus);
    }
    // Converts the failing integer id to its package:id/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

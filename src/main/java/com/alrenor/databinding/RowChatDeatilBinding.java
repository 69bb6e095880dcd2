/*
 * Holds typed references to the views of the row_chat_deatil layout: a LinearLayout root, two
 * RoundedImageViews, two ImageViews, four LinearLayouts and seven TextViews. Both inflate methods
 * build the view tree and end in bind, and bind can also take a tree that was inflated elsewhere.
 * bind looks up every id under the root in a fixed order and constructs the holder only when all
 * of them are found. The first lookup that returns null stops the search with a
 * NullPointerException that names that id. The fields are set once in the private constructor, so
 * a holder stays tied to the one tree it was bound to.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowChatDeatilBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageViewReceive;

  @NonNull
  public final RoundedImageView imageViewSend;

  @NonNull
  public final ImageView imgSendTick;

  @NonNull
  public final ImageView ivCallType;

  @NonNull
  public final LinearLayout linearLayoutMessageSection;

  @NonNull
  public final LinearLayout llCallType;

  @NonNull
  public final LinearLayout receiveLayout;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final TextView textViewMessageSection;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvReceiveMsg;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvSendTime;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null; the constructor itself checks nothing.
   */
  private RowChatDeatilBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageViewReceive, @NonNull RoundedImageView imageViewSend,
      @NonNull ImageView imgSendTick, @NonNull ImageView ivCallType,
      @NonNull LinearLayout linearLayoutMessageSection, @NonNull LinearLayout llCallType,
      @NonNull LinearLayout receiveLayout, @NonNull LinearLayout sendLayout,
      @NonNull TextView textViewMessageSection, @NonNull TextView tvCallDuration,
      @NonNull TextView tvCallType, @NonNull TextView tvReceiveMsg, @NonNull TextView tvReceiveTime,
      @NonNull TextView tvSendMsg, @NonNull TextView tvSendTime) {
    this.rootView = rootView;
    this.imageViewReceive = imageViewReceive;
    this.imageViewSend = imageViewSend;
    this.imgSendTick = imgSendTick;
    this.ivCallType = ivCallType;
    this.linearLayoutMessageSection = linearLayoutMessageSection;
    this.llCallType = llCallType;
    this.receiveLayout = receiveLayout;
    this.sendLayout = sendLayout;
    this.textViewMessageSection = textViewMessageSection;
    this.tvCallDuration = tvCallDuration;
    this.tvCallType = tvCallType;
    this.tvReceiveMsg = tvReceiveMsg;
    this.tvReceiveTime = tvReceiveTime;
    this.tvSendMsg = tvSendMsg;
    this.tvSendTime = tvSendTime;
  }

  /**
   * Returns exactly the view given to bind, which after inflate is the layout's own root rather
   * than any parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params for the root from, and the
   * view is left unattached.
   */
  @NonNull
  public static RowChatDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root gets layout params suited to it, but attachToRoot is
    // false so that the call returns the layout's root instead of the parent; attaching, when
    // asked for, happens through addView below.
    View root = inflater.inflate(R.layout.row_chat_deatil, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatDeatilBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block past the return, so control reaches the
    // throw only when a view is missing. findViewById searches the root and all its descendants.
    missingId: {
      id = R.id.imageViewReceive;
      RoundedImageView imageViewReceive = rootView.findViewById(id);
      if (imageViewReceive == null) {
        break missingId;
      }

      id = R.id.imageViewSend;
      RoundedImageView imageViewSend = rootView.findViewById(id);
      if (imageViewSend == null) {
        break missingId;
      }

      id = R.id.imgSendTick;
      ImageView imgSendTick = rootView.findViewById(id);
      if (imgSendTick == null) {
        break missingId;
      }

      id = R.id.ivCallType;
      ImageView ivCallType = rootView.findViewById(id);
      if (ivCallType == null) {
        break missingId;
      }

      id = R.id.linearLayoutMessageSection;
      LinearLayout linearLayoutMessageSection = rootView.findViewById(id);
      if (linearLayoutMessageSection == null) {
        break missingId;
      }

      id = R.id.llCallType;
      LinearLayout llCallType = rootView.findViewById(id);
      if (llCallType == null) {
        break missingId;
      }

      id = R.id.receiveLayout;
      LinearLayout receiveLayout = rootView.findViewById(id);
      if (receiveLayout == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      LinearLayout sendLayout = rootView.findViewById(id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.textViewMessageSection;
      TextView textViewMessageSection = rootView.findViewById(id);
      if (textViewMessageSection == null) {
        break missingId;
      }

      id = R.id.tvCallDuration;
      TextView tvCallDuration = rootView.findViewById(id);
      if (tvCallDuration == null) {
        break missingId;
      }

      id = R.id.tvCallType;
      TextView tvCallType = rootView.findViewById(id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tvReceiveMsg;
      TextView tvReceiveMsg = rootView.findViewById(id);
      if (tvReceiveMsg == null) {
        break missingId;
      }

      id = R.id.tvReceiveTime;
      TextView tvReceiveTime = rootView.findViewById(id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tvSendMsg;
      TextView tvSendMsg = rootView.findViewById(id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      TextView tvSendTime = rootView.findViewById(id);
      if (tvSendTime == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new RowChatDeatilBinding((LinearLayout) rootView, imageViewReceive, imageViewSend,
          imgSendTick, ivCallType, linearLayoutMessageSection, llCallType, receiveLayout,
          sendLayout, textViewMessageSection, tvCallDuration, tvCallType, tvReceiveMsg,
          tvReceiveTime, tvSendMsg, tvSendTime);
    }
    // If both tvSendMsg and tvSendTime are absent, the block breaks at tvSendMsg first, so the
    // message names only that id and tvSendTime is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

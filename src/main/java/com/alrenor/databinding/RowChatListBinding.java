/*
 * Binds the row_chat_list layout to a holder with a LinearLayout root, a RelativeLayout, an
 * ImageView, a LinearLayout, a CircleImageView and five TextViews. inflate builds the tree and
 * hands it to bind, which resolves each id under the root and returns the holder only when all of
 * them are present. Otherwise it throws with the resource name of the first id that was not found.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout EditCameraButton;

  @NonNull
  public final ImageView imsgeIverified;

  @NonNull
  public final LinearLayout layoutChatList;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvTime;

  private RowChatListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout EditCameraButton, @NonNull ImageView imsgeIverified,
      @NonNull LinearLayout layoutChatList, @NonNull CircleImageView profileImage,
      @NonNull TextView textViewCount, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvOnlineStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.EditCameraButton = EditCameraButton;
    this.imsgeIverified = imsgeIverified;
    this.layoutChatList = layoutChatList;
    this.profileImage = profileImage;
    this.textViewCount = textViewCount;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned; the parent
    // only supplies layout params, and attaching is done through addView.
    View root = inflater.inflate(R.layout.row_chat_list, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Lookups run in declaration order, starting with EditCameraButton, and the first null leaves
    // id set to that view's id for the message below.
    missingId: {
      id = R.id.EditCameraButton;
      // The result is cast to the declared type on assignment, so a view with this id that is not
      // a RelativeLayout fails with ClassCastException rather than reaching the null check.
      RelativeLayout EditCameraButton = rootView.findViewById(id);
      if (EditCameraButton == null) {
        break missingId;
      }

      id = R.id.imsgeIverified;
      ImageView imsgeIverified = rootView.findViewById(id);
      if (imsgeIverified == null) {
        break missingId;
      }

      id = R.id.layoutChatList;
      LinearLayout layoutChatList = rootView.findViewById(id);
      if (layoutChatList == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.textViewCount;
      TextView textViewCount = rootView.findViewById(id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnlineStatus;
      TextView tvOnlineStatus = rootView.findViewById(id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the cast fails otherwise, even after every child
      // lookup has succeeded.
      return new RowChatListBinding((LinearLayout) rootView, EditCameraButton, imsgeIverified,
          layoutChatList, profileImage, textViewCount, tvMsg, tvName, tvOnlineStatus, tvTime);
    }
    // getResourceName turns the numeric id into its readable package:id/entry name, so the error
    // text shows the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

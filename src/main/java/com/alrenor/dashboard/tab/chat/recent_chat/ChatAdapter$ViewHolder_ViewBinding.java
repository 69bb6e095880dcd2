/*
 * Connects the views of one chat list row to the fields of ChatAdapter.ViewHolder and later
 * disconnects them. The constructor runs once per holder, when ButterKnife.bind is called from the
 * holder's constructor, and looks up each view in the inflated row by its id. unbind reverses this
 * by setting every field back to null, so the holder no longer refers to those views. The holder
 * is kept in target between the two calls, and target is the only state they share.
 */
package com.alrenor.dashboard.tab.chat.recent_chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrenor.R;

public class ChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ViewHolder target;

  @UiThread
  public ChatAdapter$ViewHolder_ViewBinding(ChatAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once with an error that names the field if the row layout lacks that id
    // or the view is of another class, so the layout and these field types must change together.
    target.tvOnlineStatus = Utils.findRequiredViewAsType(source, R.id.tvOnlineStatus, "field 'tvOnlineStatus'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", ImageView.class);
    target.imsgeIverified = Utils.findRequiredViewAsType(source, R.id.imsgeIverified, "field 'imsgeIverified'", ImageView.class);
    target.EditCameraButton = Utils.findRequiredViewAsType(source, R.id.EditCameraButton, "field 'EditCameraButton'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.textViewCount = Utils.findRequiredViewAsType(source, R.id.textViewCount, "field 'textViewCount'", TextView.class);
    target.layoutChatList = Utils.findRequiredViewAsType(source, R.id.layoutChatList, "field 'layoutChatList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOnlineStatus = null;
    target.profileImage = null;
    target.imsgeIverified = null;
    target.EditCameraButton = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvMsg = null;
    target.textViewCount = null;
    target.layoutChatList = null;
  }
}

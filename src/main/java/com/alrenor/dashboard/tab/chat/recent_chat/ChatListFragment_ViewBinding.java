/*
 * Connects ChatListFragment's @BindView fields to the views of fragment_chat and releases them
 * again. The constructor runs when the fragment calls ButterKnife.bind in onCreateView; it finds
 * each view by its id and casts it to the field's type. unbind, reached from the fragment's
 * onDetach through the returned Unbinder, sets all those fields back to null. The fragment is kept
 * in target between the two calls and is cleared on unbind.
 */
package com.alrenor.dashboard.tab.chat.recent_chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrenor.R;
import com.google.android.gms.ads.AdView;

public class ChatListFragment_ViewBinding implements Unbinder {
  private ChatListFragment target;

  @UiThread
  public ChatListFragment_ViewBinding(ChatListFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class, fails at once with an error that names the field,
    // so fragment_chat and these field types must stay in step.
    target.recycleChatList = Utils.findRequiredViewAsType(source, R.id.recycleChatList, "field 'recycleChatList'", RecyclerView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.textViewNoRecentChat = Utils.findRequiredViewAsType(source, R.id.textViewNoRecentChat, "field 'textViewNoRecentChat'", TextView.class);
    target.llAlreNorSupport = Utils.findRequiredViewAsType(source, R.id.llAlreNorSupport, "field 'llAlreNorSupport'", LinearLayout.class);
    target.iv_likes = Utils.findRequiredViewAsType(source, R.id.iv_likes, "field 'iv_likes'", ImageView.class);
    target.iv_favorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'iv_favorite'", ImageView.class);
    target.iv_visiter = Utils.findRequiredViewAsType(source, R.id.iv_visiter, "field 'iv_visiter'", ImageView.class);
    target.iv_coin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'iv_coin'", ImageView.class);
    target.llNotification = Utils.findRequiredViewAsType(source, R.id.llNotification, "field 'llNotification'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListFragment target = this.target;
    // Unbinding twice throws rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleChatList = null;
    target.adView = null;
    target.textViewNoRecentChat = null;
    target.llAlreNorSupport = null;
    target.iv_likes = null;
    target.iv_favorite = null;
    target.iv_visiter = null;
    target.iv_coin = null;
    target.llNotification = null;
  }
}

/*
 * Connects a SwipeDeskAdapter.ViewHolder to the views of one card layout. The constructor resolves
 * each of the holder's twenty-five view fields by id inside the given source view. Each lookup
 * checks that the view exists and has the declared class, and the quoted description names the
 * field in any failure message. unbind reverses this: it reads the stored target, forgets it, then
 * nulls every field, so the holder no longer keeps the card's views reachable.
 */
package com.alrenor.dashboard.tab.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrenor.R;

public class SwipeDeskAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. It is kept only until unbind, where it becomes
   * null and marks this binding as spent.
   */
  private SwipeDeskAdapter.ViewHolder target;

  public SwipeDeskAdapter$ViewHolder_ViewBinding(SwipeDeskAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups search only inside source, so every id must belong to the inflated card. A missing
    // id, or a view of another class, fails here during construction rather than later at first
    // use.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.offer_image, "field 'imageView'", ImageView.class);
    target.heart_anim = Utils.findRequiredViewAsType(source, R.id.heart_anim, "field 'heart_anim'", ImageView.class);
    target.layout_like = Utils.findRequiredViewAsType(source, R.id.layout_like, "field 'layout_like'", RelativeLayout.class);
    // Field names need not match the id names. For example, imageView is bound from offer_image,
    // sampleText from sample_text, and cardView from card_view.
    target.sampleText = Utils.findRequiredViewAsType(source, R.id.sample_text, "field 'sampleText'", TextView.class);
    target.imgOnline = Utils.findRequiredViewAsType(source, R.id.imgOnline, "field 'imgOnline'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.iconFavourite = Utils.findRequiredViewAsType(source, R.id.icon_favourite, "field 'iconFavourite'", ImageView.class);
    target.iconLike = Utils.findRequiredViewAsType(source, R.id.icon_like, "field 'iconLike'", ImageView.class);
    target.iconDislike = Utils.findRequiredViewAsType(source, R.id.icon_dislike, "field 'iconDislike'", ImageView.class);
    target.iconChatList = Utils.findRequiredViewAsType(source, R.id.icon_chat_list, "field 'iconChatList'", ImageView.class);
    target.iconDetail = Utils.findRequiredViewAsType(source, R.id.icon_detail, "field 'iconDetail'", ImageView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
    target.leftImage = Utils.findRequiredViewAsType(source, R.id.left_image, "field 'leftImage'", ImageView.class);
    // cardView is the only field typed as a CardView. The rest are ImageView, TextView,
    // RelativeLayout or LinearLayout, and each lookup checks against the class given in its own
    // call.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layoutName, "field 'layoutName'", LinearLayout.class);
    target.iconAudioCall = Utils.findRequiredViewAsType(source, R.id.icon_audio_call, "field 'iconAudioCall'", ImageView.class);
    target.iconVideoCall = Utils.findRequiredViewAsType(source, R.id.icon_video_call, "field 'iconVideoCall'", ImageView.class);
    target.ll_layout_like = Utils.findRequiredViewAsType(source, R.id.ll_layout_like, "field 'll_layout_like'", LinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", LinearLayout.class);
    target.ivAgeVerify = Utils.findRequiredViewAsType(source, R.id.ivAgeVerify, "field 'ivAgeVerify'", ImageView.class);
    target.tvAgeVerify = Utils.findRequiredViewAsType(source, R.id.tvAgeVerify, "field 'tvAgeVerify'", TextView.class);
    target.iv_gender_verify = Utils.findRequiredViewAsType(source, R.id.iv_gender_verify, "field 'iv_gender_verify'", ImageView.class);
    target.tv_gender_verify = Utils.findRequiredViewAsType(source, R.id.tv_gender_verify, "field 'tv_gender_verify'", TextView.class);
    target.iv_Photo_verify = Utils.findRequiredViewAsType(source, R.id.iv_Photo_verify, "field 'iv_Photo_verify'", ImageView.class);
    target.tv_Photo_verify = Utils.findRequiredViewAsType(source, R.id.tv_Photo_verify, "field 'tv_Photo_verify'", TextView.class);
  }

  @Override
  public void unbind() {
    SwipeDeskAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is forgotten before any field is nulled, so the null check above holds from this
    // point even while the fields are being cleared.
    this.target = null;

    // After these assignments the holder references none of the card's views, while its object may
    // still be reachable through listeners that captured it.
    target.imageView = null;
    target.heart_anim = null;
    target.layout_like = null;
    target.sampleText = null;
    target.imgOnline = null;
    target.tvLocation = null;
    target.iconFavourite = null;
    target.iconLike = null;
    target.iconDislike = null;
    target.iconChatList = null;
    target.iconDetail = null;
    target.rightImage = null;
    target.leftImage = null;
    target.cardView = null;
    target.layoutName = null;
    target.iconAudioCall = null;
    target.iconVideoCall = null;
    target.ll_layout_like = null;
    target.layoutBottom = null;
    target.ivAgeVerify = null;
    target.tvAgeVerify = null;
    target.iv_gender_verify = null;
    target.tv_gender_verify = null;
    target.iv_Photo_verify = null;
    target.tv_Photo_verify = null;
  }
}

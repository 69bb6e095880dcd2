/*
 * Binds the twelve view fields of SupportAdapter.ViewHolder to children of one row view, and
 * clears them again. The constructor looks up each id in the source view with
 * Utils.findRequiredViewAsType. That call fails when a view is missing or has another type, so the
 * row layout must hold every id with the declared class. unbind nulls each field and the stored
 * target. The calls must come in order: construct once, then unbind at most once, because a second
 * unbind throws.
 */
package com.alrenor.dashboard.tab.support.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrenor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SupportAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; a null here means unbind has already run.
   */
  private SupportAdapter.ViewHolder target;

  public SupportAdapter$ViewHolder_ViewBinding(SupportAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field description is only used to build the error message when the lookup fails.
    target.textViewMessageSection = Utils.findRequiredViewAsType(source, R.id.textViewMessageSection, "field 'textViewMessageSection'", TextView.class);
    target.linearLayoutMessageSection = Utils.findRequiredViewAsType(source, R.id.linearLayoutMessageSection, "field 'linearLayoutMessageSection'", LinearLayout.class);
    target.tvSendMsg = Utils.findRequiredViewAsType(source, R.id.tvSendMsg, "field 'tvSendMsg'", TextView.class);
    // The layout's view for this id must be a RoundedImageView, or the typed lookup fails.
    target.imageViewSend = Utils.findRequiredViewAsType(source, R.id.imageViewSend, "field 'imageViewSend'", RoundedImageView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tvSendTime, "field 'tvSendTime'", TextView.class);
    target.imgSendTick = Utils.findRequiredViewAsType(source, R.id.imgSendTick, "field 'imgSendTick'", ImageView.class);
    target.sendLayout = Utils.findRequiredViewAsType(source, R.id.sendLayout, "field 'sendLayout'", LinearLayout.class);
    target.tvReceiveMsg = Utils.findRequiredViewAsType(source, R.id.tvReceiveMsg, "field 'tvReceiveMsg'", TextView.class);
    target.imageViewReceive = Utils.findRequiredViewAsType(source, R.id.imageViewReceive, "field 'imageViewReceive'", RoundedImageView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tvReceiveTime, "field 'tvReceiveTime'", TextView.class);
    target.receiveLayout = Utils.findRequiredViewAsType(source, R.id.receiveLayout, "field 'receiveLayout'", LinearLayout.class);
    target.llCallType = Utils.findRequiredViewAsType(source, R.id.llCallType, "field 'llCallType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SupportAdapter.ViewHolder target = this.target;
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call throws instead of clearing
    // the same fields again.
    this.target = null;

    target.textViewMessageSection = null;
    target.linearLayoutMessageSection = null;
    target.tvSendMsg = null;
    target.imageViewSend = null;
    target.tvSendTime = null;
    target.imgSendTick = null;
    target.sendLayout = null;
    target.tvReceiveMsg = null;
    target.imageViewReceive = null;
    target.tvReceiveTime = null;
    target.receiveLayout = null;
    target.llCallType = null;
  }
}

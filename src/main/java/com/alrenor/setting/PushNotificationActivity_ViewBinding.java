/*
 * Binds the push-notification settings screen's back icon, header and six switches to the
 * activity's fields, and sends back-icon clicks to onViewClicked(). The constructor looks up each
 * view by id under the source view, and Utils throws if a required view is missing. unbind()
 * reverses this: it nulls the fields and detaches the back listener. After the first unbind()
 * call, any further call throws.
 */
package com.alrenor.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;

public class PushNotificationActivity_ViewBinding implements Unbinder {
  private PushNotificationActivity target;

  private View view7f09007b;

  public PushNotificationActivity_ViewBinding(PushNotificationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this constructor runs, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PushNotificationActivity_ViewBinding(final PushNotificationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept separately from target.back because unbind() nulls target.back before it detaches the
    // listener, and still needs the view at that point.
    view7f09007b = view;
    // The debouncing listener drops a tap that arrives while an earlier tap's click is still
    // pending, so a quick double tap calls onViewClicked() once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The remaining views are bound only as fields with no listeners. Each cast is checked against
    // the given class, so a layout that changes a switch to another widget type fails here rather
    // than later.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.switchMessage = Utils.findRequiredViewAsType(source, R.id.switchMessage, "field 'switchMessage'", SwitchCompat.class);
    target.switchNewMatches = Utils.findRequiredViewAsType(source, R.id.switchNewMatches, "field 'switchNewMatches'", SwitchCompat.class);
    target.switchLikeYou = Utils.findRequiredViewAsType(source, R.id.switchLikeYou, "field 'switchLikeYou'", SwitchCompat.class);
    target.switchBumpedinto = Utils.findRequiredViewAsType(source, R.id.switchBumpedinto, "field 'switchBumpedinto'", SwitchCompat.class);
    target.swichProfileVisitor = Utils.findRequiredViewAsType(source, R.id.swichProfileVisitor, "field 'swichProfileVisitor'", SwitchCompat.class);
    target.switchFavouriteYou = Utils.findRequiredViewAsType(source, R.id.switchFavouriteYou, "field 'switchFavouriteYou'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    PushNotificationActivity target = this.target;
    // Guards against a second unbind(). Nulling this.target just below is what makes any later
    // call reach this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.header = null;
    target.switchMessage = null;
    target.switchNewMatches = null;
    target.switchLikeYou = null;
    target.switchBumpedinto = null;
    target.swichProfileVisitor = null;
    target.switchFavouriteYou = null;

    // Detaching the listener stops the back view from keeping the anonymous listener alive, since
    // that listener still holds the activity through the captured target.
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
  }
}

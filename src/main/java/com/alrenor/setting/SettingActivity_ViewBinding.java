/*
 * Binds the settings screen's seven LinearLayout rows to activity fields and gives each row, plus
 * the back view, a debounced click listener. Every listener calls target.onViewClicked(v), so the
 * activity tells the rows apart by the view it receives. The back view gets a listener but no
 * field. unbind() nulls the seven fields first, then detaches all eight listeners through the
 * saved view references, which stay usable because they are separate from the activity's fields.
 */
package com.alrenor.setting;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view7f09044b;

  private View view7f09044c;

  private View view7f090417;

  private View view7f0903f5;

  private View view7f090444;

  private View view7f090433;

  private View view7f090411;

  private View view7f09007b;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Looks up views under the window's decor view, so the content layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in order and throw on the first missing id. A layout without, say, tvEmail
    // leaves tvPrivacy and tvPushNotification already bound and listening, while none of the later
    // rows are bound.
    view = Utils.findRequiredView(source, R.id.tvPrivacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, R.id.tvPrivacy, "field 'tvPrivacy'", LinearLayout.class);
    view7f09044b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view rather than calling a per-row method, so one handler receives
        // every row's clicks and has to branch on v's id.
        target.onViewClicked(v);
      }
    });
    // The resource id tvPush_Notification and the field tvPushNotification are spelled
    // differently. Renaming either one means keeping both this lookup and the cast below in step.
    view = Utils.findRequiredView(source, R.id.tvPush_Notification, "field 'tvPushNotification' and method 'onViewClicked'");
    target.tvPushNotification = Utils.castView(view, R.id.tvPush_Notification, "field 'tvPushNotification'", LinearLayout.class);
    view7f09044c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEmail, "field 'tvEmail' and method 'onViewClicked'");
    target.tvEmail = Utils.castView(view, R.id.tvEmail, "field 'tvEmail'", LinearLayout.class);
    view7f090417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBlockUser_Account, "field 'tvBlockUserAccount' and method 'onViewClicked'");
    target.tvBlockUserAccount = Utils.castView(view, R.id.tvBlockUser_Account, "field 'tvBlockUserAccount'", LinearLayout.class);
    view7f0903f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPasswordSetting, "field 'tvPasswordSetting' and method 'onViewClicked'");
    target.tvPasswordSetting = Utils.castView(view, R.id.tvPasswordSetting, "field 'tvPasswordSetting'", LinearLayout.class);
    view7f090444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogOut, "field 'tvLogOut' and method 'onViewClicked'");
    target.tvLogOut = Utils.castView(view, R.id.tvLogOut, "field 'tvLogOut'", LinearLayout.class);
    view7f090433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDeactivate_account, "field 'tvDeactivateAccount' and method 'onViewClicked'");
    target.tvDeactivateAccount = Utils.castView(view, R.id.tvDeactivate_account, "field 'tvDeactivateAccount'", LinearLayout.class);
    view7f090411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back view is bound for its click only. No activity field receives it, so the activity
    // reaches it only through onViewClicked(v).
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // This saved reference is the only one kept for the back view, and unbind() needs it to remove
    // the listener.
    view7f09007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Throws on a second call. this.target is nulled right after this check so that any later call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrivacy = null;
    target.tvPushNotification = null;
    target.tvEmail = null;
    target.tvBlockUserAccount = null;
    target.tvPasswordSetting = null;
    target.tvLogOut = null;
    target.tvDeactivateAccount = null;

    // Listeners are removed only after the fields are nulled, which works because these saved
    // references are separate from the activity's fields.
    view7f09044b.setOnClickListener(null);
    view7f09044b = null;
    view7f09044c.setOnClickListener(null);
    view7f09044c = null;
    view7f090417.setOnClickListener(null);
    view7f090417 = null;
    view7f0903f5.setOnClickListener(null);
    view7f0903f5 = null;
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
    view7f090433.setOnClickListener(null);
    view7f090433 = null;
    view7f090411.setOnClickListener(null);
    view7f090411 = null;
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
  }
}

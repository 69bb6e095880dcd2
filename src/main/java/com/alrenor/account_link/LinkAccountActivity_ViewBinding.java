/*
 * Binds a LinkAccountActivity to its layout. The constructor looks up each required view by id and
 * casts it into the activity's fields. Clicks on back, linkPhoneNo, linkEmail and linkGoogle all
 * go, through debounced listeners, to the activity's single onViewClicked handler. Those four
 * clickable views are also kept in this object so that unbind can detach their listeners later.
 * unbind nulls every field the constructor set, and each binding can be unbound only once.
 */
package com.alrenor.account_link;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;

public class LinkAccountActivity_ViewBinding implements Unbinder {
  private LinkAccountActivity target;

  private View backView;

  private View linkPhoneNoView;

  private View linkEmailView;

  private View linkGoogleView;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set before this runs, or the required lookups throw.
   */
  public LinkAccountActivity_ViewBinding(LinkAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LinkAccountActivity_ViewBinding(final LinkAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source tree, and its error text uses
    // the description string that names the field and method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap on back
    // produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // header and the three TextViews only receive a typed lookup and have no listener, so no
    // reference to them is kept here.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.linkPhoneNo, "field 'linkPhoneNo' and method 'onViewClicked'");
    target.linkPhoneNo = Utils.castView(view, R.id.linkPhoneNo, "field 'linkPhoneNo'", LinearLayout.class);
    linkPhoneNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linkEmail, "field 'linkEmail' and method 'onViewClicked'");
    target.linkEmail = Utils.castView(view, R.id.linkEmail, "field 'linkEmail'", LinearLayout.class);
    linkEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linkGoogle, "field 'linkGoogle' and method 'onViewClicked'");
    target.linkGoogle = Utils.castView(view, R.id.linkGoogle, "field 'linkGoogle'", LinearLayout.class);
    linkGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumvber = Utils.findRequiredViewAsType(source, R.id.tvNumvber, "field 'tvNumvber'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvGoogle = Utils.findRequiredViewAsType(source, R.id.tvGoogle, "field 'tvGoogle'", TextView.class);
  }

  @Override
  public void unbind() {
    LinkAccountActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of nulling the
    // activity's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.header = null;
    target.linkPhoneNo = null;
    target.linkEmail = null;
    target.linkGoogle = null;
    target.tvNumvber = null;
    target.tvEmail = null;
    target.tvGoogle = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    linkPhoneNoView.setOnClickListener(null);
    linkPhoneNoView = null;
    linkEmailView.setOnClickListener(null);
    linkEmailView = null;
    linkGoogleView.setOnClickListener(null);
    linkGoogleView = null;
  }
}

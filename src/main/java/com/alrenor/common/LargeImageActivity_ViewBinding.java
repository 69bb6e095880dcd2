/*
 * Connects LargeImageActivity's annotated fields and click handlers to views found by id under a
 * source view, and undoes that in unbind. Each required lookup fails with an error naming the
 * field or method when its id is missing from the layout. Clicks go through
 * DebouncingOnClickListener, which drops rapid repeat clicks before calling the activity's
 * handler.
 */
package com.alrenor.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;

public class LargeImageActivity_ViewBinding implements Unbinder {
  private LargeImageActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View viewBtnLeft;

  private View viewBtnRight;

  private View viewBackButton;

  public LargeImageActivity_ViewBinding(LargeImageActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LargeImageActivity_ViewBinding(final LargeImageActivity target, View source) {
    this.target = target;

    View view;
    target.imageViewUserImage = Utils.findRequiredViewAsType(source, R.id.imageViewUserImage, "field 'imageViewUserImage'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewActionClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    viewBtnLeft = view;
    // Both arrows call the same handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewActionClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onViewActionClicked'");
    target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", ImageView.class);
    viewBtnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewActionClicked(clicked);
      }
    });
    target.ivOptions = Utils.findRequiredViewAsType(source, R.id.ivOptions, "field 'ivOptions'", ImageView.class);
    target.layoutAction = Utils.findRequiredViewAsType(source, R.id.layoutAction, "field 'layoutAction'", RelativeLayout.class);
    // The back button has no field, only a click binding.
    view = Utils.findRequiredView(source, R.id.imageViewBackButton, "method 'onViewClicked'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LargeImageActivity target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewUserImage = null;
    target.progressBar = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.ivOptions = null;
    target.layoutAction = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}

/*
 * Binds the six view fields of an ImageReceleAdapter.VIewHolder to views found by id in an
 * inflated row, and later clears them. The constructor fills every field from the source view, and
 * unbind nulls the same fields and releases the holder.
 */
package com.alrenor.dashboard.tab.profile.add_photo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrenor.R;

public class ImageReceleAdapter$VIewHolder_ViewBinding implements Unbinder {
  private ImageReceleAdapter.VIewHolder target;

  @UiThread
  public ImageReceleAdapter$VIewHolder_ViewBinding(ImageReceleAdapter.VIewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is missing from source or the view has a
    // different class, so the row layout must contain all six ids.
    target.imgAddImage = Utils.findRequiredViewAsType(source, R.id.imgAddImage, "field 'imgAddImage'", RelativeLayout.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layoutImage, "field 'layoutImage'", RelativeLayout.class);
    target.ivOptions = Utils.findRequiredViewAsType(source, R.id.ivOptions, "field 'ivOptions'", ImageView.class);
    target.tvVerified = Utils.findRequiredViewAsType(source, R.id.tvVerified, "field 'tvVerified'", TextView.class);
    target.tvPrimary = Utils.findRequiredViewAsType(source, R.id.tvPrimary, "field 'tvPrimary'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageReceleAdapter.VIewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAddImage = null;
    target.imgProfile = null;
    target.layoutImage = null;
    target.ivOptions = null;
    target.tvVerified = null;
    target.tvPrimary = null;
  }
}

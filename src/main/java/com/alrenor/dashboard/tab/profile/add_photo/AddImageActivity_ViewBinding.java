/*
 * Binds AddImageActivity's back, header and recycleview views by id and sends clicks on back to
 * onViewClicked through a debouncing listener. The single-argument constructor uses the window's
 * decor view as the root to search. unbind clears the fields and the listener, and a second call
 * throws IllegalStateException.
 */
package com.alrenor.dashboard.tab.profile.add_photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;

public class AddImageActivity_ViewBinding implements Unbinder {
  private AddImageActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view7f09007b;

  @UiThread
  public AddImageActivity_ViewBinding(AddImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddImageActivity_ViewBinding(final AddImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the text names the field and
    // method for that message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.back = null;
    target.header = null;
    target.recycleview = null;

    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
  }
}

/*
 * Connects a BlockUserListActivity to its layout. It finds the RecyclerView and the empty-list
 * text by id and stores them in the activity's fields. It also makes the back view call
 * onViewClicked through a debounced listener. unbind clears those fields and the listener, and it
 * throws if called a second time.
 */
package com.alrenor.block_user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;

public class BlockUserListActivity_ViewBinding implements Unbinder {
  private BlockUserListActivity target;

  private View backView;

  @UiThread
  public BlockUserListActivity_ViewBinding(BlockUserListActivity target) {
    // The one-argument form searches the activity's whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlockUserListActivity_ViewBinding(final BlockUserListActivity target, View source) {
    this.target = target;

    target.recycleViewBlockList = Utils.findRequiredViewAsType(source, R.id.recycleViewBlockList, "field 'recycleViewBlockList'", RecyclerView.class);
    target.textViewEmptyList = Utils.findRequiredViewAsType(source, R.id.textViewEmptyList, "field 'textViewEmptyList'", TextView.class);
    View view;
    // The back view has no field in the activity; it is held in backView only so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BlockUserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewBlockList = null;
    target.textViewEmptyList = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

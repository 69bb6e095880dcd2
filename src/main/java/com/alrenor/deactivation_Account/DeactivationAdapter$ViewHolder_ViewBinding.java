/*
 * Fills the four view fields of a DeactivationAdapter row holder from its item view and clears
 * them again on unbind. Every lookup is required, so the row layout must contain all four ids with
 * matching view types.
 */
package com.alrenor.deactivation_Account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrenor.R;

public class DeactivationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DeactivationAdapter.ViewHolder target;

    @UiThread
    public DeactivationAdapter$ViewHolder_ViewBinding(DeactivationAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here, when the holder is created.
        target.imageeye = Utils.findRequiredViewAsType(source, R.id.imageeye, "field 'imageeye'", ImageView.class);
        target.tvEye = Utils.findRequiredViewAsType(source, R.id.tvEye, "field 'tvEye'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.editTextReason = Utils.findRequiredViewAsType(source, R.id.editTextReason, "field 'editTextReason'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeactivationAdapter.ViewHolder target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        // Clearing target first makes any later unbind call fail with IllegalStateException.
        this.target = null;

        target.imageeye = null;
        target.tvEye = null;
        target.layout = null;
        target.editTextReason = null;
    }
}

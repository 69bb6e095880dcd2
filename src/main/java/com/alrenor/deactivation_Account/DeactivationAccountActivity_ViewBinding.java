/*
 * Connects the activity's annotated fields to views found under a source view and routes clicks on
 * back and buttonSave to onViewClicked. The constructor fills the fields and installs listeners;
 * unbind reverses both, so it may run only once per instance.
 */
package com.alrenor.deactivation_Account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;

public class DeactivationAccountActivity_ViewBinding implements Unbinder {
    private DeactivationAccountActivity target;

    private View view717;

    private View view122;

    @UiThread
    public DeactivationAccountActivity_ViewBinding(DeactivationAccountActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeactivationAccountActivity_ViewBinding(final DeactivationAccountActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required and fails with an exception naming the field if the id is
        // absent.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        // The view is kept so unbind can detach its listener.
        view717 = view;
        // The debouncing listener ignores further clicks until the main thread has run after the
        // previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave' and method 'onViewClicked'");
        target.buttonSave = Utils.castView(view, R.id.buttonSave, "field 'buttonSave'", TextView.class);
        view122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.deactivationList = Utils.findRequiredViewAsType(source, R.id.deactivationList, "field 'deactivationList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeactivationAccountActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.back = null;
        target.buttonSave = null;
        target.deactivationList = null;

        view717.setOnClickListener(null);
        view717 = null;
        view122.setOnClickListener(null);
        view122 = null;
    }
}

/*
 * Binds the checkbox image, title and clickable row layout of a PersonalInfoUpdateAdapter row
 * holder. InterestAdapter also relies on it through that holder. Each lookup fails if
 * row_personal_info lacks the id or the view has a different type. unbind clears the three fields
 * and may run only once.
 */
package com.alrenor.dashboard.tab.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrenor.R;

public class PersonalInfoUpdateAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PersonalInfoUpdateAdapter.ViewHolder target;

    public PersonalInfoUpdateAdapter$ViewHolder_ViewBinding(PersonalInfoUpdateAdapter.ViewHolder target, View source) {
        this.target = target;

        // Every row inflated from row_personal_info must provide these three ids with these exact
        // types, or creating the holder throws.
        target.imageViewCheckbox = Utils.findRequiredViewAsType(source, R.id.imageViewCheckbox, "field 'imageViewCheckbox'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PersonalInfoUpdateAdapter.ViewHolder target = this.target;
        // Repeated unbinds are rejected because the target reference is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewCheckbox = null;
        target.tvTitle = null;
        target.layout = null;
    }
}

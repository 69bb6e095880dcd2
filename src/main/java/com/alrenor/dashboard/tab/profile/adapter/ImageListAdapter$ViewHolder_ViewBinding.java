/*
 * Binds the single profileImage view of an ImageListAdapter row holder to its field and clears it
 * again on unbind. The lookup fails if the row layout has no ImageView with that id. unbind may
 * run only once; a second call throws.
 */
package com.alrenor.dashboard.tab.profile.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrenor.R;

public class ImageListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ImageListAdapter.ViewHolder target;

    public ImageListAdapter$ViewHolder_ViewBinding(ImageListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails when the inflated row lacks R.id.profileImage or it is not an ImageView.
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageListAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profileImage = null;
    }
}

/*
 * Three page constants, each holding the layout resource for one membership page; their
 * declaration order is CustomPagerAdapter's page order.
 */
package com.alrenor.preminum;

import com.alrenor.R;

public enum ModelObject {

    RED(R.layout.view_membership_1), BLUE(R.layout.view_membership_2), GREEN(R.layout.view_membership_3);

    private int mLayoutResId;

    ModelObject(int layoutResId) {
        mLayoutResId = layoutResId;
    }

    public int getLayoutResId() {
        return mLayoutResId;
    }

}

/*
 * Changes only how a ListView measures itself. The three constructors pass straight to ListView,
 * and onMeasure swaps the height constraint before delegating, so the height it reports is the sum
 * of its rows.
 */
package com.alrenor.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * ListView for lists inside a dialog or a ScrollView: it measures itself tall enough for all its
 * rows, so it never scrolls on its own and the outer view scrolls instead.
 */
public class NonScrollListView extends ListView {

    public NonScrollListView(Context context) {
        super(context);
    }

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a spec can carry makes ListView add up the heights of
        // all rows instead of fitting into the height it was given.
        int expandedHeightSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // The width spec passes through unchanged. The shift by 2 keeps the size inside the bits a
        // MeasureSpec reserves for size, because the top two bits hold the mode.
        super.onMeasure(widthMeasureSpec, expandedHeightSpec);
    }
}

/*
 * Frame layout that keeps its children unclipped and, after inflation, moves its SwipDeckNew child
 * to the end of the child list so it is drawn above its siblings. The other children keep their
 * relative order.
 */
package com.torlebex.aaron.swipedeck.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlebex.aaron.swipedeck.SwipDeckNew;

import java.util.ArrayList;

public class SwipeFramLayoutNew extends FrameLayout {

    public SwipeFramLayoutNew(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Each constructor turns clipping off so children, such as cards being swiped away, can
        // draw outside this layout's bounds.
        setClipChildren(false);
    }

    public SwipeFramLayoutNew(@NonNull Context context) {
        super(context);
        setClipChildren(false);

    }

    public SwipeFramLayoutNew(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
    }

    public SwipeFramLayoutNew(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setClipChildren(false);
    }

    // Re-adds the children with the swipe deck last so it is drawn above the others.
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();

        getLayoutParams();

        ArrayList<View> listViews = new ArrayList<View>();
        View swipeDeckView = null;
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            // Only one deck child is expected; if several are present, only the last one found is
            // added back.
            if (childView instanceof SwipDeckNew) {
                swipeDeckView = getChildAt(i);
            } else {
                listViews.add(childView);
            }
        }
        removeAllViews();
        removeAllViewsInLayout();
        for (View view : listViews) {
            // Index -1 appends, and passing true skips a layout request for each child, so the
            // single requestLayout at the end covers the whole reorder.
            addViewInLayout(view, -1, view.getLayoutParams(), true);
        }
        if (swipeDeckView != null) {
            addViewInLayout(swipeDeckView, -1, swipeDeckView.getLayoutParams(), true);
        }
        invalidate();
        requestLayout();
    }

}

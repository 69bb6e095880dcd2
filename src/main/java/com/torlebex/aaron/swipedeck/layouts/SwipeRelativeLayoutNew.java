/*
 * Relative layout that keeps its children unclipped and, after inflation, moves its SwipDeckNew
 * child to the end of the child list so it is drawn above its siblings. The other children keep
 * their relative order.
 */
package com.torlebex.aaron.swipedeck.layouts;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.torlebex.aaron.swipedeck.SwipDeckNew;

import java.util.ArrayList;

public class SwipeRelativeLayoutNew extends RelativeLayout {
    public SwipeRelativeLayoutNew(Context context) {
        super(context);
        // Each constructor disables clipping so children can draw past this layout's bounds while
        // they move.
        setClipChildren(false);
    }

    public SwipeRelativeLayoutNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }

    public SwipeRelativeLayoutNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SwipeRelativeLayoutNew(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
            addViewInLayout(view, -1, view.getLayoutParams(), true);
        }
        if (swipeDeckView != null) {
            addViewInLayout(swipeDeckView, -1, swipeDeckView.getLayoutParams(), true);
        }
        invalidate();
        requestLayout();
    }

}
